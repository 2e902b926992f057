/*
 * Connects a ConstraintLayout-rooted layout to its icons, title, label/value pairs, separator and
 * footer, with no variables and no observed fields. The public constructor has the library fill a
 * twelve-slot array from the view tree, using slot 0 for the root and the id table for the other
 * slots. The private constructor forwards the typed slots to IconRowBinding and tags the root. A
 * dirtyFlags word, guarded by the instance lock, tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ImageTextBinding extends IconRowBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child id to slots 1 to 11; slot 0 is reserved for the root.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.header_icon, 1);
    viewsWithIds.put(R.id.title_text, 2);
    viewsWithIds.put(R.id.row_icon, 3);
    viewsWithIds.put(R.id.row_end_icon, 4);
    viewsWithIds.put(R.id.first_label, 5);
    viewsWithIds.put(R.id.first_value, 6);
    viewsWithIds.put(R.id.second_label, 7);
    viewsWithIds.put(R.id.second_value, 8);
    viewsWithIds.put(R.id.separator, 9);
    viewsWithIds.put(R.id.footer_icon, 10);
    viewsWithIds.put(R.id.footer_text, 11);
  }

  public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
    // The count 12 is one more than the highest index, 11 (footer_text).
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so executing the bindings only marks them done.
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
      // Any nonzero value means pending; requestRebind schedules executeBindings to clear it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the parent's order, not slot order: slot 4 (row_end_icon) comes first, then
    // slots 3 and 10. The texts are slots 5, 7, 6, 11 and 8, followed by slot 1 (header_icon),
    // slot 2 (title_text) and slot 9 (separator) as a plain View. Views of the same type in
    // swapped positions would compile but bind the wrong view.
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[10],
        (FontTextView) bindings[5], (FontTextView) bindings[7], (FontTextView) bindings[6],
        (FontTextView) bindings[11], (FontTextView) bindings[8], (AppCompatImageView) bindings[1],
        (FontTextView) bindings[2], (View) bindings[9]);
    // All bits are set, so the binding is pending before invalidateAll runs.
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout;
    // Clears the root's tag, then setRootTag stores this binding on the view passed in.
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never starts a rebind.
    return false;
  }
}
