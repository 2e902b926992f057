/*
 * Fills LoginBinding's fields from an inflated login view tree and evaluates no expressions.
 * mapBindings places the views into 11 slots using the id table; the private constructor casts
 * slots 1 to 10 and keeps slot 0 as the CoordinatorLayout root. The constructor then tags the root
 * and calls invalidateAll. After that, executeBindings, hasPendingBindings and invalidateAll
 * coordinate through mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public class LoginBindingImpl extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10; the 11 passed to mapBindings covers them plus root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k, 1);
        sViewsWithIds.put(R.id.F6, 2);
        sViewsWithIds.put(R.id.X0, 3);
        sViewsWithIds.put(R.id.H8, 4);
        // Slots 5 and 6 hold the two CustomTextField views: slot 5 becomes passwordField and slot
        // 6 becomes etPhoneNo.
        sViewsWithIds.put(R.id.m2, 5);
        sViewsWithIds.put(R.id.k2, 6);
        sViewsWithIds.put(R.id.w8, 7);
        sViewsWithIds.put(R.id.J, 8);
        sViewsWithIds.put(R.id.w5, 9);
        sViewsWithIds.put(R.id.t9, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etPhoneNo is given slot 6 and passwordField slot 5. The two share a type, so swapping
        // these lines would compile but exchange the fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CircularProgressButton) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (CustomTextField) bindings[6]
            , (CustomTextField) bindings[5]
            , (ProgressBar) bindings[9]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[10]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root tag before setRootTag(root).
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, only the flag is reset.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
