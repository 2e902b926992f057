/*
 * Builds the pager binding from an inflated tree. mapBindings puts the root coordinator in slot 0
 * and the six id-mapped views in slots 1 to 6 of a seven-slot array, and the private constructor
 * casts them into the base fields. No variables are bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public class PagerLayoutBindingImpl extends PagerLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);

    sViewsWithIds.put(R.id.toolbar, 2);

    sViewsWithIds.put(R.id.pagerTabLayout, 3);

    sViewsWithIds.put(R.id.pagerContentLayout, 4);

    sViewsWithIds.put(R.id.viewPager, 5);

    sViewsWithIds.put(R.id.divider, 6);
  }

  // views
  private final CoordinatorLayout coordinator;

  private long dirtyFlags = -1L;

  public PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base signature, not slot order: slot 6 (R.id.divider) comes first
    // and becomes anchorView, followed by slots 1, 4, 3, 2 and 5.
    super(bindingComponent, root, 0, (View) bindings[6], (AppBarLayout) bindings[1],
        (ConstraintLayout) bindings[4], (TabLayout) bindings[3], (Toolbar) bindings[2],
        (ViewPager2) bindings[5]);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // that rebind runs.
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
      // Every read and write of dirtyFlags holds the instance lock, so this check sees the latest
      // value written by invalidateAll or executeBindings.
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
