/*
 * Concrete binding for a layout rooted in a CoordinatorLayout that contains a SwipeRefreshLayout,
 * a RecyclerView and a ConstraintLayout. mapBindings fills a four-slot array from the inflated
 * tree, with slot 0 holding the root and sViewsWithIds placing the three id'd views in slots 1 to
 * 3. The private constructor casts those slots and gives them to RefreshRecyclerBinding. With no
 * variables, executeBindings has nothing to update and only clears mDirtyFlags.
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

public class CoordinatorRefreshBinding extends RefreshRecyclerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags;

    static {
        // These slot numbers must agree with the bindings[] indexes used in the private
        // constructor. Changing one here without changing the other hands the wrong view to a
        // field or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_recycler_swipe, 1);
        sViewsWithIds.put(R.id.refresh_recycler_list, 2);
        sViewsWithIds.put(R.id.refresh_recycler_container, 3);
    }

    public CoordinatorRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    private CoordinatorRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the container, becomes contentLayout; slot 2 becomes recyclerView; slot 1
        // becomes refreshLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks the root with this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Accepts every variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
