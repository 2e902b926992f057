/*
 * Binds a six-view card layout to the fields of ButtonCardBinding. mapBindings fills six slots;
 * slot 0, the root, is kept here and slots 1 to 5 go to the superclass. The layout has no includes
 * and no variables, so the methods only track one dirty flag and schedule rebinds that have
 * nothing to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ActionItemBinding extends ButtonCardBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray views;

  static {
    // With no included layouts, every non-root view is found by id through the table below.
    includes = null;
    views = new SparseIntArray();
    views.put(R.id.card_promo_image_view, 1);
    views.put(R.id.card_action_icon_image_view, 2);
    views.put(R.id.card_action_button, 3);
    views.put(R.id.card_action_paylater_text_view, 4);
    views.put(R.id.card_action_title_text_view, 5);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero from the start, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public ActionItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, views));
  }

  private ActionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are passed in the superclass's parameter order rather than slot order (2, 5, 4, 1, 3).
    // Each cast must match the view found at that slot.
    super(bindingComponent, view, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]);
    // Root from slot 0, held here because the superclass constructor takes no root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Clearing the flag is the whole rebind, which makes hasPendingBindings return false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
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
