/*
 * Concrete binding for the home screen layout: it resolves 67 binding slots, hands them to the
 * base class and drives the eight included child bindings. Construction runs mapBindings with the
 * static include table and id table to fill an Object array. It then casts each slot into the base
 * constructor, registers the child bindings, clears lookup tags and schedules a first pass through
 * invalidateAll. After that, invalidateAll, hasPendingBindings and executeBindings each act first
 * on this binding's own dirty flags and then on every child, so a rebind of the home screen also
 * rebinds its included layouts. No variables or observable fields are bound at this level.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {
  /**
   * Tells mapBindings which slots are filled by inflating included layouts instead of by finding
   * an existing view.
   */
  private static final IncludedLayouts sIncludes;

  /**
   * Covers slots 13 through 66. Slots 0 to 4 have no entry here or in sIncludes, so mapBindings
   * locates them by tag instead.
   */
  private static final SparseIntArray sViewsWithIds;
  // Included layouts by parent binding index, then view ids by binding index
  static {
    // 67 is the total slot count and must equal the count passed to mapBindings in the public
    // constructor.
    sIncludes = new IncludedLayouts(67);
    // Each call names the parent slot, the include tags, the slots the child bindings take and
    // their layout resources. Here the root at slot 0 holds one include, placed at slot 12.
    sIncludes.setIncludes(0, new String[] {"home_error_layout"}, new int[] {12}, new int[] {R.layout.home_error_layout});
    // Slot 1, which becomes constraintLayout8, holds two different includes at slots 5 and 6.
    sIncludes.setIncludes(1, new String[] {"card_apro_poinaja_layout", "layout_evdabex_pro_card"}, new int[] {5, 6}, new int[] {R.layout.card_apro_poinaja_layout, R.layout.layout_evdabex_pro_card});
    // Slot 2, kept privately as mboundView1, holds the single include at slot 7.
    sIncludes.setIncludes(2, new String[] {"shimmer_card_apro_poinaja"}, new int[] {7}, new int[] {R.layout.shimmer_card_apro_poinaja});
    // Slot 4, exposed as controllerPickupCardServiceMenu, includes the same layout four times,
    // producing four distinct bindings at slots 8, 9, 10 and 11.
    sIncludes.setIncludes(4, new String[] {"shimmer_service_menu", "shimmer_service_menu", "shimmer_service_menu", "shimmer_service_menu"}, new int[] {8, 9, 10, 11}, new int[] {R.layout.shimmer_service_menu, R.layout.shimmer_service_menu, R.layout.shimmer_service_menu, R.layout.shimmer_service_menu});
    // Keys are view ids and values are slots. Each id must appear once, because a second put with
    // the same key would replace the earlier slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363252, 13);
    sViewsWithIds.put(2131363742, 14);
    sViewsWithIds.put(2131363730, 15);
    sViewsWithIds.put(2131362271, 16);
    sViewsWithIds.put(2131364604, 17);
    sViewsWithIds.put(2131363973, 18);
    sViewsWithIds.put(2131363471, 19);
    sViewsWithIds.put(2131363191, 20);
    sViewsWithIds.put(2131362297, 21);
    sViewsWithIds.put(2131361932, 22);
    sViewsWithIds.put(2131364104, 23);
    sViewsWithIds.put(2131363027, 24);
    sViewsWithIds.put(2131364103, 25);
    sViewsWithIds.put(2131364035, 26);
    sViewsWithIds.put(2131364262, 27);
    sViewsWithIds.put(2131362437, 28);
    sViewsWithIds.put(2131362560, 29);
    sViewsWithIds.put(2131364572, 30);
    sViewsWithIds.put(2131363095, 31);
    sViewsWithIds.put(2131363188, 32);
    sViewsWithIds.put(2131364428, 33);
    sViewsWithIds.put(2131364427, 34);
    sViewsWithIds.put(2131364488, 35);
    sViewsWithIds.put(2131363616, 36);
    sViewsWithIds.put(2131364582, 37);
    sViewsWithIds.put(2131364574, 38);
    sViewsWithIds.put(2131362273, 39);
    sViewsWithIds.put(2131362392, 40);
    sViewsWithIds.put(2131361938, 41);
    sViewsWithIds.put(2131364298, 42);
    sViewsWithIds.put(2131364296, 43);
    sViewsWithIds.put(2131363119, 44);
    sViewsWithIds.put(2131362416, 45);
    sViewsWithIds.put(2131363081, 46);
    sViewsWithIds.put(2131363496, 47);
    sViewsWithIds.put(2131363620, 48);
    sViewsWithIds.put(2131362378, 49);
    sViewsWithIds.put(2131363495, 50);
    sViewsWithIds.put(2131363633, 51);
    sViewsWithIds.put(2131361974, 52);
    sViewsWithIds.put(2131363214, 53);
    sViewsWithIds.put(2131362540, 54);
    sViewsWithIds.put(2131362274, 55);
    sViewsWithIds.put(2131362558, 56);
    sViewsWithIds.put(2131362410, 57);
    sViewsWithIds.put(2131363079, 58);
    sViewsWithIds.put(2131362686, 59);
    sViewsWithIds.put(2131362976, 60);
    sViewsWithIds.put(2131363035, 61);
    sViewsWithIds.put(2131361963, 62);
    sViewsWithIds.put(2131362016, 63);
    sViewsWithIds.put(2131362701, 64);
    sViewsWithIds.put(2131362700, 65);
    // Highest slot, 66, which the private constructor reads as bgTop.
    sViewsWithIds.put(2131361925, 66);
  }
  /**
   * Root CoordinatorLayout from slot 0, held only so its tag can be cleared.
   */
  private final CoordinatorLayout mboundView0;
  /**
   * Takes slot 2, the parent of the include at slot 7.
   */
  private final ConstraintLayout mboundView1;
  /**
   * Takes slot 3, which has neither an id entry nor includes.
   */
  private final LinearLayout mboundView21;
  /**
   * Child binding from slot 7. It has no field in the base class, so only this class executes,
   * invalidates and polls it.
   */
  private final GuidelineDividerBinding mboundView211;
  /**
   * Starts with every bit set (-1L), so hasPendingBindings reports true even before invalidateAll
   * narrows it. All reads and writes happen while holding the lock on this.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated views under root and places each one at the slot given by the
   * two static tables, creating child bindings for the includes. The array is then handed to the
   * private constructor.
   */
  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the local field count forwarded to ViewDataBinding. Each following argument casts one
    // slot, and their order must match the base constructor's parameters exactly.
    super(bindingComponent, root, 7
        , (android.view.View) bindings[66]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
        , (androidx.constraintlayout.widget.Barrier) bindings[52]
        , (com.google.android.material.button.MaterialButton) bindings[63]
        , (app.databinding.PromoCardBinding2) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
        , (androidx.cardview.widget.CardView) bindings[54]
        , (com.google.android.material.card.MaterialCardView) bindings[29]
        , (com.google.android.material.card.MaterialCardView) bindings[56]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[59]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
        , (app.databinding.ButtonProgressBinding) bindings[12]
        , (app.databinding.DualDividerBinding) bindings[8]
        , (app.databinding.DualDividerBinding) bindings[9]
        , (app.databinding.DualDividerBinding) bindings[10]
        , (app.databinding.DualDividerBinding) bindings[11]
        , (app.databinding.CardPairBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[44]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.view.View) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[50]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[48]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[51]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[26]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[34]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[33]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[25]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[23]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[27]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[43]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[42]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[37]
        , (androidx.viewpager2.widget.ViewPager2) bindings[17]
        );
    // Registering a child makes it part of this binding's hierarchy. All eight children are
    // registered, including mboundView211 further down.
    setContainedBinding(this.cardAproPoinajaLayout);
    // Slots 1 and 4 were found by tag rather than by id, so the lookup tag is cleared once the
    // view is captured. Slots 0, 2 and 3 get the same treatment below.
    this.constraintLayout8.setTag(null);
    this.controllerPickupCardServiceMenu.setTag(null);
    setContainedBinding(this.homeErrorLayout);
    setContainedBinding(this.shimmerServiceMenuFirst);
    setContainedBinding(this.shimmerServiceMenuSecond);
    setContainedBinding(this.shimmerServiceMenuThird);
    setContainedBinding(this.shimmerServiceMenuFourth);
    setContainedBinding(this.proCardLayout);
    // Slot 0 is the root view; after its tag is cleared, setRootTag associates this binding with
    // root.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView211 = (app.databinding.GuidelineDividerBinding) bindings[7];
    setContainedBinding(this.mboundView211);
    this.mboundView21 = (android.widget.LinearLayout) bindings[3];
    this.mboundView21.setTag(null);
    setRootTag(root);
    // Marks this binding and every child dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run. An invalidateAll that arrives during the pass
        // therefore sets fresh bits and requests another rebind instead of being lost.
        mDirtyFlags = 0L;
    }
    // This binding has no expressions of its own, so executing each child in turn, in the order
    // listed, is the whole pass.
    ViewDataBinding.executeBindingsOn(cardAproPoinajaLayout);
    ViewDataBinding.executeBindingsOn(proCardLayout);
    ViewDataBinding.executeBindingsOn(mboundView211);
    ViewDataBinding.executeBindingsOn(shimmerServiceMenuFirst);
    ViewDataBinding.executeBindingsOn(shimmerServiceMenuSecond);
    ViewDataBinding.executeBindingsOn(shimmerServiceMenuThird);
    ViewDataBinding.executeBindingsOn(shimmerServiceMenuFourth);
    ViewDataBinding.executeBindingsOn(homeErrorLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock first. The children are then asked one by one, and the method
      // returns on the first pending one; it returns false only when all eight report nothing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cardAproPoinajaLayout.hasPendingBindings()) {
      return true;
    }
    if (proCardLayout.hasPendingBindings()) {
      return true;
    }
    if (mboundView211.hasPendingBindings()) {
      return true;
    }
    if (shimmerServiceMenuFirst.hasPendingBindings()) {
      return true;
    }
    if (shimmerServiceMenuSecond.hasPendingBindings()) {
      return true;
    }
    if (shimmerServiceMenuThird.hasPendingBindings()) {
      return true;
    }
    if (shimmerServiceMenuFourth.hasPendingBindings()) {
      return true;
    }
    if (homeErrorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 equals 128, i.e. 1L << 7. A single set bit is enough to make hasPendingBindings
        // true.
        mDirtyFlags = 0x80L;
    }
    // Each child is invalidated separately because its dirty state is tracked apart from this
    // binding's flags.
    cardAproPoinajaLayout.invalidateAll();
    proCardLayout.invalidateAll();
    mboundView211.invalidateAll();
    shimmerServiceMenuFirst.invalidateAll();
    shimmerServiceMenuSecond.invalidateAll();
    shimmerServiceMenuThird.invalidateAll();
    shimmerServiceMenuFourth.invalidateAll();
    homeErrorLayout.invalidateAll();
    // One rebind request follows once every flag has been set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for any variableId, so every variable is reported as
    // accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change notification never causes a rebind.
    return false;
  }
}
