/*
 * Takes an inflated form tree, collects its views by id into an array and hands them to the base
 * constructor. The static table maps each view id to an array slot, and the root coordinator takes
 * slot 0. There are no binding variables or observed fields, so the dirty flag only records that a
 * rebind was requested, by construction or invalidateAll, and the next executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class FormLayoutBindingImpl extends FormLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the array mapBindings fills; slots 1 to 15 must each
   * be unique and below the count of 16 passed there.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);

    sViewsWithIds.put(R.id.toolbar, 2);

    sViewsWithIds.put(R.id.scrollView, 3);

    sViewsWithIds.put(R.id.headerLayout, 4);

    sViewsWithIds.put(R.id.footerLayout, 5);

    sViewsWithIds.put(R.id.footnoteText, 6);

    sViewsWithIds.put(R.id.captionText, 7);

    sViewsWithIds.put(R.id.subtitleText, 8);

    sViewsWithIds.put(R.id.avatarImage, 9);

    sViewsWithIds.put(R.id.phoneInputLayout, 10);

    sViewsWithIds.put(R.id.nameInput, 11);

    sViewsWithIds.put(R.id.hintText, 12);

    sViewsWithIds.put(R.id.titleText, 13);

    sViewsWithIds.put(R.id.contentLayout, 14);

    sViewsWithIds.put(R.id.submitButton, 15);
  }

  // views
  private final CoordinatorLayout coordinator;

  /**
   * Starts with every bit set, so a binding counts as pending from the moment the object exists.
   */
  private long dirtyFlags = -1L;

  public FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: slot 0 for the root plus one per table entry; for example, the view with
    // R.id.submitButton lands in slot 15 and is cast to Button below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[15],
        (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[5], (FontEditText) bindings[11], (AppCompatImageView) bindings[9],
        (NestedScrollView) bindings[3], (TextInputLayout) bindings[10], (Toolbar) bindings[2],
        (FontTextView) bindings[13], (FontTextView) bindings[8], (FontTextView) bindings[12],
        (FontTextView) bindings[7], (FontTextView) bindings[6]);
    this.coordinator = (CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root so the library does not bind it again as a fresh layout;
    // setRootTag then tags the root with this binding.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
