/*
 * Binds the form layout to concrete views. The public constructor has mapBindings gather ten
 * slots, and the private constructor casts nine of them into ActivityFormBinding's fields, keeping
 * the CoordinatorLayout from slot 0 in its own field. mDirtyFlags is the only mutable state, and
 * each read or write holds the instance lock. Construction ends with invalidateAll, so
 * hasPendingBindings stays true until executeBindings sets the flag to 0.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public class ActivityFormBindingImpl extends ActivityFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the slot number for each id; slot 0 is unlisted and receives the root
        // CoordinatorLayout. For example, R.id.emailField maps to slot 7, which the private
        // constructor passes as emailField, and R.id.progressBar maps to slot 9, the highest
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.formContainer, 3);
        sViewsWithIds.put(R.id.formTitle, 4);
        sViewsWithIds.put(R.id.phoneField, 5);
        sViewsWithIds.put(R.id.passwordField, 6);
        sViewsWithIds.put(R.id.emailField, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    /**
     * Has all bits set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is slot 0 plus the nine ids above. mapBindings runs inside the
        // this(...) argument because the super call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks all bindings as applied; nothing is written to the views because there are no
            // variables.
            mDirtyFlags = 0;
        }

    }

    private ActivityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange can always return false. Each
        // cast throws ClassCastException if the view at that id has a different type.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (CustomTextField) bindings[7]
            , (CustomTextField) bindings[6]
            , (CustomTextField) bindings[5]
            , (ProgressBar) bindings[9]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[4]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view passed in.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind to schedule the first, empty binding pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Returns true for any id and keeps nothing, since executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
