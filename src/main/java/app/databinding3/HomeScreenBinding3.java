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

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Home screen binding that also owns one included shimmer item binding, so its pending state,
 * invalidation and execution all pass through to the child.
 */
public class HomeScreenBinding3
  extends MainScreenBinding3
{
  /**
   * Capacity 34 equals the mapBindings slot count: root at 0, bottom bar at 1, include at 2, ids
   * at 3 to 33.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
  private static final SparseIntArray sViewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final LinearLayout bottomBar;
  private final SixViewBinding shimmerItem;
  
  // Included shimmer layout, then the index of each view id in the array filled by mapBindings
  static
  {
    // The include sits inside slot 1 and its binding goes in slot 2; index 2 is kept out of the id
    // table below.
    sIncludes.setIncludes(1, new String[]{"shimmer_item_history_order"}, new int[]{2}, new int[]{LayoutIds.shimmer_item_history_order});
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appBar, 3);
    sViewsWithIds.put(ViewIds.toolbar, 4);
    sViewsWithIds.put(ViewIds.homeSwipeRefresh, 5);
    sViewsWithIds.put(ViewIds.stickyScrollView, 6);
    sViewsWithIds.put(ViewIds.mainContentLayout, 7);
    sViewsWithIds.put(ViewIds.headerLayout, 8);
    sViewsWithIds.put(ViewIds.headerIcon, 9);
    sViewsWithIds.put(ViewIds.headerTitleText, 10);
    sViewsWithIds.put(ViewIds.inputContainer, 11);
    sViewsWithIds.put(ViewIds.inputCard, 12);
    sViewsWithIds.put(ViewIds.inputLayout, 13);
    sViewsWithIds.put(ViewIds.inputStartIcon, 14);
    sViewsWithIds.put(ViewIds.inputField, 15);
    sViewsWithIds.put(ViewIds.inputEndIcon, 16);
    sViewsWithIds.put(ViewIds.optionLayout, 17);
    sViewsWithIds.put(ViewIds.optionContentLayout, 18);
    sViewsWithIds.put(ViewIds.optionIcon, 19);
    sViewsWithIds.put(ViewIds.optionText, 20);
    sViewsWithIds.put(ViewIds.secondaryCard, 21);
    sViewsWithIds.put(ViewIds.secondaryCardText, 22);
    sViewsWithIds.put(ViewIds.chipScrollView, 23);
    sViewsWithIds.put(ViewIds.chipGroup, 24);
    sViewsWithIds.put(ViewIds.infoLayout, 25);
    sViewsWithIds.put(ViewIds.infoIcon, 26);
    sViewsWithIds.put(ViewIds.infoTitleText, 27);
    sViewsWithIds.put(ViewIds.infoMessageText, 28);
    sViewsWithIds.put(ViewIds.homeRecyclerView, 29);
    sViewsWithIds.put(ViewIds.shimmerLayout, 30);
    sViewsWithIds.put(ViewIds.footerDivider, 31);
    sViewsWithIds.put(ViewIds.footerLayout, 32);
    sViewsWithIds.put(ViewIds.footerButton, 33);
  }
  
  public HomeScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // 34 must stay one above the highest index in use, 33 for the footer button, or mapBindings
    // has no slot for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  
  private HomeScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The root coordinator goes to the parent at slot 0, which is why line 418 clears its tag
    // through the inherited field rather than a local one.
    super(bindingComponent, root, 0, (View)bindings[31], (AppBarLayout)bindings[3], (AppCompatImageView)bindings[9], (FontTextView)bindings[20], (MaterialButton)bindings[33], (ChipGroup)bindings[24], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[25], (LinearLayout)bindings[11], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[17], (MaterialCardView)bindings[21], (MaterialCardView)bindings[12], (AppCompatImageView)bindings[26], (FontEditText)bindings[15], (FontTextView)bindings[28], (HorizontalScrollView)bindings[23], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[19], (AppCompatImageView)bindings[14], (FontTextView)bindings[27], (StickyScrollView)bindings[6], (CoordinatorLayout)bindings[0], (RecyclerView)bindings[29], (ShimmerFrameLayout)bindings[30], (SwipeRefreshLayout)bindings[5], (Toolbar)bindings[4], (FontTextView)bindings[22], (FontTextView)bindings[10]);
    this.bottomBar = ((LinearLayout)bindings[1]);
    this.bottomBar.setTag(null);
    this.shimmerItem = ((SixViewBinding)bindings[2]);
    // Registering the child ties its lifecycle to this binding; without it the include would not
    // follow this binding's lifecycle owner.
    setContainedBinding(this.shimmerItem);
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
    // Runs outside the lock so the child binding never executes while this object is held.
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
    // Pending if either this binding or the included one still has work.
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
    // Invalidates the child before scheduling, so one rebind refreshes both.
    this.shimmerItem.invalidateAll();
    requestRebind();
  }
}
