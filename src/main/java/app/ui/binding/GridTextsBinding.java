/*
 * Connects a two-section ConstraintLayout to the ConstraintGridBinding fields, with no variables
 * and no observed fields. The public constructor has the library map the view tree into eleven
 * slots, with slot 0 for the root and the id table for slots 1 to 10. The private constructor
 * passes the slots to the parent and then tags the root through the parent's rootLayout field, so
 * this class keeps no root field of its own. A dirtyFlags word, used under the instance lock,
 * tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class GridTextsBinding extends ConstraintGridBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 1 to 10; slot 0 is the root.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.top_section, 1);
    viewsWithIds.put(R.id.top_section_row, 2);
    viewsWithIds.put(R.id.top_section_title, 3);
    viewsWithIds.put(R.id.top_section_value, 4);
    viewsWithIds.put(R.id.section_image, 5);
    viewsWithIds.put(R.id.bottom_section, 6);
    viewsWithIds.put(R.id.bottom_section_title, 7);
    viewsWithIds.put(R.id.bottom_section_detail, 8);
    viewsWithIds.put(R.id.bottom_section_label, 9);
    viewsWithIds.put(R.id.bottom_section_value, 10);
  }

  public GridTextsBinding(DataBindingComponent bindingComponent, View view) {
    // The count 11 is the highest index (10) plus one for the root.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // No data reaches the views, so a rebind just clears the flag.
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

  private GridTextsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the parent's order: bottomSection is slot 6, topSection 1, topSectionRow 2,
    // rootLayout 0, sectionImage 5, topSectionTitle 3, bottomSectionLabel 9, topSectionValue 4,
    // bottomSectionTitle 7, bottomSectionValue 10 and bottomSectionDetail 8.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[0], (ImageView) bindings[5], (FontTextView) bindings[3],
        (FontTextView) bindings[9], (FontTextView) bindings[4], (FontTextView) bindings[7],
        (FontTextView) bindings[10], (FontTextView) bindings[8]);
    // All bits are set, so the binding is pending before invalidateAll runs.
    this.dirtyFlags = -1L;
    // rootLayout is the inherited field that the super call just set from slot 0, so this line
    // must come after that call.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, with nothing stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }
}
