/*
 * Concrete binding for layout_get_voucher_detail_failed: mapBindings gathers six slots, the
 * private constructor casts slot 0 to the RelativeLayout root and slots 1 to 5 to the five
 * inherited fields, and the dirty flag tracks whether a rebind is pending. With no variables or
 * observed fields, executeBindings has nothing to apply and only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;

public class LinearItemBindingImpl extends LinearItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids go to slots 1 to 5; for example R.id.e4 fills slot 2, which the constructor passes as
   * captionText and so becomes retryButton.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.c1, 1);
    sViewsWithIds.put(R.id.e4, 2);
    sViewsWithIds.put(R.id.d4, 3);
    sViewsWithIds.put(R.id.D1, 4);
    sViewsWithIds.put(R.id.o, 5);
  }

  /**
   * Root of the inflated tree, read from slot 0, which has no entry in sViewsWithIds.
   */
  private final RelativeLayout relativeRoot;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public LinearItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 rather than the initial -1 still reads as pending, since hasPendingBindings only
      // checks for non-zero.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Slot 5, which maps from R.id.o, becomes titleText. The order of slots here does
   * not follow the order of the fields.
   */
  private LinearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
    this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
