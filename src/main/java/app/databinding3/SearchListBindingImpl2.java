/*
 * Concrete binding for the search list layout. The static table assigns eight view ids to slots 1
 * to 8, and mapBindings fills a nine-slot array from the inflated tree. The constructor casts the
 * slots into the parent's fields and keeps the coordinator root from slot 0 in its own field. No
 * variables or expressions are bound, so a rebind just clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class SearchListBindingImpl2 extends SearchListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.searchCard, 3);
    sViewsWithIds.put(R.id.searchContainer, 4);
    sViewsWithIds.put(R.id.searchEmptyIcon, 5);
    sViewsWithIds.put(R.id.searchInput, 6);
    sViewsWithIds.put(R.id.searchRecyclerView, 7);
    sViewsWithIds.put(R.id.searchTitleText, 8);
  }
  // views
  @NonNull
  private final CoordinatorLayout rootLayout;
  private long dirtyFlags = -1L;

  public SearchListBindingImpl2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 9 slots: the root in slot 0 plus the eight ids above.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchListBindingImpl2(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, so slot 4 (searchContainer)
    // fills container and slot 8 fills titleText.
    super(component, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontEditText) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Called once from the constructor, so a new binding starts with one pending rebind.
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
    // Returns true for any id and keeps no value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
