/*
 * Concrete binding for the bottom_sheet_confirmation views, with no variables or expressions.
 * mapBindings places views into a six-slot array using viewsWithIds. The private constructor casts
 * each slot into the superclass fields, with slot 0 becoming rootLayout. dirtyFlags, under the
 * instance lock, marks a pending rebind: invalidateAll sets it and requests one, and
 * executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class MaterialButtonsBindingImpl extends MaterialButtonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Id-to-slot table for slots 1 to 5; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * -1 keeps the binding pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // No expressions are bound, so execution only clears the flag.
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
    viewsWithIds.put(R.id.labelText, 2);
    viewsWithIds.put(R.id.contentLayout, 3);
    viewsWithIds.put(R.id.primaryButton, 4);
    viewsWithIds.put(R.id.secondaryButton, 5);
  }

  public MaterialButtonsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: five ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private MaterialButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // primaryButton comes from slot 4 and secondaryButton from slot 5. contentLayout is slot 3,
    // and titleText is slot 2, which viewsWithIds assigns to R.id.labelText.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind once the views and root tag are set.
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
