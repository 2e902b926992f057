/*
 * Concrete binding for a layout whose root is a CoordinatorLayout holding a swipe-refresh
 * container, a RecyclerView and a ConstraintLayout. The public constructor has mapBindings walk
 * the inflated tree into a four-slot array, using sViewsWithIds to put each view that has an id
 * into its slot. The private constructor then hands slots 3, 2 and 1 to
 * RefreshRecyclerContentBinding as content layout, list and refresh layout. The layout binds no
 * variables, so mDirtyFlags only tracks whether the single scheduled rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.evdabex.aca.R;

public class CoordinatorRefreshAltBinding extends RefreshRecyclerContentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is reserved for the root, and the three ids fill slots 1 to 3, which is why the
        // array size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_recycler_content_swipe, 1);
        sViewsWithIds.put(R.id.refresh_recycler_content_list, 2);
        sViewsWithIds.put(R.id.refresh_recycler_content_container, 3);
    }

    public CoordinatorRefreshAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the dirty mark, and hasPendingBindings reports
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    private CoordinatorRefreshAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order 3, 2, 1 follows the base constructor's order of content layout, list,
        // refresh layout, not the slot order. A wrong index fails the cast at run time.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // Starts with all bits set; invalidateAll below narrows the flag to 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }
}
