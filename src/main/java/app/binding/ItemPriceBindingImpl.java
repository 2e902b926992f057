/*
 * Concrete binding for the row layout. It maps the tree into a six-slot array and hands the views
 * to the abstract parent, whose header field receives slot 0, the root view itself. Rebinding only
 * sets and clears a dirty flag, since nothing is bound from variables or observed fields.
 */
package app.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ItemPriceBindingImpl extends ItemPriceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers index the bindings array. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.itemTitle, 1);
    sViewsWithIds.put(R.id.itemContainer, 2);
    sViewsWithIds.put(R.id.itemAction, 3);
    sViewsWithIds.put(R.id.valueText, 4);
    sViewsWithIds.put(R.id.detailText, 5);
  }

  private long dirtyFlags = -1L;

  public ItemPriceBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPriceBindingImpl(@Nullable final DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Mind the order: container gets slot 2 (R.id.itemContainer), header gets slot 0, and
    // priceText gets slot 4 (R.id.valueText). The ids and field names differ, so follow these
    // indices.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (FontTextView) bindings[1]
        , (FontTextView) bindings[5]
        , (FontTextView) bindings[4]
        , (FontTextView) bindings[3]
        );
    // The header is the root, so this clears the root's mapping tag before setRootTag stores the
    // binding on it.
    this.header.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
