/*
 * Concrete binding for a home layout whose root is a CoordinatorLayout, with an inner
 * ConstraintLayout as the next bound view. mapBindings fills a 32-slot array from the inflated
 * tree, and sViewsWithIds gives the slot for every view that has an id. The private constructor
 * casts each slot to its view type and passes them to HomeShimmerBinding in that class's parameter
 * order. With no variables declared, executeBindings has no views to update and only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.NestedScrollableHost;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class HomeShimmerContentBinding extends HomeShimmerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags;

    static {
        // Ids take slots 2 to 31. Slot 0, the root CoordinatorLayout, and slot 1, the inner
        // ConstraintLayout, have no entry here. Each slot number here is tied to a bindings[]
        // index in the private constructor, so a change must be made in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top_divider, 2);
        sViewsWithIds.put(R.id.home_bottom_divider, 3);
        sViewsWithIds.put(R.id.home_refresh_layout, 4);
        sViewsWithIds.put(R.id.home_scroll_view, 5);
        sViewsWithIds.put(R.id.home_mid_guideline, 6);
        sViewsWithIds.put(R.id.home_second_card, 7);
        sViewsWithIds.put(R.id.home_right_icon, 8);
        sViewsWithIds.put(R.id.home_discount_text, 9);
        sViewsWithIds.put(R.id.home_rating_text, 10);
        sViewsWithIds.put(R.id.home_first_card, 11);
        sViewsWithIds.put(R.id.home_left_icon, 12);
        sViewsWithIds.put(R.id.home_title_text, 13);
        sViewsWithIds.put(R.id.home_subtitle_text, 14);
        sViewsWithIds.put(R.id.home_middle_shimmer, 15);
        sViewsWithIds.put(R.id.home_fourth_card, 16);
        sViewsWithIds.put(R.id.home_third_card, 17);
        sViewsWithIds.put(R.id.home_address_text, 18);
        sViewsWithIds.put(R.id.home_action_button, 19);
        sViewsWithIds.put(R.id.home_header_text, 20);
        sViewsWithIds.put(R.id.home_nested_host, 21);
        sViewsWithIds.put(R.id.home_bottom_recycler, 22);
        sViewsWithIds.put(R.id.home_bottom_shimmer, 23);
        sViewsWithIds.put(R.id.home_third_separator, 24);
        sViewsWithIds.put(R.id.home_top_recycler, 25);
        sViewsWithIds.put(R.id.home_top_shimmer, 26);
        sViewsWithIds.put(R.id.home_first_separator, 27);
        sViewsWithIds.put(R.id.home_title_barrier, 28);
        sViewsWithIds.put(R.id.home_distance_text, 29);
        sViewsWithIds.put(R.id.home_second_separator, 30);
        sViewsWithIds.put(R.id.home_review_text, 31);
    }

    public HomeShimmerContentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 32 covers slots 0 through 31, so it must be at least the highest slot number
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag under the lock is the whole
        // rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    private HomeShimmerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, the barrier is slot 28 because
        // home_title_barrier maps to 28, and the action button is slot 19 from home_action_button.
        // A wrong index either fails its cast or, between two slots of the same type such as the
        // cards, silently binds the wrong view.
        super(bindingComponent, root, 0, (Barrier) bindings[28], (MaterialButton) bindings[19], (NestedScrollableHost) bindings[21], (CardView) bindings[11], (CardView) bindings[7], (CardView) bindings[17], (CardView) bindings[16], (Guideline) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[8], (FontTextView) bindings[20], (NestedScrollView) bindings[5], (RecyclerView) bindings[25], (RecyclerView) bindings[22], (ShimmerFrameLayout) bindings[26], (ShimmerFrameLayout) bindings[15], (View) bindings[2], (View) bindings[3], (ShimmerFrameLayout) bindings[23], (SwipeRefreshLayout) bindings[4], (FontTextView) bindings[13], (FontTextView) bindings[14], (FontTextView) bindings[29], (FontTextView) bindings[9], (FontTextView) bindings[10], (FontTextView) bindings[31], (FontTextView) bindings[18], (View) bindings[27], (View) bindings[30], (View) bindings[24]);
        this.mDirtyFlags = -1L;
        // The root and the slot-1 ConstraintLayout are kept only in this class, not in the base.
        // Both have their tags cleared, and setRootTag then tags the root with this binding.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
