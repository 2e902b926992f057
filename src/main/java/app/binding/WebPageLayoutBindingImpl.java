/*
 * Concrete binding for WebPageLayoutBinding with a CoordinatorLayout root. The public constructor
 * asks mapBindings for eighteen slots, slot 0 for the root and slots 1 to 17 for the ids in
 * sViewsWithIds, and the private constructor casts each slot into the inherited fields. The dirty
 * flag starts at -1 so a pass is pending before the first one runs; invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it without binding any data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;

public class WebPageLayoutBindingImpl extends WebPageLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Trace for etPhoneNumber: R.id.B0 fills slot 12, and the constructor casts slot 12 to
   * FontEditText for the searchInput parameter.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.c, 1);
    sViewsWithIds.put(R.id.U2, 2);
    sViewsWithIds.put(R.id.I1, 3);
    sViewsWithIds.put(R.id.Q, 4);
    sViewsWithIds.put(R.id.S, 5);
    sViewsWithIds.put(R.id.s4, 6);
    sViewsWithIds.put(R.id.q4, 7);
    sViewsWithIds.put(R.id.N4, 8);
    sViewsWithIds.put(R.id.s3, 9);
    sViewsWithIds.put(R.id.l1, 10);
    sViewsWithIds.put(R.id.T2, 11);
    sViewsWithIds.put(R.id.B0, 12);
    sViewsWithIds.put(R.id.t3, 13);
    sViewsWithIds.put(R.id.b3, 14);
    sViewsWithIds.put(R.id.y, 15);
    sViewsWithIds.put(R.id.i, 16);
    sViewsWithIds.put(R.id.K1, 17);
  }

  private final CoordinatorLayout coordinatorRoot;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public WebPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eighteen is the root slot plus seventeen mapped ids, so the highest index read, 17 for
    // progressBar, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Each cast index must match the slot given for that view in sViewsWithIds. For example,
   * submitButton reads slot 16, which is the slot mapped from R.id.i.
   */
  private WebPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.ProgressBar) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (android.webkit.WebView) bindings[8]
        );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's own tag is cleared, then setRootTag links the root view to this binding before
    // invalidateAll schedules the first pass.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }
}
