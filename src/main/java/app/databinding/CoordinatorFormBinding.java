/*
 * Builds a binding for a layout rooted at a CoordinatorLayout, with ten further views handed to
 * ToolbarFormBinding's constructor. mapBindings fills an 11-slot array from the id map, the
 * constructor casts slots 1 to 10 into the superclass's parameters and keeps slot 0, the root, in
 * a private field. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a one-bit dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoordinatorFormBinding extends ToolbarFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 10; the order of put calls does not matter, only the slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361931, 1);
        sViewsWithIds.put(2131363829, 2);
        sViewsWithIds.put(2131362220, 3);
        sViewsWithIds.put(2131362473, 4);
        sViewsWithIds.put(2131362731, 5);
        sViewsWithIds.put(2131363975, 6);
        sViewsWithIds.put(2131362661, 7);
        sViewsWithIds.put(2131362639, 8);
        sViewsWithIds.put(2131362071, 9);
        sViewsWithIds.put(2131363433, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public CoordinatorFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CoordinatorFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarFormBinding's parameter order, not slot order: the
        // MaterialButton is slot 9 and the ProgressBar slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            );
        // The root is kept here instead of in the superclass, so outside code reaches it through
        // getRoot().
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; no value is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
