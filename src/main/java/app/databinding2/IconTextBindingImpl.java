/*
 * Concrete icon-and-label binding with no variables. It finds the two views by id, keeps the root
 * constraint layout in a private field and tracks only a pending-rebind flag.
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

public class IconTextBindingImpl extends IconTextBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  private static final SparseIntArray viewIdMap;

  static {
    // mapBindings is called with 3 slots: slot 0 is the root, R.id.iconView fills slot 1 and
    // R.id.labelText fills slot 2. The constructor passes slots 1 and 2 on as iconView and
    // labelText.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iconView, 1);
    viewIdMap.put(R.id.labelText, 2);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public IconTextBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, bindingInfo, viewIdMap));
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

  /**
   * Sets the flag under the lock, then calls requestRebind after the lock is released. The later
   * executeBindings only clears the flag, because no expressions are bound.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);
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
