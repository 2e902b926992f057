/*
 * Concrete binding for the home screen layout. A static table assigns view ids to slots 2 to 19,
 * and mapBindings fills a twenty-slot array from the inflated tree. The constructor casts each
 * slot into the parent's view fields, in the order the parent constructor declares them. Slot 0
 * holds the coordinator root and slot 1 a LinearLayout; neither is listed in the table. No
 * variables or expressions are bound, so a rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class HomeScreenBindingImpl extends ToolbarScrollBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.homeTopLayout, 4);
    sViewsWithIds.put(R.id.homeTopContent, 5);
    sViewsWithIds.put(R.id.homeTopText, 6);
    sViewsWithIds.put(R.id.homeSwitch, 7);
    sViewsWithIds.put(R.id.homeDivider, 8);
    sViewsWithIds.put(R.id.homeScrollView, 9);
    sViewsWithIds.put(R.id.homeScrollContent, 10);
    sViewsWithIds.put(R.id.homeListLayout, 11);
    sViewsWithIds.put(R.id.homeRecyclerView, 12);
    sViewsWithIds.put(R.id.homeShimmer, 13);
    sViewsWithIds.put(R.id.homeCard, 14);
    sViewsWithIds.put(R.id.homeCardContent, 15);
    sViewsWithIds.put(R.id.homeBottomLayout, 16);
    sViewsWithIds.put(R.id.homeBottomButton, 17);
    sViewsWithIds.put(R.id.homeBottomText, 18);
    sViewsWithIds.put(R.id.homeSecondaryButton, 19);
  }
  // views
  @NonNull
  private final LinearLayout linearRoot;
  private long dirtyFlags = -1L;

  public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 20 slots: indices 0 and 1 plus the eighteen id entries numbered 2 to 19.
    this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
  }
  private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException while
    // the binding is being built.
    super(component, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.Button) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (android.view.View) bindings[8]
        );
    // coordinatorLayout is set by the parent constructor from slot 0; its tag and the linear
    // root's tag are cleared before setRootTag stores this binding on the root.
    this.coordinatorLayout.setTag(null);
    this.linearRoot = (android.widget.LinearLayout) bindings[1];
    this.linearRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because this binding tracks no variables that would need bits of their
        // own.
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
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }
}
