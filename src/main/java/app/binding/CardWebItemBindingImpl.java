/*
 * Concrete binding for the card item: it collects the views by id, fills the fields of
 * CardWebItemBinding and tracks whether a rebind is pending. The public constructor calls
 * mapBindings to gather seven slots, then the private constructor casts each slot to its field
 * type. No variables or observed fields are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;

public class CardWebItemBindingImpl extends CardWebItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to the slot it fills in the array built by mapBindings; slot 0 has no entry
   * here and holds the root card.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.W0, 1);
    sViewsWithIds.put(R.id.X0, 2);
    sViewsWithIds.put(R.id.V0, 3);
    sViewsWithIds.put(R.id.U0, 4);
    sViewsWithIds.put(R.id.R3, 5);
    sViewsWithIds.put(R.id.E4, 6);
  }

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public CardWebItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 7 is the root slot plus the six mapped slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private CardWebItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // The root's plain tag is cleared, then setRootTag links the root view to this binding;
    // invalidateAll runs last so every field is set before the first rebind is requested.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
