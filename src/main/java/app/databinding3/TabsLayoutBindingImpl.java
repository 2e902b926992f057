/*
 * Builds the tabs binding from an inflated tree. mapBindings puts the root coordinator in slot 0
 * and the app bar, toolbar, tab layout and pager in slots 1 to 4 of a five-slot array, and the
 * private constructor casts them into the base fields. No variables are bound, so the dirty flag
 * only tracks a rebind requested by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public class TabsLayoutBindingImpl extends TabsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);

    sViewsWithIds.put(R.id.toolbar, 2);

    sViewsWithIds.put(R.id.tabLayout, 3);

    sViewsWithIds.put(R.id.viewPager, 4);
  }

  // views
  private final CoordinatorLayout coordinator;

  private long dirtyFlags = -1L;

  public TabsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tab layout comes from slot 3 and the toolbar from slot 2, swapped relative to the table,
    // to match the base signature.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TabLayout) bindings[3],
        (Toolbar) bindings[2], (ViewPager2) bindings[4]);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to zero is what makes hasPendingBindings return false once the scheduled rebind
      // has run.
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
    // Returns true for every variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
