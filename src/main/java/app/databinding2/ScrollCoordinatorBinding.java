/*
 * Concrete binding for a CoordinatorLayout screen with scrolling content. mapBindings fills a
 * six-slot array; five views go to ScrollContentBinding and the CoordinatorLayout root stays
 * private. Construction ends with invalidateAll, so hasPendingBindings is true until
 * executeBindings clears the flag; no view is ever updated.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ScrollCoordinatorBinding extends ScrollContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six slots in all: the ids fill slots 1 to 5 and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.scrollContent, 2);
    sViewsWithIds.put(R.id.scrollIcon, 3);
    sViewsWithIds.put(R.id.scrollTitle, 4);
    sViewsWithIds.put(R.id.scrollSubtitle, 5);
  }

  private final CoordinatorLayout coordinatorLayout;

  private long mDirtyFlags = -1L;

  public ScrollCoordinatorBinding(DataBindingComponent _bindingComponent,
      View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  private ScrollCoordinatorBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot 2 (scrollContent) becomes rootLayout, slot 3 iconView, slot 1 scrollView, slot 4
    // titleText and slot 5 subtitleText.
    super(_bindingComponent, _root, 0
        , (ConstraintLayout) _bindings[2]
        , (AppCompatImageView) _bindings[3]
        , (NestedScrollView) _bindings[1]
        , (FontTextView) _bindings[4]
        , (FontTextView) _bindings[5]
        );
    this.coordinatorLayout = (CoordinatorLayout) _bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 1, the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the local field count is 0, so no observable is tracked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock and does nothing else, since there is no field or variable to
    // push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
