/*
 * Binds a screen rooted in a CoordinatorLayout whose 22 mapped slots become the views passed to
 * ShimmerScreenBinding, plus two containers this class keeps for itself. No variables or
 * observable fields are bound, so the binding's lifecycle reduces to one dirty-flag word.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ProgressListBinding2 extends ShimmerScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id take slots 2 to 21. Slots 0 and 1, the root and an inner LinearLayout, have
   * no entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.progressFrameContainer, 4);
    sViewsWithIds.put(R.id.progressCardView, 5);
    sViewsWithIds.put(R.id.progressContentLayout, 6);
    sViewsWithIds.put(R.id.progressIconTwo, 7);
    sViewsWithIds.put(R.id.progressSearchInput, 8);
    sViewsWithIds.put(R.id.progressIconOne, 9);
    sViewsWithIds.put(R.id.progressIconThree, 10);
    sViewsWithIds.put(R.id.progressStartGuideline, 11);
    sViewsWithIds.put(R.id.progressEndGuideline, 12);
    sViewsWithIds.put(R.id.progressHeaderLayout, 13);
    sViewsWithIds.put(R.id.progressAnimationView, 14);
    sViewsWithIds.put(R.id.progressTitleText, 15);
    sViewsWithIds.put(R.id.progressShimmerLayout, 16);
    sViewsWithIds.put(R.id.progressItemList, 17);
    sViewsWithIds.put(R.id.progressActionButton, 18);
    sViewsWithIds.put(R.id.progressFooterLayout, 19);
    sViewsWithIds.put(R.id.progressNextButton, 20);
    sViewsWithIds.put(R.id.progressBackButton, 21);
  }

  /**
   * Slot 0; kept here because it is not passed to the superclass.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * Slot 1, likewise not passed to the superclass.
   */
  private final LinearLayout contentLayout2;

  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to 1.
   */
  private long dirtyFlags = -1L;

  public ProgressListBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ProgressListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order. For example, slot 21 (progressBackButton) is passed
    // before slot 20 (progressNextButton), and slot 9 (progressIconOne) before slot 7
    // (progressIconTwo). A new slot must be passed at the matching parameter position, not in slot
    // order.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (MaterialButton) bindings[21], (MaterialButton) bindings[20], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[6], (MaterialCardView) bindings[5], (AppCompatAutoCompleteTextView) bindings[8], (FloatingActionButton) bindings[18], (Guideline) bindings[11], (Guideline) bindings[12], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (LottieAnimationView) bindings[14], (FrameLayout) bindings[4], (RecyclerView) bindings[17], (ShimmerFrameLayout) bindings[16], (Toolbar) bindings[3], (FontTextView) bindings[15]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Both slots without ids have their tags cleared before setRootTag marks the root with this
    // binding.
    this.rootLayout.setTag(null);
    this.contentLayout2 = (LinearLayout) bindings[1];
    this.contentLayout2.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind request is made only after every field is assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // dirty flags not zero; requires an update
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so returning false means changes do not mark this binding
    // dirty.
    return false;
  }
}
