/*
 * Builds the concrete EmptyStateListBinding for a ConstraintLayout-rooted list screen. The screen
 * has a swipe-refresh list, a progress bar, a floating button and an empty-state block.
 * mapBindings collects ten slots using the id table. Slot 0, the root, is kept in a private field
 * and slots 1 to 9 are passed to the superclass. Pending work is tracked by a lock-guarded long:
 * invalidateAll sets it to one bit and executeBindings resets it without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class RefreshListBinding extends EmptyStateListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 has no entry; it is the root read in the constructor. The 10 passed to mapBindings is
   * the highest slot, 9, plus one.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.separator, 1);
    sViewsWithIds.put(R.id.floatingActionButton, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.emptyStateLayout, 4);
    sViewsWithIds.put(R.id.emptyStateImage, 5);
    sViewsWithIds.put(R.id.emptyStateText, 6);
    sViewsWithIds.put(R.id.emptyStateButton, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.itemRecyclerView, 9);
  }

  // views
  private final ConstraintLayout rootLayout;

  public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order. For example, the empty-state image from
    // slot 5 is passed second, ahead of the button from slot 7.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (FloatingActionButton) bindings[2]
        , (FontTextView) bindings[6]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[9]
        , (SwipeRefreshLayout) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the rebind it requests never sees an unassigned view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After this, hasPendingBindings() returns true until i() resets the flags to zero.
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

  /**
   * Resets the flags, which start with every bit set, and leaves all views as they are.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
