/*
 * Concrete binding for the bottom_sheet_verification views, with no variables or expressions.
 * mapBindings fills a seven-slot array using viewsWithIds, and the private constructor casts each
 * slot to the type the superclass expects. Slot 0 is taken as the root ConstraintLayout.
 * dirtyFlags, guarded by the instance lock, records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class CircularButtonFieldBindingImpl extends CircularButtonFieldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Set to -1 so a rebind counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // No expressions exist to evaluate, so a rebind only resets the flag to 0.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewsWithIds.put(R.id.iconImage, 1);
    viewsWithIds.put(R.id.subtitleText, 2);
    viewsWithIds.put(R.id.headingText, 3);
    viewsWithIds.put(R.id.inputField, 4);
    viewsWithIds.put(R.id.secondaryButton, 5);
    viewsWithIds.put(R.id.captionText, 6);
  }

  public CircularButtonFieldBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: six ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private CircularButtonFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.inputField is put at 4, so bindings[4] is cast to CustomTextField and
    // stored as inputField. Changing an index in viewsWithIds without changing the matching cast
    // here breaks that pairing.
    super(bindingComponent, root, 0, (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6], (id.evdabex.aca.common.utils.CircularProgressButton) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces the first rebind after construction, which leaves hasPendingBindings true until it
    // runs.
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
