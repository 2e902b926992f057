/*
 * Builds a DualDividerBinding from a root view: mapBindings returns a three-slot array holding the
 * root in slot 0 and the id-mapped views in slots 1 and 2, which become topDivider and
 * bottomDivider. Since the layout has no variables, invalidateAll just marks the binding dirty and
 * requests a rebind, and executeBindings clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DualDividerBindingImpl extends DualDividerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364462, 1);
    sViewsWithIds.put(2131364500, 2);
  }

  private long mDirtyFlags = -1L;

  public DualDividerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {

    // The size 3 is the root plus the two id-mapped slots; a value in sViewsWithIds at or above 3
    // would index past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DualDividerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        // root
        , (ConstraintLayout) bindings[0]
        // topDivider
        , (View) bindings[1]
        // bottomDivider
        , (View) bindings[2]
        );
    this.root.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
    // Setting the flag under the lock keeps it consistent with executeBindings and
    // hasPendingBindings, which read and clear it under the same lock.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
      default:
        return false;
    }
  }
}
