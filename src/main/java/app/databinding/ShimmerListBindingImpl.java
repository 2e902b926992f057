/*
 * Concrete binding that maps twelve slots of the recent order list layout and passes eleven of
 * them to the base class. Slot 1, a ConstraintLayout, stays private. Slots 2 to 11 come from the
 * id table, while slots 0 and 1 have no entry, so their tags are cleared once they are captured.
 * The dirty flag follows the same single-bit scheme as the other leaf bindings, and
 * executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerListBindingImpl extends ShimmerListBinding {
  /**
   * No includes, so every slot is resolved from a view id or a tag.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Covers slots 2 through 11. Each key must be unique, because a repeated id would replace an
    // earlier slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363625, 2);
    sViewsWithIds.put(2131363626, 3);
    sViewsWithIds.put(2131364478, 4);
    sViewsWithIds.put(2131362351, 5);
    sViewsWithIds.put(2131364216, 6);
    sViewsWithIds.put(2131364257, 7);
    sViewsWithIds.put(2131363519, 8);
    sViewsWithIds.put(2131363628, 9);
    sViewsWithIds.put(2131364507, 10);
    sViewsWithIds.put(2131364510, 11);
  }
  /**
   * Slot 1; it has no base-class field and is held only so its tag can be cleared.
   */
  private final ConstraintLayout mboundView1;
  /**
   * Non-zero from the start, so a pass is pending even before invalidateAll sets 1L.
   */
  private long mDirtyFlags = -1L;

  public ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. Slots 10 and 11 go to view2 and view4, while slot 4 goes to view13.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]);
    this.layoutRoot.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Slots 0 and 1 were located by tag, so each lookup tag is removed once its view is held.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The reset is the whole pass; the layout binds no values.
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
        // A single bit marks the binding dirty, and requestRebind schedules the pass that clears
        // it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for any variableId.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
