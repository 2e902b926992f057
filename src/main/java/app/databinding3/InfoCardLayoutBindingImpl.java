/*
 * Builds the info card binding from an inflated tree. mapBindings fills a seven-slot array with
 * the root in slot 0 and the six id-mapped views in slots 1 to 6, and the private constructor
 * casts them into the base fields. With no variables, a rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class InfoCardLayoutBindingImpl extends InfoCardLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.infoValueText, 1);

    sViewsWithIds.put(R.id.infoContainer, 2);

    sViewsWithIds.put(R.id.infoIcon, 3);

    sViewsWithIds.put(R.id.infoRow, 4);

    sViewsWithIds.put(R.id.subtitleText, 5);

    sViewsWithIds.put(R.id.infoTitleText, 6);
  }

  // views
  private final ConstraintLayout container5;

  private long dirtyFlags = -1L;

  public InfoCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private InfoCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow field order: infoContainer sits in slot 2 and becomes container, while
    // the root ConstraintLayout in slot 0 is kept separately in container5.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3],
        (LinearLayoutCompat) bindings[4], (FontTextView) bindings[6], (FontTextView) bindings[5],
        (FontTextView) bindings[1]);
    this.container5 = (ConstraintLayout) bindings[0];
    this.container5.setTag(null);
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
    // Returns true for every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library not to schedule a rebind for the change.
    return false;
  }
}
