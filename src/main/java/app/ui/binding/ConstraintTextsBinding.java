/*
 * Connects a layout rooted in a ConstraintLayout to a text container and five text views, with no
 * variables and no observed fields. The public constructor has the library fill a seven-slot
 * array, using slot 0 for the root and the id table for slots 1 to 6. The private constructor
 * hands those slots to the FontTextsBinding fields and tags the root. A single dirtyFlags word,
 * guarded by the instance lock, tracks pending rebinds between invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ConstraintTextsBinding extends FontTextsBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    // Slot numbers need not match field order: first_text sits in slot 3 and second_text in slot
    // 2.
    viewsWithIds.put(R.id.text_container, 1);
    viewsWithIds.put(R.id.second_text, 2);
    viewsWithIds.put(R.id.first_text, 3);
    viewsWithIds.put(R.id.fifth_text, 4);
    viewsWithIds.put(R.id.fourth_text, 5);
    viewsWithIds.put(R.id.third_text, 6);
  }

  public ConstraintTextsBinding(DataBindingComponent bindingComponent, View view) {
    // The count 7 is the highest index (6) plus the root's slot 0.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so running the bindings only clears the pending flag.
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ConstraintTextsBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The order is textContainer, then firstText through fifthText, so the slots go 1, 3, 2, 6, 5,
    // 4. Because every text is the same type, a swapped index would still compile but bind the
    // wrong view.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (FontTextView) bindings[3],
        (FontTextView) bindings[2], (FontTextView) bindings[6], (FontTextView) bindings[5],
        (FontTextView) bindings[4]);
    // All bits are set, so the binding is already pending before invalidateAll replaces the value
    // with 1 and requests a rebind.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout;
    // Clears the root's tag, then setRootTag stores this binding on the view that was passed in.
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as accepted; the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never leads to a rebind.
    return false;
  }
}
