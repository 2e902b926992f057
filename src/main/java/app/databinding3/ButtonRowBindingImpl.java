/*
 * Binds a three-view row layout to typed fields without any data variables. The static table maps
 * the title, subtitle and button ids to slots 1 to 3. The constructor has mapBindings fill a slot
 * array from the inflated root and hands the views to ButtonRowBinding2. The dirty flag only
 * records whether a scheduled rebind has run: construction sets it, and executeBindings clears it
 * without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ButtonRowBindingImpl extends ButtonRowBinding2  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so these ids start at 1, and mapBindings is sized 4 so that
    // slots 0 to 3 all fit.
    sViewsWithIds.put(R.id.rowTitle, 1);
    sViewsWithIds.put(R.id.rowSubtitle, 2);
    sViewsWithIds.put(R.id.rowButton, 3);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ButtonRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments must follow ButtonRowBinding2's parameter order rather than slot order: slot 3
    // (the button) comes first, then slots 1 and 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so the binding library can later find it from that
    // view.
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
