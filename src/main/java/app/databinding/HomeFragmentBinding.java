/*
 * Holds typed references to the named views and included-layout bindings of the home screen
 * layout, so callers reach widgets through fields instead of looking them up. The class is
 * abstract: its protected constructor only stores the references it is handed, and the concrete
 * subclass supplies them from the slot array built when the layout is inflated. The two static
 * inflate overloads are the entry points. The three-argument one forwards to the four-argument one
 * with a null component, which inflates the layout resource and returns the binding data binding
 * creates for it. Nested bindings, such as the four shimmer service menus, are exposed alongside
 * plain views, and the subclass executes and invalidates them together with this binding.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 66 by the subclass, the last slot of its 67-slot array.
   */
  public final View bgTop;

  public final AppCompatImageView btnCart;

  public final AppCompatImageView btnNotification;

  public final AppCompatImageView btnService1;

  /**
   * Taken from slot 52; it is a layout helper view held here only as a reference.
   */
  public final Barrier barrierServiceMenu;

  public final MaterialButton btnViewPickupOrder;

  /**
   * Binding of an included layout rather than a view, taken from slot 5 under parent slot 1. The
   * subclass registers it as a child, so its own bindings run whenever this binding executes.
   */
  public final PromoCardBinding2 cardAproPoinajaLayout;

  public final ConstraintLayout cntrlServiceMenu;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout7;

  /**
   * Slot 1, the view that parents the two includes at slots 5 and 6.
   */
  public final ConstraintLayout constraintLayout8;

  public final ConstraintLayout controllerCardReferralSection;

  public final ConstraintLayout controllerCardServiceMenu;

  public final ConstraintLayout controllerLatestOrderSection;

  /**
   * Slot 4, the parent of the four shimmer service menu includes at slots 8 to 11.
   */
  public final ConstraintLayout controllerPickupCardServiceMenu;

  public final ConstraintLayout controllerPromoCardServiceMenu;

  public final ConstraintLayout controllerServiceLockerMenu;

  public final ConstraintLayout controllerSwipeServiceMenu;

  public final CardView cvHomeBanner;

  /**
   * MaterialCardView from slot 29; divider1 below comes from slot 56.
   */
  public final MaterialCardView divider;

  public final MaterialCardView divider1;

  public final FontTextView headerTitle;

  public final AppCompatImageView ivHeader;

  public final AppCompatImageView ivServiceImage;

  /**
   * Child binding for the layout included directly under the root, at slot 12. It is typed as
   * ButtonProgressBinding, so its fields are those of that class.
   */
  public final ButtonProgressBinding homeErrorLayout;

  /**
   * The four shimmer service menu fields are separate bindings of the same included layout, taken
   * from slots 8, 9, 10 and 11 in that order. Each one is invalidated and executed individually,
   * so changing one does not affect the others.
   */
  public final DualDividerBinding shimmerServiceMenuFirst;

  public final DualDividerBinding shimmerServiceMenuSecond;

  public final DualDividerBinding shimmerServiceMenuThird;

  public final DualDividerBinding shimmerServiceMenuFourth;

  /**
   * Second include under parent slot 1, at slot 6, beside cardAproPoinajaLayout at slot 5.
   */
  public final CardPairBinding proCardLayout;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView menuButton5;

  public final AppCompatImageView menuButton6;

  public final AppCompatImageView menuButton7;

  public final AppCompatImageView menuButton8;

  public final AppCompatImageView menuButton9;

  public final FontTextView menuButton9Label;

  public final LinearLayout navigationStatementLayout;

  public final LinearLayout navigationStatementLayout0;

  public final LinearLayout navigationStatementLayout14;

  public final RelativeLayout rlHeaderMW;

  public final View separator;

  public final RecyclerView serviceRecyclerView;

  public final RecyclerView serviceRecyclerViewHomepage;

  /**
   * The three shimmer frames come from slots 36, 48 and 51. They are plain views, unlike the
   * shimmer service menu bindings above, and the binding never rebinds them.
   */
  public final ShimmerFrameLayout shimmerHomeBanner;

  public final ShimmerFrameLayout shimmerMakeReturn;

  public final ShimmerFrameLayout shimmerPromoView;

  /**
   * Slot 15. swipeRefreshLayout below is slot 14, and rlHeaderMW is slot 13, the lowest slot found
   * by view id.
   */
  public final NestedScrollView swipeContainer;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final FontTextView textView;

  public final FontTextView textView11;

  public final FontTextView textView10;

  public final FontTextView textView12;

  public final FontTextView textView13;

  public final FontTextView textView7;

  public final FontTextView textView8;

  public final FontTextView textView9;

  public final FontTextView textView14;

  public final View view;

  public final View view10;

  public final View view11;

  public final View view12;

  /**
   * Slot 17; the adapter and pages are set by whoever holds this binding, not here.
   */
  public final ViewPager2 vpPromo;

  /**
   * Arguments are matched purely by position. The subclass passes views cast from its slot array
   * in exactly this order, so inserting or reordering a parameter requires the same change in its
   * super call. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, AppCompatImageView btnCart, AppCompatImageView btnNotification,
      AppCompatImageView btnService1, Barrier barrierServiceMenu,
      MaterialButton btnViewPickupOrder, PromoCardBinding2 cardAproPoinajaLayout,
      ConstraintLayout cntrlServiceMenu,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout8, ConstraintLayout controllerCardReferralSection,
      ConstraintLayout controllerCardServiceMenu, ConstraintLayout controllerLatestOrderSection,
      ConstraintLayout controllerPickupCardServiceMenu,
      ConstraintLayout controllerPromoCardServiceMenu,
      ConstraintLayout controllerServiceLockerMenu,
      ConstraintLayout controllerSwipeServiceMenu, CardView cvHomeBanner, MaterialCardView divider,
      MaterialCardView divider1, FontTextView headerTitle, AppCompatImageView ivHeader,
      AppCompatImageView ivServiceImage, ButtonProgressBinding homeErrorLayout,
      DualDividerBinding shimmerServiceMenuFirst, DualDividerBinding shimmerServiceMenuSecond,
      DualDividerBinding shimmerServiceMenuThird, DualDividerBinding shimmerServiceMenuFourth,
      CardPairBinding proCardLayout, AppCompatImageView ivLogo,
      AppCompatImageView menuButton5,
      AppCompatImageView menuButton6, AppCompatImageView menuButton7,
      AppCompatImageView menuButton8, AppCompatImageView menuButton9,
      FontTextView menuButton9Label, LinearLayout navigationStatementLayout,
      LinearLayout navigationStatementLayout0, LinearLayout navigationStatementLayout14,
      RelativeLayout rlHeaderMW, View separator, RecyclerView serviceRecyclerView,
      RecyclerView serviceRecyclerViewHomepage, ShimmerFrameLayout shimmerHomeBanner,
      ShimmerFrameLayout shimmerMakeReturn, ShimmerFrameLayout shimmerPromoView,
      NestedScrollView swipeContainer, SwipeRefreshLayout swipeRefreshLayout, FontTextView textView,
      FontTextView textView11, FontTextView textView10, FontTextView textView12,
      FontTextView textView13, FontTextView textView7, FontTextView textView8,
      FontTextView textView9, FontTextView textView14, View view,
      View view10, View view11, View view12, ViewPager2 vpPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored once. Because the fields are final, they keep pointing at the views
    // from this inflation for the whole life of the binding.
    this.bgTop = bgTop;
    this.btnCart = btnCart;
    this.btnNotification = btnNotification;
    this.btnService1 = btnService1;
    this.barrierServiceMenu = barrierServiceMenu;
    this.btnViewPickupOrder = btnViewPickupOrder;
    this.cardAproPoinajaLayout = cardAproPoinajaLayout;
    this.cntrlServiceMenu = cntrlServiceMenu;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.controllerCardReferralSection = controllerCardReferralSection;
    this.controllerCardServiceMenu = controllerCardServiceMenu;
    this.controllerLatestOrderSection = controllerLatestOrderSection;
    this.controllerPickupCardServiceMenu = controllerPickupCardServiceMenu;
    this.controllerPromoCardServiceMenu = controllerPromoCardServiceMenu;
    this.controllerServiceLockerMenu = controllerServiceLockerMenu;
    this.controllerSwipeServiceMenu = controllerSwipeServiceMenu;
    this.cvHomeBanner = cvHomeBanner;
    this.divider = divider;
    this.divider1 = divider1;
    this.headerTitle = headerTitle;
    this.ivHeader = ivHeader;
    this.ivServiceImage = ivServiceImage;
    this.homeErrorLayout = homeErrorLayout;
    this.shimmerServiceMenuFirst = shimmerServiceMenuFirst;
    this.shimmerServiceMenuSecond = shimmerServiceMenuSecond;
    this.shimmerServiceMenuThird = shimmerServiceMenuThird;
    this.shimmerServiceMenuFourth = shimmerServiceMenuFourth;
    this.proCardLayout = proCardLayout;
    this.ivLogo = ivLogo;
    this.menuButton5 = menuButton5;
    this.menuButton6 = menuButton6;
    this.menuButton7 = menuButton7;
    this.menuButton8 = menuButton8;
    this.menuButton9 = menuButton9;
    this.menuButton9Label = menuButton9Label;
    this.navigationStatementLayout = navigationStatementLayout;
    this.navigationStatementLayout0 = navigationStatementLayout0;
    this.navigationStatementLayout14 = navigationStatementLayout14;
    this.rlHeaderMW = rlHeaderMW;
    this.separator = separator;
    this.serviceRecyclerView = serviceRecyclerView;
    this.serviceRecyclerViewHomepage = serviceRecyclerViewHomepage;
    this.shimmerHomeBanner = shimmerHomeBanner;
    this.shimmerMakeReturn = shimmerMakeReturn;
    this.shimmerPromoView = shimmerPromoView;
    this.swipeContainer = swipeContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView14 = textView14;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.vpPromo = vpPromo;
  }

  /**
   * Overload for callers that have no binding component of their own.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands null to the four-argument overload as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_home_new into root, attaching it only when
    // attachToRoot is true. It returns the binding data binding builds for that layout, typed
    // through the explicit type witness.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }
}
