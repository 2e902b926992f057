package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Binding for a layout with a progress button, cancel button and an included header binding.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final View divider;

  public final AppBarLayout appBar;

  public final AppCompatImageView backIcon;

  public final CircularProgressButton submitButton;

  public final MaterialButton cancelButton;

  public final ConstraintLayout layout;

  public final CoordinatorLayout coordinator;

  public final AppCompatImageView closeIcon;

  /**
   * Holds the nested binding of the included layout, not a plain view, so its views are reached
   * through it.
   */
  public final FormBinding headerInclude;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  /**
   * Fourteen views and one nested binding are stored in declaration order; no argument is checked.
   */
  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBar, AppCompatImageView backIcon,
      CircularProgressButton submitButton, MaterialButton cancelButton, ConstraintLayout layout,
      CoordinatorLayout coordinator, AppCompatImageView closeIcon, FormBinding headerInclude,
      NestedScrollView scrollView, ProgressBar progressBar, Toolbar toolbar, FontTextView titleText,
      FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.layout = layout;
    this.coordinator = coordinator;
    this.closeIcon = closeIcon;
    this.headerInclude = headerInclude;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component path by passing null to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The button layout resource must inflate to a ButtonLayoutBinding subclass, or the return
    // type will not hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_solrelix, root, attachToRoot, component);
  }
}
