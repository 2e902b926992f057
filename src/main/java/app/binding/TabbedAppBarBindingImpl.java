package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import id.evdabex.aca.R;

/**
 * Concrete tabbed binding with a coordinator layout at slot 0.
 */
public class TabbedAppBarBindingImpl extends TabbedAppBarBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;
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

  /**
   * Size 6 is the root plus five mapped views.
   */
  public TabbedAppBarBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
   * The indices follow sViewsWithIds. For example, the pager reads slot 5, which maps from K4.
   */
  private TabbedAppBarBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared once it is assigned.
    this.coordinatorRoot.setTag(null);
    z(root);
    // Must stay last so every field exists before it runs.
    r();
  }
}
