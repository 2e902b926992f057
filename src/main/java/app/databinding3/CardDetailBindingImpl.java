/*
 * Finds the card row's views with mapBindings, hands them to CardDetailBinding, and then tracks a
 * single dirty flag for a layout that binds no variables. Construction runs in a fixed order:
 * views are mapped first, then the root's tag is cleared, then the binding is attached to the
 * root, and only then is a rebind requested.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class CardDetailBindingImpl extends CardDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // view id -> index into the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 8 and slot 0 holds the root, which gives the nine slots requested
    // below.
    sViewsWithIds.put(R.id.cardLayout, 1);
    sViewsWithIds.put(R.id.cardImage, 2);
    sViewsWithIds.put(R.id.cardText2, 3);
    sViewsWithIds.put(R.id.cardText0, 4);
    sViewsWithIds.put(R.id.cardOrderTitle, 5);
    sViewsWithIds.put(R.id.imageCard, 6);
    sViewsWithIds.put(R.id.cardOrderId, 7);
    sViewsWithIds.put(R.id.cardText1, 8);
  }
  private long mDirtyFlags = -1L;

  public CardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are chosen by id, not by order: cardLayout (slot 1) becomes rootLayout, the root (slot
    // 0) becomes cons1, imageCard (slot 6) becomes image, and cardImage (slot 2) becomes image1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        );
    // cons1 holds the root view here, so this clears the root's mapping tag.
    this.cons1.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    synchronized(this) {
        // Because there are no variables, nothing is written to views; clearing the flag is what
        // makes hasPendingBindings return false afterward.
        mDirtyFlags = 0;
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
