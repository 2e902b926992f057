/*
 * Builds a RecyclerListBinding from a root view: mapBindings walks the tree into an eight-slot
 * array, with the root ConstraintLayout in slot 0 and seven id-mapped views in slots 1 to 7. The
 * constructor casts each slot into its field. There are no variables or observed fields, so
 * binding only moves mDirtyFlags between being set by invalidateAll and cleared by
 * executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class RecyclerListBindingImpl extends RecyclerListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each key is a view id and each value is the array slot it fills; the largest value, 7, needs
    // the 8 slots requested from mapBindings.
    sViewsWithIds.put(2131363017, 1);
    sViewsWithIds.put(2131363914, 2);
    sViewsWithIds.put(2131363978, 3);
    sViewsWithIds.put(2131364343, 4);
    sViewsWithIds.put(2131363990, 5);
    sViewsWithIds.put(2131363497, 6);
    sViewsWithIds.put(2131364485, 7);
  }

  private long mDirtyFlags = -1L;

  public RecyclerListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RecyclerListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot and field order differ: list is bindings[6], value bindings[4] and label bindings[5],
    // so these casts must follow the values in sViewsWithIds.
    super(bindingComponent, root, 0
        // root
        , (ConstraintLayout) bindings[0]
        // image
        , (AppCompatImageView) bindings[1]
        // list
        , (RecyclerView) bindings[6]
        // title
        , (FontTextView) bindings[2]
        // subtitle
        , (FontTextView) bindings[3]
        // label
        , (FontTextView) bindings[5]
        // value
        , (FontTextView) bindings[4]
        // divider
        , (View) bindings[7]
        );
    // Clears the root view's tag once mapBindings has read it, before setRootTag stores this
    // binding there.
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
