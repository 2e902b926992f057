/*
 * Builds a GuidelineDividerBinding by having mapBindings gather the root and two id-mapped views
 * into a three-slot array, then casting them into guideline, root and divider. The binding has no
 * variables, so its only state is mDirtyFlags: invalidateAll sets it in the constructor,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidelineDividerBindingImpl extends GuidelineDividerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364581, 1);
    sViewsWithIds.put(2131362799, 2);
  }

  private long mDirtyFlags = -1L;

  public GuidelineDividerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GuidelineDividerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order differs from field order: the guideline comes from bindings[2] and the divider
    // from bindings[1], matching the values 2 and 1 in sViewsWithIds.
    super(bindingComponent, root, 0
        // guideline
        , (Guideline) bindings[2]
        // root
        , (ConstraintLayout) bindings[0]
        // divider
        , (View) bindings[1]
        );
    this.root.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first executeBindings runs and
    // hasPendingBindings turns false afterwards.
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
