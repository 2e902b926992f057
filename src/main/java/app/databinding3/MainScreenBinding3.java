/*
 * Exposes the views of the fragment_history_order layout as public final fields. They include an
 * app bar with toolbar, back image and title, a search input, a chip group, a horizontal scroll
 * view, several constraint sections and cards, a sticky scroll view, a coordinator layout, a
 * swipe-refresh layout, a RecyclerView, a shimmer placeholder, and assorted icons and texts. The
 * protected constructor stores each argument in the field of the same name in one pass. The static
 * inflate methods let the binding library create the concrete subclass that supplies those
 * arguments from the inflated tree.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amar.library.ui.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class MainScreenBinding3 extends ViewDataBinding {
  /**
   * Typed only as View, so callers get just the generic View API on the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Seven fields share the ConstraintLayout type (top, content, header, section, footer, empty and
   * bottom), so only parameter position tells them apart.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The two cards also share one type and are told apart only by position.
   */
  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FontEditText searchInput;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView extraIcon;

  @NonNull
  public final FontTextView captionText;

  /**
   * The sticky scroll view comes from a third-party library, so its behaviour is defined there
   * rather than in this class.
   */
  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView headingText;

  @NonNull
  public final FontTextView footerText;

  /**
   * Parameter order fixes which view each field receives. A subclass that passes views of the same
   * type in a different order, such as two of the ConstraintLayout sections or two of the
   * FontTextView texts, would swap those fields without any error.
   */
  protected MainScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBarLayout, AppCompatImageView backImage,
      FontTextView titleText, MaterialButton actionButton, ChipGroup chipGroup,
      ConstraintLayout topLayout, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, LinearLayout linearLayout,
      ConstraintLayout sectionLayout, ConstraintLayout footerLayout,
      ConstraintLayout emptyLayout, ConstraintLayout bottomLayout, MaterialCardView topCard,
      MaterialCardView bottomCard, AppCompatImageView iconImage, FontEditText searchInput,
      FontTextView subtitleText, HorizontalScrollView tabScroll, AppCompatImageView startIcon,
      AppCompatImageView endIcon, AppCompatImageView extraIcon, FontTextView captionText,
      StickyScrollView scrollView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
      FontTextView headingText, FontTextView footerText) {
    // The base class receives the root and the local field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.chipGroup = chipGroup;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.linearLayout = linearLayout;
    this.sectionLayout = sectionLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.iconImage = iconImage;
    this.searchInput = searchInput;
    this.subtitleText = subtitleText;
    this.tabScroll = tabScroll;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.extraIcon = extraIcon;
    this.captionText = captionText;
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.headingText = headingText;
    this.footerText = footerText;
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates fragment_history_order. With attachToRoot false, root only supplies layout
        // parameters, and the caller must add the returned view itself.
        return ViewDataBinding.<MainScreenBinding3>inflateInternal(inflater, R.layout.fragment_history_order, root, attachToRoot, _bindingComponent);
      }
}
