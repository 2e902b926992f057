/*
 * Concrete OrderDetailFullBinding for a layout rooted in a CoordinatorLayout, exposing the app
 * bar, scroll view, two layouts, list, divider and fourteen text views through the superclass
 * fields. The public constructor has mapBindings walk the view tree into a 22-slot array, using
 * sViewsWithIds to put each view id at a fixed slot, and the private constructor casts those slots
 * into the superclass fields. dirtyFlags records whether a rebind is pending: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ActivityOrderDetailBinding extends OrderDetailFullBinding {

    /**
     * There are no included layouts, so mapBindings gets null and only id lookups fill the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final CoordinatorLayout coordinator;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root, so the ids take
     * slots 1 to 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.orderTopLayout, 4);
        sViewsWithIds.put(R.id.sixthText, 5);
        sViewsWithIds.put(R.id.seventhText, 6);
        sViewsWithIds.put(R.id.fourthText, 7);
        sViewsWithIds.put(R.id.fifthText, 8);
        sViewsWithIds.put(R.id.orderList, 9);
        sViewsWithIds.put(R.id.eighthText, 10);
        sViewsWithIds.put(R.id.orderBottomLayout, 11);
        sViewsWithIds.put(R.id.thirteenthText, 12);
        sViewsWithIds.put(R.id.fourteenthText, 13);
        sViewsWithIds.put(R.id.tenthText, 14);
        sViewsWithIds.put(R.id.eleventhText, 15);
        sViewsWithIds.put(R.id.firstText, 16);
        sViewsWithIds.put(R.id.secondText, 17);
        sViewsWithIds.put(R.id.thirdText, 18);
        sViewsWithIds.put(R.id.orderDivider, 19);
        sViewsWithIds.put(R.id.ninthText, 20);
        sViewsWithIds.put(R.id.twelfthText, 21);
    }

    /**
     * Any nonzero value means a rebind is pending. It starts with every bit set, and invalidateAll
     * at the end of the constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the array size: slot 0 for the root plus the 21 id slots from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot its id was mapped to, not the field order: firstText takes
        // bindings[16] because R.id.firstText maps to 16, and topLayout takes bindings[4] from
        // orderTopLayout. localFieldCount is 0, as nothing is observed.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[2], (FontTextView) bindings[16], (FontTextView) bindings[17],
                (FontTextView) bindings[18], (FontTextView) bindings[7], (FontTextView) bindings[8],
                (FontTextView) bindings[5], (FontTextView) bindings[6],
                (FontTextView) bindings[10], (FontTextView) bindings[20], (FontTextView) bindings[14], (FontTextView) bindings[15],
                (FontTextView) bindings[21], (FontTextView) bindings[12], (FontTextView) bindings[13], (android.view.View) bindings[19]
        );
        // Slot 0 holds the root CoordinatorLayout, which is not passed to the superclass, so it is
        // kept here.
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then tags root with this
        // binding so the view can be mapped back to it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no view is updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both the id and the value, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }
}
