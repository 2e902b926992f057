/*
 * Concrete binding for the nested-scroll refresh layout, whose root is a ConstraintLayout.
 * mapBindings fills seven slots from the inflated tree using sViewsWithIds, and the private
 * constructor casts each slot and hands them to NestedScrollRefreshBinding, which exposes them as
 * public fields. The layout has no variables, so mDirtyFlags only records whether the
 * constructor's initial rebind has run. executeBindings clears the flag and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class NestedScrollRefreshLayoutBinding extends NestedScrollRefreshBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slots 1 to 6 are views with ids; slot 0 is the root, which becomes containerEnd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_refresh_swipe, 1);
        sViewsWithIds.put(R.id.nested_refresh_scroll, 2);
        sViewsWithIds.put(R.id.nested_refresh_list, 3);
        sViewsWithIds.put(R.id.nested_refresh_container_end, 4);
        sViewsWithIds.put(R.id.nested_refresh_animation, 5);
        sViewsWithIds.put(R.id.nested_refresh_title, 6);
    }

    public NestedScrollRefreshLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is slot 0 for the root plus six ids; the size must be at least the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only resets the flag under the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    private NestedScrollRefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) goes to containerEnd and slot 4 to containerStart, the empty-state box that
        // PoinAjaTransactionFragment hides once rows come.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (LottieAnimationView) bindings[5], (RecyclerView) bindings[3], (NestedScrollView) bindings[2], (SwipeRefreshLayout) bindings[1], (FontTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // containerEnd is the root, so its tag is cleared before setRootTag tags it.
        this.containerEnd.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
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
        // Accepts every variable id without storing it, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
