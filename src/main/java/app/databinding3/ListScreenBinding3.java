/*
 * Binds an AppBarListBinding to a layout rooted in a CoordinatorLayout: an app bar and toolbar,
 * and a swipe-to-refresh scroll view holding a search input card, filter and empty-state layouts,
 * and a list with title, label, count and divider. The public constructor fills a 21-slot array
 * through ViewDataBinding.mapBindings. The private constructor passes 20 typed views to the
 * superclass in its parameter order and keeps the root. No variables are bound, so dirtyFlags only
 * marks that a rebind is pending after invalidateAll, until executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ListScreenBinding3
  extends AppBarListBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  private final CoordinatorLayout rootLayout;
  
  // Index of each view id in the array filled by mapBindings
  static
  {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.listSwipeRefresh, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.filterLayout, 5);
    sViewsWithIds.put(R.id.inputCard, 6);
    sViewsWithIds.put(R.id.inputLayout, 7);
    sViewsWithIds.put(R.id.inputStartIcon, 8);
    sViewsWithIds.put(R.id.inputField, 9);
    sViewsWithIds.put(R.id.inputEndIcon, 10);
    sViewsWithIds.put(R.id.iconView, 11);
    sViewsWithIds.put(R.id.emptyLayout, 12);
    sViewsWithIds.put(R.id.closeIcon, 13);
    sViewsWithIds.put(R.id.listTitleText, 14);
    sViewsWithIds.put(R.id.listDivider, 15);
    sViewsWithIds.put(R.id.imageView, 16);
    sViewsWithIds.put(R.id.listLabelText, 17);
    sViewsWithIds.put(R.id.countText, 18);
    sViewsWithIds.put(R.id.listRecyclerView, 19);
    sViewsWithIds.put(R.id.emptyText, 20);
  }
  
  public ListScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // 21 slots: index 0 is the root and 1 to 20 are the ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  
  private ListScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Several views land in differently named superclass fields: inputField (9) becomes
    // searchInput, inputEndIcon (10) becomes backButton, listRecyclerView (19) becomes itemList,
    // listLabelText (17) becomes labelText and emptyText (20) becomes subtitleText.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[12], (MaterialCardView)bindings[6], (AppCompatAutoCompleteTextView)bindings[9], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[13], (NestedScrollView)bindings[4], (RecyclerView)bindings[19], (SwipeRefreshLayout)bindings[3], (Toolbar)bindings[2], (FontTextView)bindings[17], (FontTextView)bindings[20], (FontTextView)bindings[14], (FontTextView)bindings[18], (View)bindings[15]);
    this.rootLayout = ((CoordinatorLayout)bindings[0]);
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // The lock keeps this 64-bit read consistent with the writes in invalidateAll and
    // executeBindings on other threads.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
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
