/*
 * Builds an ImageRootBinding from a root view: mapBindings returns a two-slot array whose slot 0
 * is the root ConstraintLayout and slot 1 the view found by the one id in sViewsWithIds. The
 * constructor casts these into root and image. Lacking variables, the binding only tracks a dirty
 * flag between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageRootBindingImpl extends ImageRootBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363034, 1);
  }

  /**
   * Starts at -1 with every bit set, so the binding reads as pending until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ImageRootBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root
      ) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageRootBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 0 tells ViewDataBinding there are no observed local fields, which is why onFieldChange
    // never matches an id.
    super(bindingComponent, root, 0
        // root
        , (ConstraintLayout) bindings[0]
        // image
        , (AppCompatImageView) bindings[1]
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
