/*
 * Typed holder for a scrolling screen with an app bar and toolbar, a swipe-to-refresh scroll area,
 * a RecyclerView, two shimmer layouts, two progress indicators, a filter row, several dividers and
 * a group of text fields. Every field is final and assigned once in the protected constructor,
 * which a concrete subclass calls with views taken from the inflated tree. Callers get an instance
 * through the inflate overloads, which inflate with no parent, so attaching the root is left to
 * the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ScrollableHomeBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * progressBar and progressbarPoin are separate progress views of different types, so code that
   * shows loading state has to update the intended one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressbarPoin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerFirst;

  @NonNull
  public final ShimmerFrameLayout shimmerSecond;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView pointText;

  @NonNull
  public final FontTextView ratingText;

  @NonNull
  public final FontTextView detailText;

  @NonNull
  public final FontTextView footerText;

  @NonNull
  public final View footerDivider;

  /**
   * Six parameters are typed View (anchorView, the four dividers and footerDivider) and eight are
   * FontTextView, so the compiler cannot catch a swapped argument among them. A subclass must pass
   * views in exactly this order, or the fields point at the wrong views.
   */
  protected ScrollableHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, AppBarLayout appBar, ConstraintLayout contentLayout,
      CoordinatorLayout coordinator, FontTextView title, ImageView image,
      LinearLayout filterLayout, View divider1, View divider2, View divider3, View divider4,
      NestedScrollView scrollView, ProgressBar progressBar,
      LinearProgressIndicator progressbarPoin, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, FontTextView priceText,
      FontTextView dateText, FontTextView statusText, FontTextView pointText,
      FontTextView ratingText, FontTextView detailText, FontTextView footerText,
      View footerDivider) {
    // Each argument is stored without checks, and the @NonNull annotations on the fields are not
    // enforced at runtime, so a null passed here would surface only when the field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.title = title;
    this.image = image;
    this.filterLayout = filterLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.progressbarPoin = progressbarPoin;
    this.recyclerView = recyclerView;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.pointText = pointText;
    this.ratingText = ratingText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }

  /**
   * Shortcut that forwards to the deprecated overload with a null binding component.
   */
  @NonNull
  public static ScrollableHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ScrollableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached and its layout
    // parameters from the layout file are not applied until the caller adds it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loyalty, null, false, component);
  }
}
