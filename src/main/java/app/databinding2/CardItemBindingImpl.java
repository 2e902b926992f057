/*
 * Concrete binding for the card layout, which binds no variables or expressions. It maps view ids
 * to slots, fills the base class fields from those slots, and keeps only a flag that marks a
 * pending rebind.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardItemBindingImpl extends CardItemBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * Maps each view id to its slot in the array that mapBindings builds, where slot 0 is the root.
   * For example, R.id.cardTitle at slot 1 becomes titleText and R.id.cardLayout at slot 2 becomes
   * cardLayout.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cardTitle, 1);
    viewIdMap.put(R.id.cardLayout, 2);
    viewIdMap.put(R.id.cardIcon, 3);
    viewIdMap.put(R.id.cardDescription, 4);
    viewIdMap.put(R.id.cardView, 5);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts non-zero, so hasPendingBindings reports true until executeBindings first sets it to 0.
   */
  private long dirtyFlags = -1L;

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, bindingInfo, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags == 0) ? false : true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * The root from slot 0 must be a ConstraintLayout for the cast to hold. setRootTag stores this
   * binding on the root view before invalidateAll requests the first rebind.
   */
  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (FontTextView)bindings[1], (ImageView)bindings[3], (FontTextView)bindings[4], (MaterialCardView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
