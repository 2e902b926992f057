package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import app.res.ViewIds;

/**
 * Binds the full order detail layout under a coordinator at slot 0, with 21 ID-mapped views at
 * slots 1 to 21.
 */
public class ActivityOrderDetailBinding extends OrderDetailFullBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final CoordinatorLayout coordinator;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow view order in the layout, not field names; the constructor depends
        // on each pairing, for example firstText at slot 16.
        sViewsWithIds.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.scroll, 3);
        sViewsWithIds.put(ViewIds.orderTopLayout, 4);
        sViewsWithIds.put(ViewIds.sixthText, 5);
        sViewsWithIds.put(ViewIds.seventhText, 6);
        sViewsWithIds.put(ViewIds.fourthText, 7);
        sViewsWithIds.put(ViewIds.fifthText, 8);
        sViewsWithIds.put(ViewIds.orderList, 9);
        sViewsWithIds.put(ViewIds.eighthText, 10);
        sViewsWithIds.put(ViewIds.orderBottomLayout, 11);
        sViewsWithIds.put(ViewIds.thirteenthText, 12);
        sViewsWithIds.put(ViewIds.fourteenthText, 13);
        sViewsWithIds.put(ViewIds.tenthText, 14);
        sViewsWithIds.put(ViewIds.eleventhText, 15);
        sViewsWithIds.put(ViewIds.firstText, 16);
        sViewsWithIds.put(ViewIds.secondText, 17);
        sViewsWithIds.put(ViewIds.thirdText, 18);
        sViewsWithIds.put(ViewIds.orderDivider, 19);
        sViewsWithIds.put(ViewIds.ninthText, 20);
        sViewsWithIds.put(ViewIds.twelfthText, 21);
    }

    private long dirtyFlags = -1;

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the coordinator plus 21 views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Texts are passed first through fourteenth, each from the slot its ID maps to (first 16,
        // fourth 7, sixth 5, ninth 20); a wrong slot gives a wrong but same-typed view with no
        // error.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[2], (FontTextView) bindings[16], (FontTextView) bindings[17],
                (FontTextView) bindings[18], (FontTextView) bindings[7], (FontTextView) bindings[8],
                (FontTextView) bindings[5], (FontTextView) bindings[6],
                (FontTextView) bindings[10], (FontTextView) bindings[20], (FontTextView) bindings[14], (FontTextView) bindings[15],
                (FontTextView) bindings[21], (FontTextView) bindings[12], (FontTextView) bindings[13], (android.view.View) bindings[19]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's tag left by mapBindings.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks the fresh binding pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // Bit 0 is the only flag because the layout has no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
