/*
 * Concrete binding for the screen layout. mapBindings fills a sixteen-slot array from the inflated
 * tree, and the constructor passes the views to the abstract parent while keeping two root-level
 * layouts privately. There are no variables or observed fields, so the dirty flag is the only
 * state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class HomeScreenBindingImpl extends HomeScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * This id-to-slot map covers slots 2 to 15. Slot 0 is the root, and slot 1 has no id entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerTop, 2);
    sViewsWithIds.put(R.id.dividerMiddle, 3);
    sViewsWithIds.put(R.id.dividerBottom, 4);
    sViewsWithIds.put(R.id.dividerEnd, 5);
    sViewsWithIds.put(R.id.appBar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.itemList, 8);
    sViewsWithIds.put(R.id.shimmerLayout, 9);
    sViewsWithIds.put(R.id.contentContainer, 10);
    sViewsWithIds.put(R.id.retryButton, 11);
    sViewsWithIds.put(R.id.bottomContainer, 12);
    sViewsWithIds.put(R.id.bannerImage, 13);
    sViewsWithIds.put(R.id.emptyText, 14);
    sViewsWithIds.put(R.id.errorText, 15);
  }

  private final CoordinatorLayout coordinatorRoot;

  private final ConstraintLayout contentRoot;

  /**
   * Set to -1 so the binding reads as pending even before the constructor's invalidateAll sets it
   * to 0x1.
   */
  private long dirtyFlags = -1L;

  public HomeScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
    // Sixteen slots: the highest mapped slot is 15 (errorText), plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private HomeScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[6]
        , (Button) bindings[11]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (FontTextView) bindings[14]
        , (FontTextView) bindings[15]
        , (ImageView) bindings[13]
        , (RecyclerView) bindings[8]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (ShimmerFrameLayout) bindings[9]
        , (Toolbar) bindings[7]
        );
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    // Slot 1 has no id in sViewsWithIds, so it is filled from the tag the layout puts on that
    // view. Clearing that tag, as is done for the coordinator root, leaves no mapping marker
    // behind.
    this.contentRoot = (ConstraintLayout) bindings[1];
    this.contentRoot.setTag(null);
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag. No view values are set, so a pass has no visible effect on the views.
    synchronized(this) {
        dirtyFlags = 0;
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
