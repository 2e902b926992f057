/*
 * Abstract binding base for a layout built around an app bar, a nested scroll area with a list and
 * shimmer, and a bottom sheet. Each view is exposed as a public final field that the protected
 * constructor sets once. The inflate overloads inflate R.layout.activity_detail_tracking with no
 * parent, so the result is never attached and its root gets no parent layout parameters; callers
 * attach the root themselves.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Subclasses must pass views in exactly this order. The compiler cannot tell apart the six
   * ConstraintLayouts or the two FontTextViews, so those are easy to swap by mistake.
   */
  protected ToolbarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button retryButton, MaterialButton actionButton,
      ConstraintLayout filterLayout, ConstraintLayout sortLayout, ConstraintLayout summaryLayout,
      ConstraintLayout footerLayout, ConstraintLayout emptyLayout,
      CoordinatorLayout coordinatorLayout, ConstraintLayout bottomSheetLayout, CardView cardView,
      NestedScrollView scrollView, RecyclerView listView, ShimmerFrameLayout shimmerLayout,
      SwitchCompat enableSwitch, Toolbar toolbar, FontTextView titleText,
      FontTextView subtitleText, View divider) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.actionButton = actionButton;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.listView = listView;
    this.shimmerLayout = shimmerLayout;
    this.enableSwitch = enableSwitch;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Uses the app-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent has been called.
   */
  @NonNull
  public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and passed to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component, which inflateInternal hands to the data binding
   * runtime for the created binding.
   */
  @NonNull
  public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no container supplies layout parameters; the
    // caller must add getRoot() to a parent or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_tracking, null, false, component);
  }
}
