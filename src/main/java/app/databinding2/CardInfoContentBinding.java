/*
 * Concrete binding for the info-card layout. mapBindings resolves eleven views from the root, and
 * the constructor casts ten of them into CardInfoBinding's fields while keeping the root
 * ConstraintLayout privately. With no variables or observed fields, the whole lifecycle is a dirty
 * flag: invalidateAll sets it to 1, hasPendingBindings checks it and executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardInfoContentBinding extends CardInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The ids fill slots 1 to 10 of the array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.innerLayout, 1);
    sViewsWithIds.put(R.id.badgeText, 2);
    sViewsWithIds.put(R.id.cardTop, 3);
    sViewsWithIds.put(R.id.leftPanel, 4);
    sViewsWithIds.put(R.id.iconStart, 5);
    sViewsWithIds.put(R.id.cardTitle, 6);
    sViewsWithIds.put(R.id.cardBottom, 7);
    sViewsWithIds.put(R.id.rightPanel, 8);
    sViewsWithIds.put(R.id.iconEnd, 9);
    sViewsWithIds.put(R.id.cardSubtitle, 10);
  }

  private final ConstraintLayout rootLayout3;
  private long mDirtyFlags = -1L;

  public CardInfoContentBinding(DataBindingComponent _bindingComponent,
      View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
  }

  private CardInfoContentBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The titles come from the cardTitle and cardSubtitle ids (slots 6 and 10), and the base
    // rootLayout receives innerLayout from slot 1.
    super(_bindingComponent, _root, 0
        , (FontTextView) _bindings[6]
        , (FontTextView) _bindings[10]
        , (CardView) _bindings[3]
        , (CardView) _bindings[7]
        , (AppCompatImageView) _bindings[5]
        , (AppCompatImageView) _bindings[9]
        , (FontTextView) _bindings[2]
        , (ConstraintLayout) _bindings[1]
        , (LinearLayout) _bindings[4]
        , (LinearLayout) _bindings[8]
        );
    this.rootLayout3 = (ConstraintLayout) _bindings[0];
    this.rootLayout3.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 1 as the only dirty bit because no variable needs a bit of its own; any nonzero
        // value makes hasPendingBindings return true.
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
    // Returns false for every field because the local field count passed to the superclass is 0,
    // so no observable is registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
