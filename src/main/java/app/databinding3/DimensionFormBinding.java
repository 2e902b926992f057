/*
 * Binds a form layout by mapping 36 view slots, handing them to ShippingFormBinding, and managing
 * two included layouts alongside its own views. With no variables, its only own state is a
 * dirty-flag word guarded by the instance lock. executeBindings, hasPendingBindings and
 * invalidateAll each act on that word first and then forward to both included bindings. A rebind,
 * a pending check or an invalidation of this binding therefore also covers the two includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.CurrencyFontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class DimensionFormBinding extends ShippingFormBinding {
  /**
   * Sized for all 36 slots, but only the entry for slot 1 is filled, because both includes sit
   * under the view in that slot.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Registers the included layouts and maps view ids to their slots in the bindings array.
  static {
    // The two includes take slots 2 and 3 in name order: item_dimension_layout fills slot 2, which
    // the constructor passes on as serviceErrorInclude, and service_type_error_card_layout fills
    // slot 3, passed on as dimensionInclude.
    sIncludes.setIncludes(1, new String[] {"item_dimension_layout", "service_type_error_card_layout"}, new int[] {2, 3}, new int[] {R.layout.item_dimension_layout, R.layout.service_type_error_card_layout});
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.dimensionContentScroll, 6);
    sViewsWithIds.put(R.id.dimensionTotalText, 7);
    sViewsWithIds.put(R.id.dimensionNextButton, 8);
    sViewsWithIds.put(R.id.dimensionSubtitleText, 9);
    sViewsWithIds.put(R.id.dimensionFooterText, 10);
    sViewsWithIds.put(R.id.dimensionTagsLayout, 11);
    sViewsWithIds.put(R.id.dimensionServiceChipGroup, 12);
    sViewsWithIds.put(R.id.dimensionWeightField, 13);
    sViewsWithIds.put(R.id.dimensionTermsCheckBox, 14);
    sViewsWithIds.put(R.id.dimensionLabelText, 15);
    sViewsWithIds.put(R.id.dimensionLengthField, 16);
    sViewsWithIds.put(R.id.dimensionAddressLayout, 17);
    sViewsWithIds.put(R.id.dimensionPriceField, 18);
    sViewsWithIds.put(R.id.dimensionSummaryText, 19);
    sViewsWithIds.put(R.id.dimensionQuantityField, 20);
    sViewsWithIds.put(R.id.dimensionHintText, 21);
    sViewsWithIds.put(R.id.dimensionValueText, 22);
    sViewsWithIds.put(R.id.dimensionTitleText, 23);
    sViewsWithIds.put(R.id.dimensionChipScroll, 24);
    sViewsWithIds.put(R.id.dimensionPackageChipGroup, 25);
    sViewsWithIds.put(R.id.dimensionHeightField, 26);
    sViewsWithIds.put(R.id.dimensionNoteField, 27);
    sViewsWithIds.put(R.id.dimensionWidthField, 28);
    sViewsWithIds.put(R.id.dimensionErrorText, 29);
    sViewsWithIds.put(R.id.dimensionFieldBarrier, 30);
    sViewsWithIds.put(R.id.dimensionInsuranceCheckBox, 31);
    sViewsWithIds.put(R.id.dimensionHelperText, 32);
    sViewsWithIds.put(R.id.dimensionSubmitButton, 33);
    sViewsWithIds.put(R.id.dimensionProgressBar, 34);
    sViewsWithIds.put(R.id.dimensionDivider, 35);
  }

  /**
   * Slot 0, the root; kept here because the superclass has no field for it.
   */
  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 4. Any nonzero value
   * means work is pending.
   */
  private long dirtyFlags = -1L;

  public DimensionFormBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private DimensionFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes formContainer, and slots 2 and 3 arrive as binding objects rather than views,
    // cast to ErrorCardBinding and IconTitleBinding by position. A slot holding the wrong type
    // fails here with a ClassCastException.
    super(bindingComponent, root, 2, (View) bindings[35], (AppBarLayout) bindings[4], (MaterialButton) bindings[33], (AppCompatCheckBox) bindings[14], (AppCompatCheckBox) bindings[31], (ChipGroup) bindings[12], (ChipGroup) bindings[25], (MaterialButton) bindings[8], (ConstraintLayout) bindings[1], (FlexboxLayout) bindings[11], (Barrier) bindings[30], (ErrorCardBinding) bindings[3], (CustomTextField) bindings[13], (CurrencyFontEditText) bindings[18], (CustomTextField) bindings[16], (CustomTextField) bindings[28], (CustomTextField) bindings[26], (CustomTextField) bindings[20], (CustomTextField) bindings[27], (HorizontalScrollView) bindings[24], (IconTitleBinding) bindings[2], (NestedScrollView) bindings[6], (ProgressBar) bindings[34], (TextInputLayout) bindings[17], (Toolbar) bindings[5], (FontTextView) bindings[23], (FontTextView) bindings[9], (FontTextView) bindings[15], (FontTextView) bindings[21], (FontTextView) bindings[29], (FontTextView) bindings[22], (FontTextView) bindings[19], (FontTextView) bindings[7], (FontTextView) bindings[32], (FontTextView) bindings[10]);
    // formContainer and the root are the two views without an entry in sViewsWithIds; both have
    // their tags cleared once mapped.
    this.formContainer.setTag(null);
    // Registers each include with this binding as its container. Both fields must be non-null
    // here, because invalidateAll below dereferences them.
    setContainedBinding(this.dimensionInclude);
    setContainedBinding(this.serviceErrorInclude);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // The flags are cleared under the lock before the includes run, so an invalidateAll that lands
    // while they execute leaves the word set instead of being lost.
    ViewDataBinding.executeBindingsOn(serviceErrorInclude);
    ViewDataBinding.executeBindingsOn(dimensionInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // dirty flags not zero; requires an update
      if(dirtyFlags != 0) { return true; }
    }
    // Checked outside the lock, with each include answering for itself: the result is true if this
    // binding or either include is dirty, and false only when all three are clean.
    if(serviceErrorInclude.hasPendingBindings()) { return true; }
    if(dimensionInclude.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value works here, since hasPendingBindings only tests for nonzero.
      dirtyFlags = 4;
    }
    // The includes are invalidated too, so each reports pending work until the next pass executes
    // it through executeBindings.
    serviceErrorInclude.invalidateAll();
    dimensionInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without storing anything; the class has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so returning false means a field change does not request a
    // rebind.
    return false;
  }
}
