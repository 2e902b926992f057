/*
 * Binds a 35-slot loyalty screen to ScrollableHomeBinding. The public constructor has mapBindings
 * walk the view tree, and the private one passes 27 slots to the superclass and keeps two
 * containers and six included bindings. Slot 2 includes one reward card shimmer (slot 8), and slot
 * 3 includes five quest item shimmers (slots 9 to 13). With no variables, executeBindings,
 * hasPendingBindings and invalidateAll only manage a dirty flag and forward to the six included
 * bindings in a fixed order: the reward card first, then quest items 1 to 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.evdabex.aca.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class LoyaltyBinding extends ScrollableHomeBinding {

  /**
   * Sized 35 to match the slot count the public constructor passes to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray views;

  static {
    includes =
        new ViewDataBinding.IncludedLayouts(35);
    // Slot 2 contains one included layout, which is bound into slot 8.
    includes.setIncludes(2, new String[]{"shimmer_loyalty_reward_card"}, new int[]{8},
        new int[]{R.layout.shimmer_loyalty_reward_card});
    // Slot 3 contains the same quest shimmer layout five times, with one slot for each copy from 9
    // to 13. The three arrays line up by position.
    includes.setIncludes(3,
        new String[]{"shimmer_loyalty_quest_item", "shimmer_loyalty_quest_item",
            "shimmer_loyalty_quest_item", "shimmer_loyalty_quest_item",
            "shimmer_loyalty_quest_item"},
        new int[]{9, 10, 11, 12, 13},
        new int[]{R.layout.shimmer_loyalty_quest_item, R.layout.shimmer_loyalty_quest_item,
            R.layout.shimmer_loyalty_quest_item, R.layout.shimmer_loyalty_quest_item,
            R.layout.shimmer_loyalty_quest_item});
    // These views carry no binding tags and are found by id: slots 4 to 7 and 14 to 34.
    views = new SparseIntArray();
    views.put(R.id.loyalty_container, 4);
    views.put(R.id.divider_1, 5);
    views.put(R.id.divider_2, 6);
    views.put(R.id.divider_3, 7);
    views.put(R.id.app_bar_layout, 14);
    views.put(R.id.scroll_view, 15);
    views.put(R.id.progress_bar_spin_loading, 16);
    views.put(R.id.frame_layout_body, 17);
    views.put(R.id.shimmer_container_loyalty, 18);
    views.put(R.id.shimmer_quest_program, 19);
    views.put(R.id.quest_header_layout, 20);
    views.put(R.id.quest_daily_label_text_view, 21);
    views.put(R.id.quest_daily_title_text_view, 22);
    views.put(R.id.quest_monthly_label_text_view, 23);
    views.put(R.id.quest_monthly_title_text_view, 24);
    views.put(R.id.quest_challenge_label_text_view, 25);
    views.put(R.id.quest_challenge_title_text_view, 26);
    views.put(R.id.header_text_view, 27);
    views.put(R.id.shimmer_quest_header, 28);
    views.put(R.id.action_button, 29);
    views.put(R.id.shimmer_quest_action, 30);
    views.put(R.id.description_quest_text_view, 31);
    views.put(R.id.swipe_refresh_layout, 32);
    views.put(R.id.toolbar, 33);
    views.put(R.id.view_detail_history, 34);
  }

  // views
  private final LinearLayout loyaltyContainer;
  private final CardItemBinding2 rewardCardInclude;
  private final LinearLayout questContainer;
  private final CardGridBinding questItem1;
  private final CardGridBinding questItem2;
  private final CardGridBinding questItem3;
  private final CardGridBinding questItem4;
  private final CardGridBinding questItem5;

  /**
   * Starts at -1, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public LoyaltyBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 35, includes, views));
  }

  private LoyaltyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are cast in the superclass's parameter order, not in slot order. For example, slot 0
    // (the root) goes in fourth as the CoordinatorLayout and slot 1 seventh as a LinearLayout.
    // Each cast must match the view found at that slot.
    super(bindingComponent, view, 0
        , (View) bindings[34]
        , (AppBarLayout) bindings[14]
        , (ConstraintLayout) bindings[20]
        , (CoordinatorLayout) bindings[0]
        , (FontTextView) bindings[27]
        , (ImageView) bindings[31]
        , (LinearLayout) bindings[1]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[4]
        , (NestedScrollView) bindings[17]
        , (ProgressBar) bindings[18]
        , (LinearProgressIndicator) bindings[24]
        , (RecyclerView) bindings[29]
        , (ShimmerFrameLayout) bindings[28]
        , (ShimmerFrameLayout) bindings[30]
        , (SwipeRefreshLayout) bindings[16]
        , (Toolbar) bindings[15]
        , (FontTextView) bindings[26]
        , (FontTextView) bindings[32]
        , (FontTextView) bindings[22]
        , (FontTextView) bindings[23]
        , (FontTextView) bindings[25]
        , (FontTextView) bindings[21]
        , (FontTextView) bindings[33]
        , (View) bindings[19]);
    // Tags on two superclass views are cleared now that those views are held in fields.
    this.coordinator.setTag(null);
    this.filterLayout.setTag(null);
    // Slots 2 and 3 are the parents of the included layouts. The superclass does not receive them,
    // so they are kept here.
    this.loyaltyContainer = (android.widget.LinearLayout) bindings[2];
    this.loyaltyContainer.setTag(null);
    // The reward shimmer from slot 8 is registered as a contained binding, so its rebind requests
    // are routed through this binding.
    this.rewardCardInclude = (CardItemBinding2) bindings[8];
    setContainedBinding(this.rewardCardInclude);
    this.questContainer = (android.widget.LinearLayout) bindings[3];
    this.questContainer.setTag(null);
    // Each quest shimmer is registered the same way; all five come from one layout but are
    // separate bindings.
    this.questItem1 = (CardGridBinding) bindings[9];
    setContainedBinding(this.questItem1);
    this.questItem2 = (CardGridBinding) bindings[10];
    setContainedBinding(this.questItem2);
    this.questItem3 = (CardGridBinding) bindings[11];
    setContainedBinding(this.questItem3);
    this.questItem4 = (CardGridBinding) bindings[12];
    setContainedBinding(this.questItem4);
    this.questItem5 = (CardGridBinding) bindings[13];
    setContainedBinding(this.questItem5);
    setRootTag(view);
    // Marks this binding and every included binding dirty and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Clears the local flag, then runs each included binding's pending work, from the reward card
   * through quest item 5.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
    executeBindingsOn(rewardCardInclude);
    executeBindingsOn(questItem1);
    executeBindingsOn(questItem2);
    executeBindingsOn(questItem3);
    executeBindingsOn(questItem4);
    executeBindingsOn(questItem5);
  }

  /**
   * Returns true if this binding or any of the six included bindings is dirty. It returns false
   * only when all seven are clean.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (rewardCardInclude.hasPendingBindings()) {
      return true;
    }
    if (questItem1.hasPendingBindings()) {
      return true;
    }
    if (questItem2.hasPendingBindings()) {
      return true;
    }
    if (questItem3.hasPendingBindings()) {
      return true;
    }
    if (questItem4.hasPendingBindings()) {
      return true;
    }
    if (questItem5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Sets the flag, invalidates each included binding, then schedules a rebind of this binding; its
   * executeBindings carries the children's work.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    rewardCardInclude.invalidateAll();
    questItem1.invalidateAll();
    questItem2.invalidateAll();
    questItem3.invalidateAll();
    questItem4.invalidateAll();
    questItem5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
