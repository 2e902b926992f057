/*
 * Concrete binding for the three-section panel, which binds no variables. It fills the base class
 * fields from an array of nine slots and tracks only whether a rebind is pending.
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

public class DetailPanelBindingImpl extends DetailPanelBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * Slot 0 holds the root itself and is not listed here. For example, R.id.panelTitle at slot 5
   * becomes titleText and R.id.primaryButton at slot 8 becomes primaryButton.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.footerLayout, 1);
    viewIdMap.put(R.id.rightIcon, 2);
    viewIdMap.put(R.id.bodyLayout, 3);
    viewIdMap.put(R.id.leftIcon, 4);
    viewIdMap.put(R.id.panelTitle, 5);
    viewIdMap.put(R.id.panelSubtitle, 6);
    viewIdMap.put(R.id.secondaryButton, 7);
    viewIdMap.put(R.id.primaryButton, 8);
  }

  /**
   * Read and written only under the lock on this, so hasPendingBindings sees a write that
   * invalidateAll made on another thread.
   */
  private long dirtyFlags = -1L;

  public DetailPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, bindingInfo, viewIdMap));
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
   * The root in slot 0 is passed as headerLayout, so the header is the root view itself and the
   * tag cleared on it is the root's own tag. bodyLayout and footerLayout come from slots 3 and 1.
   */
  private DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[8], (MaterialButton)bindings[7], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[2], (FontTextView)bindings[5], (FontTextView)bindings[6], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[1]);
    this.headerLayout.setTag(null);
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
