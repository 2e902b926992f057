/*
 * Abstract binding base for a tabbed list screen with a shimmer placeholder, a swipe-to-refresh
 * list, a pager and an empty state. Each view is held as a public final field, plus
 * emptyTransactionLayout, which is a nested EmptyBinding rather than a view. The subclass shown,
 * TransactionHistoryBinding2, registers that child with setContainedBinding and drives its
 * lifecycle. The static inflate overloads inflate R.layout.fragment_transaction_history through
 * the data binding runtime and return the resulting binding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerTabsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final FontTextView emptyText;

  /**
   * Child binding of the included empty-state layout; its views live in that binding, not as
   * fields here.
   */
  @NonNull
  public final EmptyBinding emptyTransactionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tabTitleText;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and several share a type (three ConstraintLayouts, two
   * MaterialCardViews, six FontTextViews), so a subclass that passes them out of order still
   * compiles but binds the wrong view.
   */
  protected ShimmerTabsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, FontTextView titleText, MaterialCardView cardView, ChipGroup chipGroup,
      ConstraintLayout contentLayout, ConstraintLayout emptyLayout, MaterialCardView summaryCard,
      ConstraintLayout headerLayout, ImageView arrowIcon, FontTextView subtitleText,
      HorizontalScrollView tabScroll, ImageView filterIcon, FontTextView emptyText,
      EmptyBinding emptyTransactionLayout, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      FontTextView tabTitleText, FontTextView dateText, View bottomDivider, ViewPager2 viewPager) {
    // The local field count sets how many observable fields the runtime tracks for the subclass;
    // TransactionHistoryBinding2 passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.summaryCard = summaryCard;
    this.headerLayout = headerLayout;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.tabScroll = tabScroll;
    this.filterIcon = filterIcon;
    this.emptyText = emptyText;
    this.emptyTransactionLayout = emptyTransactionLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabTitleText = tabTitleText;
    this.dateText = dateText;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ShimmerTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null, so this overload never forwards a custom component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ShimmerTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it; inflateInternal returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }
}
