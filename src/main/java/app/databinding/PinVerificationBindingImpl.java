/*
 * Locates the verification layout's views and passes them to PinVerificationBinding. mapBindings
 * fills an 18-slot array using sViewsWithIds, the constructor casts slots 1 to 17 into the
 * superclass's parameters and keeps slot 0, the CoordinatorLayout root, in rootCoordinator. With
 * no bound data, the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings tests
 * and executeBindings clears under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PinVerificationBindingImpl extends PinVerificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to a slot from 1 to 17; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361931, 1);
        sViewsWithIds.put(2131363829, 2);
        sViewsWithIds.put(2131363337, 3);
        sViewsWithIds.put(2131362466, 4);
        sViewsWithIds.put(2131363242, 5);
        sViewsWithIds.put(2131362928, 6);
        sViewsWithIds.put(2131362929, 7);
        sViewsWithIds.put(2131364000, 8);
        sViewsWithIds.put(2131362930, 9);
        sViewsWithIds.put(2131363249, 10);
        sViewsWithIds.put(2131364009, 11);
        sViewsWithIds.put(2131364242, 12);
        sViewsWithIds.put(2131362931, 13);
        sViewsWithIds.put(2131362246, 14);
        sViewsWithIds.put(2131362072, 15);
        sViewsWithIds.put(2131363436, 16);
        sViewsWithIds.put(2131361925, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public PinVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PinVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots jump around: divider comes
        // from slot 17, the ProgressBar from 16 and the NestedScrollView named progressBar from 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.poovam.pinedittextfield.LinePinField) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            );
        // Slot 0 is cast to CoordinatorLayout; if the layout's root were another class,
        // construction would fail here with ClassCastException.
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the root tag that mapBindings relied on.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, so several calls before a rebind still leave a
                // single pending flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag.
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
        // Reports success for any variable id while keeping nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
