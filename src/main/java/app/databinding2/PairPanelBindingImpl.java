/*
 * Concrete binding for the two-sided panel with no variables. The root view itself serves as
 * leftLayout, and the other four views come from a five-slot array.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PairPanelBindingImpl extends PairPanelBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * Slot 0 is the root. R.id.labelText at slot 4 becomes leftText and R.id.rightText at slot 3
   * becomes rightText, while R.id.iconView and R.id.rightLayout fill slots 1 and 2.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iconView, 1);
    viewIdMap.put(R.id.rightLayout, 2);
    viewIdMap.put(R.id.rightText, 3);
    viewIdMap.put(R.id.labelText, 4);
  }

  private long dirtyFlags = -1L;

  public PairPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, bindingInfo, viewIdMap));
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
   * leftLayout is the root from slot 0, so clearing its tag clears the root's tag and no separate
   * root field is needed. invalidateAll then schedules the first rebind.
   */
  private PairPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
    this.leftLayout.setTag(null);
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
