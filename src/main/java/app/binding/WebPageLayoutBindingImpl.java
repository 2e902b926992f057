package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.resources3.ResourceIdGroupD;

/**
 * Concrete page binding that fills the 17 view fields from the inflated tree.
 */
public class WebPageLayoutBindingImpl extends WebPageLayoutBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no entry
   * here, so slots run 1 to 17.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(ResourceIdGroupD.c, 1);
    sViewsWithIds.put(ResourceIdGroupD.U2, 2);
    sViewsWithIds.put(ResourceIdGroupD.I1, 3);
    sViewsWithIds.put(ResourceIdGroupD.Q, 4);
    sViewsWithIds.put(ResourceIdGroupD.S, 5);
    sViewsWithIds.put(ResourceIdGroupD.s4, 6);
    sViewsWithIds.put(ResourceIdGroupD.q4, 7);
    sViewsWithIds.put(ResourceIdGroupD.N4, 8);
    sViewsWithIds.put(ResourceIdGroupD.s3, 9);
    sViewsWithIds.put(ResourceIdGroupD.l1, 10);
    sViewsWithIds.put(ResourceIdGroupD.T2, 11);
    sViewsWithIds.put(ResourceIdGroupD.B0, 12);
    sViewsWithIds.put(ResourceIdGroupD.t3, 13);
    sViewsWithIds.put(ResourceIdGroupD.b3, 14);
    sViewsWithIds.put(ResourceIdGroupD.y, 15);
    sViewsWithIds.put(ResourceIdGroupD.i, 16);
    sViewsWithIds.put(ResourceIdGroupD.K1, 17);
  }

  private final CoordinatorLayout coordinatorRoot;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public WebPageLayoutBindingImpl(e_2 bindingComponent, View root) {
    // The array size of 18 is the 17 id slots plus the root at slot 0. Adding a view means raising
    // this count and adding a map entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  protected void i() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean p() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void r() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    x();
  }

  /**
   * Each cast index must match the slot given for that view in sViewsWithIds. For example,
   * submitButton reads slot 16, which is the slot mapped from ResourceIdGroupD.i.
   */
  private WebPageLayoutBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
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
    // The root's tag is cleared after mapping so it does not keep any value that was stored in it.
    this.coordinatorRoot.setTag(null);
    z(root);
    // Called last, once every field is assigned, so the marked rebind sees fully built views.
    r();
  }
}
