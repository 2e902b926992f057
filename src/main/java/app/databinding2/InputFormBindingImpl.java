/*
 * Concrete input-form binding with no variables. It resolves the views into an eight-slot array,
 * fills the base class fields from it, and keeps a flag that marks a pending rebind.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class InputFormBindingImpl extends InputFormBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * Slots 1 to 7 come from these ids and slot 0 is the root, in an order that differs from the
   * constructor's. For example, R.id.secondaryText at slot 2 becomes footerText and
   * R.id.inputTitle at slot 3 becomes titleText.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.inputIcon, 1);
    viewIdMap.put(R.id.secondaryText, 2);
    viewIdMap.put(R.id.inputTitle, 3);
    viewIdMap.put(R.id.inputField, 4);
    viewIdMap.put(R.id.inputSubtitle, 5);
    viewIdMap.put(R.id.submitButton, 6);
    viewIdMap.put(R.id.progressBar, 7);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public InputFormBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, bindingInfo, viewIdMap));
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
   * Slot 0 is cast to ConstraintLayout, so the layout's root must be one. Its tag is cleared and
   * this binding is stored on the root before invalidateAll requests the first rebind.
   */
  private InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[6], (CustomTextField)bindings[4], (AppCompatImageView)bindings[1], (ProgressBar)bindings[7], (FontTextView)bindings[3], (FontTextView)bindings[5], (FontTextView)bindings[2]);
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
