/*
 * Binds a screen that shows a swipe-refresh list and a shimmer column built from ten copies of one
 * included placeholder layout. The public constructor has mapBindings fill a sixteen-slot array,
 * using sIncludes for the ten included bindings and sViewsWithIds for four id'd views. The private
 * constructor hands the id'd views to the superclass and keeps the root, the column and the ten
 * child bindings privately. invalidateAll marks the flag and each child, hasPendingBindings checks
 * both, and executeBindings clears the flag and then runs each child.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class ShimmerListBinding extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids, keyed to their binding index
    static {
        // Sixteen slots: 0 is the root, 1 the column holding the includes, 2 to 11 the ten
        // includes and 12 to 15 the id'd views. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All ten includes are declared under slot 1, so their views are children of that column.
        // The three parallel arrays pair each layout name and resource id with a slot, for example
        // the first entry with slot 2 and the last with slot 11.
        sIncludes.setIncludes(
            1,
            new String[] {"shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1, app.res.ResourceIdSetH.resourceUpperH1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerListRefreshLayout, 12);
        sViewsWithIds.put(R.id.shimmerListRecyclerView, 13);
        sViewsWithIds.put(R.id.shimmerListShimmer, 14);
        sViewsWithIds.put(R.id.shimmerListLinearLayout, 15);
    }

    private final CoordinatorLayout rootLayout;

    private final StatsLayoutBinding shimmerItem1;

    private final StatsLayoutBinding shimmerItem2;

    private final StatsLayoutBinding shimmerItem3;

    private final StatsLayoutBinding shimmerItem4;

    private final StatsLayoutBinding shimmerItem5;

    private final StatsLayoutBinding shimmerItem6;

    private final StatsLayoutBinding shimmerItem7;

    private final StatsLayoutBinding shimmerItem8;

    private final StatsLayoutBinding shimmerItem9;

    private final StatsLayoutBinding shimmerItem10;

    private final LinearLayout contentLayout;

    /**
     * Every bit is set at the start, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShimmerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
            }
        ViewDataBinding.executeBindingsOn(shimmerItem1);
        ViewDataBinding.executeBindingsOn(shimmerItem3);
        ViewDataBinding.executeBindingsOn(shimmerItem4);
        ViewDataBinding.executeBindingsOn(shimmerItem5);
        ViewDataBinding.executeBindingsOn(shimmerItem6);
        ViewDataBinding.executeBindingsOn(shimmerItem7);
        ViewDataBinding.executeBindingsOn(shimmerItem8);
        ViewDataBinding.executeBindingsOn(shimmerItem9);
        ViewDataBinding.executeBindingsOn(shimmerItem10);
        ViewDataBinding.executeBindingsOn(shimmerItem2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem8.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem9.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem10.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
            }
        shimmerItem1.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        shimmerItem9.invalidateAll();
        shimmerItem10.invalidateAll();
        shimmerItem2.invalidateAll();
        requestRebind();
    }

    private ShimmerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        // Slot 0 is the root and slot 1 the column around the includes. Neither has an id, so both
        // are read straight from the array and kept private.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each include is registered with setContainedBinding as a child of this binding.
        // shimmerItem2 takes slot 11, the last include, not slot 3.
        this.shimmerItem1 = (StatsLayoutBinding) bindings[2];
        setContainedBinding(shimmerItem1);
        this.shimmerItem2 = (StatsLayoutBinding) bindings[11];
        setContainedBinding(shimmerItem2);
        this.shimmerItem3 = (StatsLayoutBinding) bindings[3];
        setContainedBinding(shimmerItem3);
        this.shimmerItem4 = (StatsLayoutBinding) bindings[4];
        setContainedBinding(shimmerItem4);
        this.shimmerItem5 = (StatsLayoutBinding) bindings[5];
        setContainedBinding(shimmerItem5);
        this.shimmerItem6 = (StatsLayoutBinding) bindings[6];
        setContainedBinding(shimmerItem6);
        this.shimmerItem7 = (StatsLayoutBinding) bindings[7];
        setContainedBinding(shimmerItem7);
        this.shimmerItem8 = (StatsLayoutBinding) bindings[8];
        setContainedBinding(shimmerItem8);
        this.shimmerItem9 = (StatsLayoutBinding) bindings[9];
        setContainedBinding(shimmerItem9);
        this.shimmerItem10 = (StatsLayoutBinding) bindings[10];
        setContainedBinding(shimmerItem10);
        setRootTag(root);
        // Runs after all fields are assigned, because invalidateAll calls into every child binding
        // and would throw NullPointerException on one still null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This class keeps no variable fields, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
