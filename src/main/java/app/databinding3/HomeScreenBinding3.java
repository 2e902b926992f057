/*
 * Binds a MainScreenBinding3 to a layout rooted in a CoordinatorLayout with an app bar,
 * swipe-to-refresh sticky scroll content, a search input, option and info sections, a chip row, a
 * list, a shimmer layout and a footer button. The public constructor has
 * ViewDataBinding.mapBindings fill a 34-slot array from both the id table and one included layout.
 * The private constructor then passes 32 views to the superclass and keeps the bottom bar and the
 * included shimmer binding itself. No variables are bound, so executeBindings, hasPendingBindings
 * and invalidateAll only track dirtyFlags and forward to the included binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amar.library.ui.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class HomeScreenBinding3
  extends MainScreenBinding3
{
  /**
   * 34 slots: index 0 is the root, 1 the bottom bar, 2 the included layout's binding, and 3 to 33
   * the ids below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Non-zero while this binding's own rebind is pending; the included shimmer binding keeps its
   * own state.
   */
  private long dirtyFlags = -1L;
  
  private final LinearLayout bottomBar;
  private final SixViewBinding shimmerItem;
  
  // Included shimmer layout, then the index of each view id in the array filled by mapBindings
  static
  {
    // Declares that the view at index 1 contains one include of
    // R.layout.shimmer_item_history_order, and that mapBindings places its binding at index 2.
    sIncludes.setIncludes(1, new String[]{"shimmer_item_history_order"}, new int[]{2}, new int[]{R.layout.shimmer_item_history_order});
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.homeSwipeRefresh, 5);
    sViewsWithIds.put(R.id.stickyScrollView, 6);
    sViewsWithIds.put(R.id.mainContentLayout, 7);
    sViewsWithIds.put(R.id.headerLayout, 8);
    sViewsWithIds.put(R.id.headerIcon, 9);
    sViewsWithIds.put(R.id.headerTitleText, 10);
    sViewsWithIds.put(R.id.inputContainer, 11);
    sViewsWithIds.put(R.id.inputCard, 12);
    sViewsWithIds.put(R.id.inputLayout, 13);
    sViewsWithIds.put(R.id.inputStartIcon, 14);
    sViewsWithIds.put(R.id.inputField, 15);
    sViewsWithIds.put(R.id.inputEndIcon, 16);
    sViewsWithIds.put(R.id.optionLayout, 17);
    sViewsWithIds.put(R.id.optionContentLayout, 18);
    sViewsWithIds.put(R.id.optionIcon, 19);
    sViewsWithIds.put(R.id.optionText, 20);
    sViewsWithIds.put(R.id.secondaryCard, 21);
    sViewsWithIds.put(R.id.secondaryCardText, 22);
    sViewsWithIds.put(R.id.chipScrollView, 23);
    sViewsWithIds.put(R.id.chipGroup, 24);
    sViewsWithIds.put(R.id.infoLayout, 25);
    sViewsWithIds.put(R.id.infoIcon, 26);
    sViewsWithIds.put(R.id.infoTitleText, 27);
    sViewsWithIds.put(R.id.infoMessageText, 28);
    sViewsWithIds.put(R.id.homeRecyclerView, 29);
    sViewsWithIds.put(R.id.shimmerLayout, 30);
    sViewsWithIds.put(R.id.footerDivider, 31);
    sViewsWithIds.put(R.id.footerLayout, 32);
    sViewsWithIds.put(R.id.footerButton, 33);
  }
  
  public HomeScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  
  private HomeScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass constructor's parameter order, not index order; index 0, the
    // root, goes in as the CoordinatorLayout, so no separate root field is kept here.
    super(bindingComponent, root, 0, (View)bindings[31], (AppBarLayout)bindings[3], (AppCompatImageView)bindings[9], (FontTextView)bindings[20], (MaterialButton)bindings[33], (ChipGroup)bindings[24], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[25], (LinearLayout)bindings[11], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[17], (MaterialCardView)bindings[21], (MaterialCardView)bindings[12], (AppCompatImageView)bindings[26], (FontEditText)bindings[15], (FontTextView)bindings[28], (HorizontalScrollView)bindings[23], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[19], (AppCompatImageView)bindings[14], (FontTextView)bindings[27], (StickyScrollView)bindings[6], (CoordinatorLayout)bindings[0], (RecyclerView)bindings[29], (ShimmerFrameLayout)bindings[30], (SwipeRefreshLayout)bindings[5], (Toolbar)bindings[4], (FontTextView)bindings[22], (FontTextView)bindings[10]);
    this.bottomBar = ((LinearLayout)bindings[1]);
    this.bottomBar.setTag(null);
    this.shimmerItem = ((SixViewBinding)bindings[2]);
    // Links the included shimmer binding to this one as its container.
    setContainedBinding(this.shimmerItem);
    // Clears the tag of the root, which the superclass holds as coordinatorLayout.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // Runs the included binding's pending work after this binding's own flag is cleared; without
    // it, the shimmer item would not be bound when the parent rebinds.
    executeBindingsOn(this.shimmerItem);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so this returns true if either binding is
    // dirty.
    if (this.shimmerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    // The included binding is invalidated as well, so a full rebind covers it too.
    this.shimmerItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no observable field is registered and no change ever triggers a
    // rebind.
    return false;
  }
}
