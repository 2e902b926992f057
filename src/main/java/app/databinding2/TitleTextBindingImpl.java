/*
 * Concrete binding for a layout with one FontTextView under a constraint layout root. It passes
 * that view to SingleTextBinding and keeps only a pending-rebind flag, since no variables are
 * bound.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class TitleTextBindingImpl extends SingleTextBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * There are two slots: slot 0 for the root and slot 1 for R.id.singleText, which becomes the
   * text view handed to the superclass.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.singleText, 1);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TitleTextBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, bindingInfo, viewIdMap));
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
   * The root in slot 0 must be a ConstraintLayout for the cast to hold. Its tag is cleared and
   * setRootTag stores this binding on the root before invalidateAll.
   */
  private TitleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FontTextView)bindings[1]);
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
