/*
 * Typed holder for a screen with an app bar and toolbar, a scrolling content area, a progress bar,
 * an error component with a retry button, a footer and a floating action button. Fields are final
 * and set once by the protected constructor, which a concrete subclass such as
 * ErrorToolbarBindingImpl calls with views already located in the inflated tree. Callers obtain an
 * instance through the inflate overloads, which delegate to the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.error.ErrorLayoutComponent;

import id.evdabex.aca.R;

public abstract class ErrorToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorLayoutComponent errorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView subtitle;

  /**
   * Parameter order is the contract with subclasses. contentLayout and footerLayout are both
   * ConstraintLayout, so passing them swapped compiles but binds each field to the other view.
   */
  protected ErrorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton retryButton, ConstraintLayout contentLayout,
      ErrorLayoutComponent errorLayout, FloatingActionButton fab,
      ConstraintLayout footerLayout, ProgressBar progressBar, NestedScrollView scrollView,
      Toolbar toolbar, FontTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.fab = fab;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
  }

  /**
   * Forwards with a null binding component, passing root and attachToRoot through unchanged.
   */
  @NonNull
  public static ErrorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ErrorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the runtime builds for the inflated layout, typed as
    // ErrorToolbarBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }
}
