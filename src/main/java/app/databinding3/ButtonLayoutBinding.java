/*
 * Holds direct, typed references to the views of the fragment_create_solrelix screen. Callers get
 * an instance through the static inflate methods, not the protected constructor. The screen has a
 * coordinator with an app bar and toolbar, a header image with title and description, and a nested
 * scroll view holding a form binding. It also has two buttons, an info icon and a loading progress
 * bar. All references are set once at construction, so callers read them directly instead of
 * searching the tree.
 */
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

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final View divider;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView guideInfo;

  public final CircularProgressButton btnDone;

  public final MaterialButton btnGuideSolrelix;

  public final ConstraintLayout anchorView;

  public final CoordinatorLayout coordinator;

  public final AppCompatImageView headerImage;

  public final FormBinding layoutForm;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar loadingOverlay;

  public final Toolbar toolbar;

  public final FontTextView headerDescription;

  public final FontTextView headerTitle;

  /**
   * Each argument is stored in one field, and several parameter names differ from the field they
   * fill: backIcon goes to guideInfo, cancelButton to btnGuideSolrelix, closeIcon to headerImage,
   * titleText to headerDescription and subtitleText to headerTitle.
   */
  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBar, AppCompatImageView backIcon,
      CircularProgressButton submitButton, MaterialButton cancelButton, ConstraintLayout layout,
      CoordinatorLayout coordinator, AppCompatImageView closeIcon, FormBinding headerInclude,
      NestedScrollView scrollView, ProgressBar progressBar, Toolbar toolbar, FontTextView titleText,
      FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.appBarLayout = appBar;
    this.guideInfo = backIcon;
    this.btnDone = submitButton;
    this.btnGuideSolrelix = cancelButton;
    this.anchorView = layout;
    this.coordinator = coordinator;
    this.headerImage = closeIcon;
    this.layoutForm = headerInclude;
    this.nestedScrollView = scrollView;
    this.loadingOverlay = progressBar;
    this.toolbar = toolbar;
    this.headerDescription = titleText;
    this.headerTitle = subtitleText;
  }

  public static ButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The data binding library inflates the layout and returns the binding registered for it, cast
    // to this type; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_solrelix, root, attachToRoot, component);
  }
}
