/*
 * Concrete binding for the bottom_sheet_user_information views, with no variables or expressions.
 * mapBindings fills a four-slot array using viewsWithIds. The private constructor hands slots 1 to
 * 3 to the superclass and keeps the root from slot 0 in a private field. dirtyFlags is read and
 * written under the instance lock and records whether a rebind is pending.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class TwoTextButtonBindingImpl extends TwoTextButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * The root from slot 0, held here because the superclass declares no root field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 leaves a rebind pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // Execution has no expressions to apply, so it only resets the flag.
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
    viewsWithIds.put(R.id.subtitleText, 1);
    viewsWithIds.put(R.id.titleText, 2);
    viewsWithIds.put(R.id.actionButton, 3);
  }

  public TwoTextButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private TwoTextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.actionButton is put at 3, so bindings[3] becomes primaryButton. titleText is slot 2 and
    // subtitleText is slot 1.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[3], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind once the views and root tag are set.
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
