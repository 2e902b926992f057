/*
 * Concrete binding for a card that holds a single image. It resolves a MaterialCardView root and
 * one ImageView and hands the ImageView to ImageBinding. Its only state is a dirty flag:
 * construction and invalidateAll set it to 1 and request a rebind, and executeBindings clears it
 * without changing any view.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;


public class CardImageBinding extends ImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardImage, 1);
  }

  private final MaterialCardView cardView;
  private long mDirtyFlags = -1L;

  public CardImageBinding(DataBindingComponent _bindingComponent, View _root) {
    // Uses a two-slot array: slot 0 for the root card and slot 1 for the view with id cardImage.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
  }

  private CardImageBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ImageView) _bindings[1]);
    // Slot 0 must hold the root; if it were null, setTag would throw NullPointerException.
    this.cardView = (MaterialCardView) _bindings[0];
    this.cardView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variableId without storing anything, since the binding has no
    // variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
