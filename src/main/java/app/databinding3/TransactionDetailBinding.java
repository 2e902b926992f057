/*
 * Binds a transaction detail screen whose layout includes one other layout, label_evdabex_pro. The
 * public constructor has mapBindings fill a twenty-six-slot array: slot 0 is the coordinator root,
 * slot 1 the ConstraintLayout holding the include, slot 2 the included binding, and slots 3 to 25
 * the id'd views. The private constructor passes the views and the included binding to the
 * superclass, registers includedDetail as contained, and keeps the root privately. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and then on
 * includedDetail.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class TransactionDetailBinding extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids, keyed to their binding index
    static {
        // 26 is the highest slot (25, for detailButton) plus one; the same count is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            1,
            new String[] {"label_evdabex_pro"},
            new int[] {2},
            new int[] {R.layout.label_evdabex_pro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailAppBar, 3);
        sViewsWithIds.put(R.id.detailToolbar, 4);
        sViewsWithIds.put(R.id.detailScrollView, 5);
        sViewsWithIds.put(R.id.detailContainer6, 6);
        sViewsWithIds.put(R.id.detailText7, 7);
        sViewsWithIds.put(R.id.detailImage8, 8);
        sViewsWithIds.put(R.id.detailText9, 9);
        sViewsWithIds.put(R.id.detailContainer10, 10);
        sViewsWithIds.put(R.id.detailImage11, 11);
        sViewsWithIds.put(R.id.detailText12, 12);
        sViewsWithIds.put(R.id.detailView13, 13);
        sViewsWithIds.put(R.id.detailContainer14, 14);
        sViewsWithIds.put(R.id.detailText15, 15);
        sViewsWithIds.put(R.id.detailText16, 16);
        sViewsWithIds.put(R.id.detailText17, 17);
        sViewsWithIds.put(R.id.detailText18, 18);
        sViewsWithIds.put(R.id.detailRecyclerView, 19);
        sViewsWithIds.put(R.id.detailText20, 20);
        sViewsWithIds.put(R.id.detailText21, 21);
        sViewsWithIds.put(R.id.detailContainer22, 22);
        sViewsWithIds.put(R.id.detailText23, 23);
        sViewsWithIds.put(R.id.detailText24, 24);
        sViewsWithIds.put(R.id.detailButton, 25);
    }

    private final CoordinatorLayout rootLayout;

    /**
     * Every bit is set at the start, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
            }
        ViewDataBinding.executeBindingsOn(includedDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (includedDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
            }
        includedDetail.invalidateAll();
        requestRebind();
    }

    private TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 to the superclass. The arguments follow the superclass
        // parameter order, not slot order: slot 3 (detailAppBar) comes first and slot 13
        // (detailView13) last. The eleven FontTextView slots in between must not be mixed up.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (app.databinding2.ImageBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[21]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[20]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[23]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[17]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[16]
            , (android.view.View) bindings[13]
            );
        this.summaryContainer.setTag(null);
        // includedDetail is inherited rather than assigned here; registering it ties it to this
        // binding as a child.
        setContainedBinding(includedDetail);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned; it marks this binding and the include dirty and
        // schedules the first rebind.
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
