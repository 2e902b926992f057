/*
 * Concrete binding that maps twelve slots of the voucher list layout, exposes eleven through the
 * base class and keeps slot 1 private. Slots 2 to 11 are resolved through the id table, and slots
 * 0 and 1 by tag, which is then cleared. Dirty tracking is one flag that starts at -1L, is set to
 * 1L by invalidateAll and is cleared by executeBindings, so nothing is computed during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerSectionBindingImpl extends ShimmerSectionBinding {
  /**
   * Null because the voucher list layout contains no includes.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Covers slots 2 through 11; slots 0 and 1 are found without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363646, 2);
    sViewsWithIds.put(2131363647, 3);
    sViewsWithIds.put(2131364478, 4);
    sViewsWithIds.put(2131362422, 5);
    sViewsWithIds.put(2131364395, 6);
    sViewsWithIds.put(2131364257, 7);
    sViewsWithIds.put(2131363533, 8);
    sViewsWithIds.put(2131363648, 9);
    sViewsWithIds.put(2131364546, 10);
    sViewsWithIds.put(2131364510, 11);
  }
  /**
   * Slot 1, without a base-class field; held only to clear its tag.
   */
  private final ConstraintLayout mboundView1;
  /**
   * Starts all-ones, so hasPendingBindings is true straight after construction.
   */
  private long mDirtyFlags = -1L;

  public ShimmerSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ShimmerSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is passed before slot 6 here, which is how textSubtitle ends up with slot 7 and
    // textTitle with slot 6. Likewise slot 11 goes to view9 and slot 10 to trailingView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]);
    this.layoutRoot.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // The lookup tags of slots 0 and 1 are removed once both views are held.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the entire pass for this layout.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; requestRebind then schedules the pass that clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and reports true for any variableId.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes never trigger a rebind.
    return false;
  }
}
