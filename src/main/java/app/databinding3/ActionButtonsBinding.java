/*
 * Concrete ActionListBinding for a screen with a toolbar, a list, a note field and two buttons.
 * The public constructor has ViewDataBinding.mapBindings walk the root view into an 8-slot array,
 * then hands each slot, cast to its view type, to the superclass constructor. No variables or
 * observable fields are bound, so the binding cycle only tracks one dirty flag: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ActionButtonsBinding extends ActionListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (every bit set) so hasPendingBindings reports work before the first
   * executeBindings; every read and write happens under the instance lock.
   */
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each layout id to its slot in the bindings array, leaving slot 0 for the root; e.g.
    // print_button lands in slot 7 and is passed as the second MaterialButton argument.
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.action_list, 4);
    sViewsWithIds.put(R.id.edit_note_text, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
    sViewsWithIds.put(R.id.print_button, 7);
  }

  public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (FontTextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (FontTextView) bindings[3]
        );
    // Clears the tag mapBindings used to find the root before setRootTag links the root back to
    // this binding; invalidateAll comes last so the first rebind is requested only after every
    // field is set.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so clearing the flag is all that marks the
        // pending pass as done.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without storing it, so callers always get true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
