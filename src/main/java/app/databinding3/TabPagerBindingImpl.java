/*
 * Concrete binding for the tabbed screen. Five view ids map to slots 1 to 5, mapBindings fills a
 * six-slot array, and the constructor casts the slots into the parent's fields and keeps the
 * coordinator root from slot 0. A single dirty flag tracks pending rebinds, and a rebind only
 * clears it since nothing is bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class TabPagerBindingImpl extends TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabContainer, 1);
    sViewsWithIds.put(R.id.tabTitleText, 2);
    sViewsWithIds.put(R.id.tabIcon, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.tabViewPager, 5);
  }
  // views
  @NonNull
  private final CoordinatorLayout coordinatorRoot;
  private long dirtyFlags = -1L;

  public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 6 slots: the root at 0 plus the ids at 1 to 5.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private TabPagerBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so icon is slot 3 and title slot 2, not the order
    // of the table.
    super(component, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // After the root's tag is cleared, setRootTag puts this binding on the root view.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings, since invalidateAll sets the
      // flag to 1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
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
