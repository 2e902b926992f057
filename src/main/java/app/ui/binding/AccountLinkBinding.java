/*
 * Binds a 20-slot layout to the fields declared by ListShimmerBinding. The public constructor has
 * mapBindings walk the view tree into a 20-entry array. The private constructor then hands most
 * slots to the superclass by index and keeps the root, one container and six shimmer row bindings
 * itself. Slot 1 holds two different included layouts (slots 3 and 4), and slot 2 holds six copies
 * of one shimmer row layout (slots 5 to 10). No variables are declared, so the work is dirty-flag
 * bookkeeping plus forwarding invalidate, execute and pending checks to eight contained bindings
 * (content, placeholder and the six rows) in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.evdabex.aca.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class AccountLinkBinding extends ListShimmerBinding {

  /**
   * Sized 20 to match the slot count the public constructor passes to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray views;

  static {
    includes =
        new ViewDataBinding.IncludedLayouts(20);
    // The three arrays line up by position: the name, the target slot and the layout id at the
    // same index describe one include, so slot 3 gets the first layout and slot 4 the second.
    includes.setIncludes(1, new String[]{"layout_account_not_linked", "layout_account_is_linked"},
        new int[]{3, 4},
        new int[]{R.layout.layout_account_not_linked, R.layout.layout_account_is_linked});
    // The same shimmer row layout is included six times, and each copy gets its own slot from 5 to
    // 10, so each becomes a separate PlainViewBinding field below.
    includes.setIncludes(2,
        new String[]{"shimmer_phone_linked_account", "shimmer_phone_linked_account",
            "shimmer_phone_linked_account", "shimmer_phone_linked_account",
            "shimmer_phone_linked_account", "shimmer_phone_linked_account"},
        new int[]{5, 6, 7, 8, 9,
            10},
        new int[]{R.layout.shimmer_phone_linked_account, R.layout.shimmer_phone_linked_account,
            R.layout.shimmer_phone_linked_account, R.layout.shimmer_phone_linked_account,
            R.layout.shimmer_phone_linked_account, R.layout.shimmer_phone_linked_account});
    // Views without binding tags are found by id and placed in slots 11 to 19; mapBindings fills
    // the remaining slots through tags and the includes above.
    views = new SparseIntArray();
    views.put(R.id.app_bar_layout, 11);
    views.put(R.id.scroll_view, 12);
    views.put(R.id.nsv_content, 13);
    views.put(R.id.filter_text_view_1, 14);
    views.put(R.id.filter_text_view_2, 15);
    views.put(R.id.card_view, 16);
    views.put(R.id.divider_view, 17);
    views.put(R.id.shimmer_frame_layout, 18);
    views.put(R.id.view_detail_history, 19);
  }

  // views
  private final PlainViewBinding shimmerPhoneLinked1;
  private final PlainViewBinding shimmerPhoneLinked2;
  private final PlainViewBinding shimmerPhoneLinked3;
  private final PlainViewBinding shimmerPhoneLinked4;
  private final PlainViewBinding shimmerPhoneLinked5;
  private final PlainViewBinding shimmerPhoneLinked6;
  /**
   * Root view from slot 0, held here because the superclass constructor receives no slot 0.
   */
  private final CoordinatorLayout coordinatorLayout;
  private final LinearLayout accountContainer;

  /**
   * Starts at -1, with all bits set, so the binding reads as pending even before invalidateAll
   * runs. executeBindings clears it to 0 and invalidateAll sets it to 0x4.
   */
  private long dirtyFlags = -1;

  public AccountLinkBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includes, views));
  }

  /**
   * Each slot is cast to the type the superclass expects at that parameter position. The slot
   * numbers here must agree with the static tables above; a mismatch only shows up as a
   * ClassCastException when the layout is inflated.
   */
  private AccountLinkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 2
        , (View) bindings[19]
        , (AppBarLayout) bindings[11]
        , (MaterialCardView) bindings[16]
        , (MaterialCardView) bindings[1]
        , (FontTextView) bindings[15]
        , (FontTextView) bindings[14]
        , (RecyclerView) bindings[17]
        , (ShimmerFrameLayout) bindings[18]
        , (CardTextBinding) bindings[4]
        , (ImageTextBinding2) bindings[3]
        , (SwipeRefreshLayout) bindings[13]
        , (Toolbar) bindings[12]);
    // The tags were only needed by mapBindings to find these views, so they are cleared once the
    // views are held in fields.
    this.secondCard.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.accountContainer = (android.widget.LinearLayout) bindings[2];
    this.accountContainer.setTag(null);
    // Each shimmer row is registered as a contained binding, so a rebind it requests is routed
    // through this binding.
    this.shimmerPhoneLinked1 = (PlainViewBinding) bindings[5];
    setContainedBinding(this.shimmerPhoneLinked1);
    this.shimmerPhoneLinked2 = (PlainViewBinding) bindings[6];
    setContainedBinding(this.shimmerPhoneLinked2);
    this.shimmerPhoneLinked3 = (PlainViewBinding) bindings[7];
    setContainedBinding(this.shimmerPhoneLinked3);
    this.shimmerPhoneLinked4 = (PlainViewBinding) bindings[8];
    setContainedBinding(this.shimmerPhoneLinked4);
    this.shimmerPhoneLinked5 = (PlainViewBinding) bindings[9];
    setContainedBinding(this.shimmerPhoneLinked5);
    this.shimmerPhoneLinked6 = (PlainViewBinding) bindings[10];
    setContainedBinding(this.shimmerPhoneLinked6);
    // The two included bindings held by the superclass are registered in the same way.
    setContainedBinding(this.placeholder);
    setContainedBinding(this.content);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(view);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are reset under the same lock invalidateAll uses, so a concurrent invalidation
    // either happens before the reset or re-marks the binding after it.
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
    executeBindingsOn(content);
    executeBindingsOn(placeholder);
    executeBindingsOn(shimmerPhoneLinked1);
    executeBindingsOn(shimmerPhoneLinked2);
    executeBindingsOn(shimmerPhoneLinked3);
    executeBindingsOn(shimmerPhoneLinked4);
    executeBindingsOn(shimmerPhoneLinked5);
    executeBindingsOn(shimmerPhoneLinked6);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    if (placeholder.hasPendingBindings()) {
      return true;
    }
    if (shimmerPhoneLinked1.hasPendingBindings()) {
      return true;
    }
    if (shimmerPhoneLinked2.hasPendingBindings()) {
      return true;
    }
    if (shimmerPhoneLinked3.hasPendingBindings()) {
      return true;
    }
    if (shimmerPhoneLinked4.hasPendingBindings()) {
      return true;
    }
    if (shimmerPhoneLinked5.hasPendingBindings()) {
      return true;
    }
    if (shimmerPhoneLinked6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    content.invalidateAll();
    placeholder.invalidateAll();
    shimmerPhoneLinked1.invalidateAll();
    shimmerPhoneLinked2.invalidateAll();
    shimmerPhoneLinked3.invalidateAll();
    shimmerPhoneLinked4.invalidateAll();
    shimmerPhoneLinked5.invalidateAll();
    shimmerPhoneLinked6.invalidateAll();
    // Schedules executeBindings, which then runs the children that were just invalidated.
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
