/*
 * Concrete binding for the OTP verification screen. A static table assigns the twelve identified
 * views to slots 1 to 12, and mapBindings adds the root CoordinatorLayout in slot 0 of a 13-slot
 * array. The constructor casts each slot into the matching field of OtpVerificationBinding and
 * keeps the coordinator in a private field. It then attaches the binding to the root and schedules
 * one rebind. That rebind only clears the dirty flag, because nothing is bound or observed.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OtpVerificationBindingImpl extends OtpVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.otpTopLayout, 3);
        sViewsWithIds.put(R.id.otpAnimation, 4);
        sViewsWithIds.put(R.id.otpTimerText, 5);
        sViewsWithIds.put(R.id.otpPinField, 6);
        sViewsWithIds.put(R.id.otpMessageText, 7);
        sViewsWithIds.put(R.id.otpBottomLayout, 8);
        sViewsWithIds.put(R.id.otpResendText, 9);
        sViewsWithIds.put(R.id.otpTitleText, 10);
        sViewsWithIds.put(R.id.otpButton, 11);
        sViewsWithIds.put(R.id.otpProgress, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * Every bit set at the start keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public OtpVerificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor order, not in slot order: 1, 10, 11, 3, 8, 4,
        // 6, 12, 2, 7, 5, 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.poovam.pinedittextfield.LinePinField) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            );
        // The root CoordinatorLayout in slot 0 has no base field, so this class holds it.
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removing the mapping tag lets setRootTag store this binding on the root.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind runs after the lock is released.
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so views are left as they are and only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and holds nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
