/*
 * Concrete binding for the detail screen layout. Its constructor maps the inflated tree into an
 * array, hands the views to the abstract parent in that constructor's order, and keeps the
 * coordinator root for itself. The layout binds no variables and observes no fields, so a rebind
 * only clears a dirty flag. invalidateAll sets that flag and hasPendingBindings reads it, each
 * under the instance lock.
 */
package app.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class DetailScreenBindingImpl extends DetailScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids start
   * at slot 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.closeIcon, 4);
    sViewsWithIds.put(R.id.labelFour, 5);
    sViewsWithIds.put(R.id.contentLayout, 6);
    sViewsWithIds.put(R.id.labelTwo, 7);
    sViewsWithIds.put(R.id.labelThree, 8);
    sViewsWithIds.put(R.id.labelOne, 9);
    sViewsWithIds.put(R.id.detailTitle, 10);
    sViewsWithIds.put(R.id.webView, 11);
    sViewsWithIds.put(R.id.loadingShimmer, 12);
    sViewsWithIds.put(R.id.sectionOne, 13);
    sViewsWithIds.put(R.id.sectionThree, 14);
    sViewsWithIds.put(R.id.sectionTwo, 15);
    sViewsWithIds.put(R.id.dividerOne, 16);
    sViewsWithIds.put(R.id.dividerTwo, 17);
    sViewsWithIds.put(R.id.dividerThree, 18);
  }

  private final CoordinatorLayout coordinatorRoot;

  /**
   * Starts at -1, with every bit dirty, until the constructor's invalidateAll narrows it to the
   * single bit 0x1.
   */
  private long dirtyFlags = -1L;

  public DetailScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
    // The array length of 19 is one past the highest slot, 18, which holds dividerThree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DetailScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Slots are cast to the parent's parameter types in its order. For example, slot 10, filled
    // from R.id.detailTitle, becomes titleText. A view of another type in a slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (FontTextView) bindings[10]
        , (AppCompatImageView) bindings[4]
        , (ScrollView) bindings[3]
        , (View) bindings[13]
        , (View) bindings[15]
        , (View) bindings[14]
        , (ShimmerFrameLayout) bindings[12]
        , (View) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (Toolbar) bindings[2]
        , (FontTextView) bindings[9]
        , (FontTextView) bindings[7]
        , (FontTextView) bindings[8]
        , (FontTextView) bindings[5]
        , (WebView) bindings[11]
        );
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Clears the tag the layout used to mark the root for mapping. setRootTag then stores this
    // binding on the root view.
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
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
