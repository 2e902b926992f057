/*
 * Concrete binding for ShimmerPageBinding with a CoordinatorLayout root. The public constructor
 * has mapBindings fill twenty-three slots, one per id in sViewsWithIds plus the root at slot 0,
 * and the private constructor casts each slot to the type its field expects before calling the
 * parent constructor. The dirty flag starts at -1, is set to 1 by invalidateAll and cleared by
 * executeBindings, which binds no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;

public class ShimmerPageBindingImpl extends ShimmerPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots are assigned in id order 1 to 22, while the constructor reads them in a different order;
   * for example R.id.b fills slot 18, which becomes topDivider, and R.id.c fills slot 1, which
   * becomes appBar.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.c, 1);
    sViewsWithIds.put(R.id.U2, 2);
    sViewsWithIds.put(R.id.J, 3);
    sViewsWithIds.put(R.id.C2, 4);
    sViewsWithIds.put(R.id.n1, 5);
    sViewsWithIds.put(R.id.y3, 6);
    sViewsWithIds.put(R.id.v3, 7);
    sViewsWithIds.put(R.id.g3, 8);
    sViewsWithIds.put(R.id.f3, 9);
    sViewsWithIds.put(R.id.V3, 10);
    sViewsWithIds.put(R.id.i2, 11);
    sViewsWithIds.put(R.id.d2, 12);
    sViewsWithIds.put(R.id.h2, 13);
    sViewsWithIds.put(R.id.f2, 14);
    sViewsWithIds.put(R.id.r2, 15);
    sViewsWithIds.put(R.id.s2, 16);
    sViewsWithIds.put(R.id.t2, 17);
    sViewsWithIds.put(R.id.b, 18);
    sViewsWithIds.put(R.id.d, 19);
    sViewsWithIds.put(R.id.s, 20);
    sViewsWithIds.put(R.id.m, 21);
    sViewsWithIds.put(R.id.r, 22);
  }

  private final CoordinatorLayout coordinatorRoot;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ShimmerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 equals the root slot plus the 22 mapped ids, so every index the constructor reads, up to
    // 22, lies within the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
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
   * Slots 6 to 9 fill the text fields in reverse: slot 9 is titleText, 8 subtitleText, 7
   * captionText and 6 statusText; slots 20, 21 and 22 give tertiaryButton, primaryButton and
   * secondaryButton.
   */
  private ShimmerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[18]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[13]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.ScrollView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (android.webkit.WebView) bindings[10]
        );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's plain tag is cleared, then setRootTag links the root view to this binding;
    // invalidateAll last schedules the first pass.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
