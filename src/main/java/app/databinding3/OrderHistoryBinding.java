/*
 * Concrete binding for the order history screen. mapBindings fills 16 slots; the constructor
 * passes 14 of them to OrderHistoryBaseBinding in its parameter order and keeps the other two
 * privately: the CoordinatorLayout root and an inner LinearLayout. Once the views are stored, it
 * clears their lookup tags, records this binding on the root and schedules a first pass. Since it
 * has no variables or observable fields, that pass only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class OrderHistoryBinding extends OrderHistoryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 15 are found by id. Slots 0 and 1 are not listed because mapBindings finds
        // those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.closeIcon, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
        sViewsWithIds.put(R.id.retryButton, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.orderList, 14);
        sViewsWithIds.put(R.id.addButton, 15);

    }

    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout contentLinear;

    public OrderHistoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from id names in places: contentLayout in slot 11 becomes
        // clListEcommerce and orderList in slot 14 becomes rvMyTransaction. Renaming ids in the
        // layout must keep this table and these indices in step.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (MaterialButton) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[14]
                , (FloatingActionButton) bindings[15]
                , (ShimmerFrameLayout) bindings[13]
                , (Toolbar) bindings[3]
                , (FontTextView) bindings[12]
                , (FontTextView) bindings[6]
                , (FontTextView) bindings[7]);
        // Both private views are used here only to clear their lookup tags once mapping is done.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLinear = (LinearLayout) bindings[1];
        this.contentLinear.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass only after every field is assigned.
        invalidateAll();
    }

    /**
     * Example: -1 when fields initialize, 0x1 after the constructor's invalidateAll, and 0 after
     * executeBindings; hasPendingBindings reports true until that pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
