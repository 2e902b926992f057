/*
 * Concrete binding for activity_my_vouchers_revamp: mapBindings gathers six slots, the constructor
 * keeps slot 0 as the CoordinatorLayout root and passes slots 1 to 5 as the five inherited views,
 * and a dirty flag reports pending rebinds. No variables exist, so executeBindings only clears
 * that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;

public class TabbedAppBarBindingImpl extends TabbedAppBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * R.id.c and R.id.U2 take slots 1 and 2 here as in ShimmerPageBindingImpl and
   * WebPageLayoutBindingImpl, and in each of the three those slots become appBar and toolbar.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.c, 1);
    sViewsWithIds.put(R.id.U2, 2);
    sViewsWithIds.put(R.id.t0, 3);
    sViewsWithIds.put(R.id.M2, 4);
    sViewsWithIds.put(R.id.K4, 5);
  }

  private final CoordinatorLayout coordinatorRoot;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public TabbedAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private TabbedAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 feeds cardView and slot 4 tabLayout, matching R.id.t0 and R.id.M2 in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before the first rebind is requested.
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
