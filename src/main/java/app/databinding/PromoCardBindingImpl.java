/*
 * Concrete binding for the list item layout. The public constructor maps six slots using only view
 * ids, because the layout has no includes, and hands them to the base class. Its dirty state is a
 * single bit, and executeBindings only clears it, since nothing is bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PromoCardBindingImpl extends PromoCardBinding {
  /**
   * Null because the layout has no includes, so mapBindings relies on the id table alone.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 are located by id. Slot 0, the root, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362980, 1);
    sViewsWithIds.put(2131363030, 2);
    sViewsWithIds.put(2131364109, 3);
    sViewsWithIds.put(2131362500, 4);
    sViewsWithIds.put(2131364452, 5);
  }
  /**
   * -1L until invalidateAll sets it to 1L; either value is non-zero, so a pass is pending right
   * after construction.
   */
  private long mDirtyFlags = -1L;

  public PromoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PromoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The argument order must match the base constructor's parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]);
    // The root's lookup tag is cleared before setRootTag ties the binding to root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the entire pass; no view values are computed.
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
        // One bit, 1L, is enough because there are no fields or variables to tell apart.
        mDirtyFlags = 1L;
    }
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
