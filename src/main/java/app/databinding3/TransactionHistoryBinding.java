/*
 * Binds a transaction history screen with a swipe-refresh root and two groups of included layouts:
 * one layout_empty_transaction_history include under slot 1 and six copies of a shimmer row layout
 * under slot 2. The public constructor has mapBindings fill a nineteen-slot array. The private
 * constructor hands the id'd views, the root and the slot 9 binding to the superclass, and keeps
 * the two id-less parents and the six shimmer bindings privately. Each lifecycle method covers
 * this binding's flag, then the six shimmer bindings, then includedFilter.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TransactionHistoryBinding extends FilterChipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids, keyed to their binding index
    static {
        // Nineteen slots: 0 is the root, 1 and 2 the id-less parents of the includes, 3 to 8 the
        // shimmer rows, 9 the single include under slot 1, and 10 to 18 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_empty_transaction_history"},
            new int[] {9},
            new int[] {app.res.ResourceIdSetH.resourceLowerA1});
        // The six shimmer includes share one layout name and resource id and differ only in their
        // slots, 3 to 8, which is what keeps their bindings apart.
        sIncludes.setIncludes(
            2,
            new String[] {"shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item", "shimmer_transaction_history_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {app.res.ResourceIdSetH.resourceUpperG1, app.res.ResourceIdSetH.resourceUpperG1, app.res.ResourceIdSetH.resourceUpperG1, app.res.ResourceIdSetH.resourceUpperG1, app.res.ResourceIdSetH.resourceUpperG1, app.res.ResourceIdSetH.resourceUpperG1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyContainer10, 10);
        sViewsWithIds.put(R.id.historyContainer11, 11);
        sViewsWithIds.put(R.id.historyImage, 12);
        sViewsWithIds.put(R.id.historyText13, 13);
        sViewsWithIds.put(R.id.historyText14, 14);
        sViewsWithIds.put(R.id.historyScrollView, 15);
        sViewsWithIds.put(R.id.historyChipGroup, 16);
        sViewsWithIds.put(R.id.historyRecyclerView, 17);
        sViewsWithIds.put(R.id.historyShimmer, 18);
    }

    private final CardTextBinding shimmerItem1;

    private final CardTextBinding shimmerItem2;

    private final CardTextBinding shimmerItem3;

    private final CardTextBinding shimmerItem4;

    private final CardTextBinding shimmerItem5;

    private final CardTextBinding shimmerItem6;

    private final ConstraintLayout containerLayout;

    private final LinearLayout emptyLayout;

    /**
     * Every bit is set at the start, so the binding stays pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TransactionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
            }
        ViewDataBinding.executeBindingsOn(shimmerItem1);
        ViewDataBinding.executeBindingsOn(shimmerItem2);
        ViewDataBinding.executeBindingsOn(shimmerItem3);
        ViewDataBinding.executeBindingsOn(shimmerItem4);
        ViewDataBinding.executeBindingsOn(shimmerItem5);
        ViewDataBinding.executeBindingsOn(shimmerItem6);
        ViewDataBinding.executeBindingsOn(includedFilter);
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
        if (shimmerItem2.hasPendingBindings()) {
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
        if (includedFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
            }
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        includedFilter.invalidateAll();
        requestRebind();
    }

    private TransactionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the SwipeRefreshLayout, and slot 9, the include under slot
        // 1, as the EmptyBinding. The other arguments follow the superclass parameter order,
        // including two ConstraintLayouts (slots 11 then 10) whose order must not be swapped.
        super(bindingComponent, root, 1
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (app.databinding3.EmptyBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            );
        // includedFilter is inherited, not assigned here, and is registered as a child binding
        // before the private fields are filled.
        setContainedBinding(includedFilter);
        // Slots 1 and 2 have no ids, so they are read straight from the array: slot 1 is the
        // parent of the include at slot 9 and slot 2 the parent of the shimmer rows.
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.shimmerItem1 = (CardTextBinding) bindings[3];
        setContainedBinding(shimmerItem1);
        this.shimmerItem2 = (CardTextBinding) bindings[4];
        setContainedBinding(shimmerItem2);
        this.shimmerItem3 = (CardTextBinding) bindings[5];
        setContainedBinding(shimmerItem3);
        this.shimmerItem4 = (CardTextBinding) bindings[6];
        setContainedBinding(shimmerItem4);
        this.shimmerItem5 = (CardTextBinding) bindings[7];
        setContainedBinding(shimmerItem5);
        this.shimmerItem6 = (CardTextBinding) bindings[8];
        setContainedBinding(shimmerItem6);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so all seven child fields are set before invalidateAll calls into each of
        // them.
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
