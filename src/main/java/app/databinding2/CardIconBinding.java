/*
 * Concrete binding for a card with a ConstraintLayout root, an icon, two text views and a button,
 * feeding those views to ButtonIconTextBinding. mapBindings fills a five-slot array from the root
 * and the id table, the constructor casts the slots into the superclass fields, and invalidateAll
 * then marks the binding dirty. Nothing is bound, so executeBindings only resets the flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardIconBinding extends ButtonIconTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is reserved for the root; the ids fill slots 1 to 4, which the private constructor
   * reads back by index.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.actionIcon, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.primaryButton, 4);
  }

  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public CardIconBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }

  private CardIconBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slots are reordered for the superclass: slot 4 (primaryButton) becomes primaryButton, slot 1
    // (actionIcon) iconView, slot 3 titleText and slot 2 subtitleText.
    super(_bindingComponent, _root, 0
        , (MaterialButton) _bindings[4]
        , (AppCompatImageView) _bindings[1]
        , (FontTextView) _bindings[3]
        , (FontTextView) _bindings[2]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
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
    // No variables exist here, so any id is ignored and true is returned.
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
