/*
 * Concrete MainScreenBinding4 for a screen mapped into 31 slots, two of which hold child bindings
 * for an included shimmer layout. mapBindings fills slots 2 and 3 from the include table and the
 * rest from the id table. The constructor passes the views to the superclass, keeps the two child
 * bindings and registers them with setContainedBinding. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's flag first and then on both children.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import app.ui.binding.ItemDividerBinding;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SavedAddressListBinding extends MainScreenBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Child bindings of the two included shimmer rows; they are private and are reached only through
   * this binding's lifecycle methods.
   */
  @NonNull
  private final ItemDividerBinding shimmerItemOne;

  @NonNull
  private final ItemDividerBinding shimmerItemTwo;

  private long mDirtyFlags = -1L;
  static {
    // Sized to the 31 slots. setIncludes places both includes inside slot 1, the LinearLayout, and
    // puts their bindings in slots 2 and 3, both inflated from item_saved_address_shimmer.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(1, new String[] {"item_saved_address_shimmer", "item_saved_address_shimmer"},
        new int[] {2, 3},
        new int[] {R.layout.item_saved_address_shimmer, R.layout.item_saved_address_shimmer});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 30 come from plain ids; slot 0 is the root and slots 1 to 3 are covered by the
    // include table.
    sViewsWithIds.put(R.id.toolbar_layout, 4);
    sViewsWithIds.put(R.id.back_button, 5);
    sViewsWithIds.put(R.id.toolbar_title, 6);
    sViewsWithIds.put(R.id.search_layout, 7);
    sViewsWithIds.put(R.id.search_card, 8);
    sViewsWithIds.put(R.id.search_box_layout, 9);
    sViewsWithIds.put(R.id.search_icon, 10);
    sViewsWithIds.put(R.id.search_input, 11);
    sViewsWithIds.put(R.id.clear_search_icon, 12);
    sViewsWithIds.put(R.id.search_result_layout, 13);
    sViewsWithIds.put(R.id.search_result_list, 14);
    sViewsWithIds.put(R.id.option_layout, 15);
    sViewsWithIds.put(R.id.option_row, 16);
    sViewsWithIds.put(R.id.option_icon, 17);
    sViewsWithIds.put(R.id.option_text, 18);
    sViewsWithIds.put(R.id.option_divider, 19);
    sViewsWithIds.put(R.id.second_option_layout, 20);
    sViewsWithIds.put(R.id.second_option_icon, 21);
    sViewsWithIds.put(R.id.second_option_text, 22);
    sViewsWithIds.put(R.id.section_icon, 23);
    sViewsWithIds.put(R.id.section_title, 24);
    sViewsWithIds.put(R.id.section_list, 25);
    sViewsWithIds.put(R.id.list_header_text, 26);
    sViewsWithIds.put(R.id.saved_address_layout, 27);
    sViewsWithIds.put(R.id.saved_address_title, 28);
    sViewsWithIds.put(R.id.saved_address_divider, 29);
    sViewsWithIds.put(R.id.saved_address_list, 30);
  }

  public SavedAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private SavedAddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontTextView) bindings[26]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[16]
        , (MaterialCardView) bindings[8]
        , (FontEditText) bindings[11]
        , (AppCompatImageView) bindings[23]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[21]
        , (FontTextView) bindings[24]
        , (AppCompatImageView) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[30]
        , (RecyclerView) bindings[25]
        , (RecyclerView) bindings[14]
        , (LinearLayout) bindings[1]
        , (FontTextView) bindings[18]
        , (FontTextView) bindings[22]
        , (FontTextView) bindings[28]
        , (FontTextView) bindings[6]
        , (View) bindings[19]
        , (View) bindings[29]
        );
    // setContainedBinding makes this binding the child's parent, so the child's rebind requests go
    // through this binding.
    this.shimmerItemOne = (ItemDividerBinding) bindings[2];
    setContainedBinding(this.shimmerItemOne);
    this.shimmerItemTwo = (ItemDividerBinding) bindings[3];
    this.loadingLayout = this.bottomNav;
    this.cardsLayout = this.badgeText;
    setContainedBinding(this.shimmerItemTwo);
    // Clears the binding tags mapBindings left on these views before setRootTag ties the root to
    // this binding.
    this.coordinatorLayout.setTag(null);
    this.bottomNav.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Children run after this binding's flag is cleared; executeBindingsOn runs each child's
    // pending pass, and a child with nothing pending does no work.
    ViewDataBinding.executeBindingsOn(this.shimmerItemOne);
    ViewDataBinding.executeBindingsOn(this.shimmerItemTwo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding counts as pending if it or either child has work, and the checks stop at the
    // first true.
    if (this.shimmerItemOne.hasPendingBindings()) {
        return true;
    }
    if (this.shimmerItemTwo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Children are invalidated before requestRebind, so the scheduled pass, which reaches them
    // through executeBindings, finds them dirty too.
    this.shimmerItemOne.invalidateAll();
    this.shimmerItemTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }
}
