/*
 * Concrete ActivityBaseBinding for a layout rooted in a CoordinatorLayout. The public constructor
 * has mapBindings collect the root and eleven id-tagged views into a 12-slot array, and the
 * private constructor casts each slot into the matching superclass field. Nothing is observed:
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings only clears the
 * mark, and hasPendingBindings reports whether it is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CoordinatorOrderBinding extends ActivityBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final CoordinatorLayout coordinator;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indexes into the bindings array; 0 is kept for the root, so the ids run
        // from 1 to 11.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.input, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.button, 11);
    }

    /**
     * Nonzero means a rebind is pending; the initial -1 is replaced by 0x1 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public CoordinatorOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the 11 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CoordinatorOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityBaseBinding's parameter order, and each takes the slot of its
        // id: button is bindings[11] from R.id.button, titleText is bindings[10] and subtitleText
        // is bindings[8].
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.google.android.material.card.MaterialCardView) bindings[4],
                (FontEditText) bindings[7], (android.widget.ImageView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[2],
                (FontTextView) bindings[10], (FontTextView) bindings[8]
        );
        // The root CoordinatorLayout is not passed to the superclass, so it is kept here.
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Tags root with this binding so the view can be mapped back to it.
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
}
