/*
 * Builds a ComplaintFormBinding from an inflated view tree. mapBindings fills a twelve-slot array:
 * slot 0 is the CoordinatorLayout root and slots 1 through 11 are the views whose ids appear in
 * sViewsWithIds. The private constructor casts each slot to its type and passes it up. With no
 * variables or observed fields, the other overrides only keep a single dirty flag under the
 * binding's own lock.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.R;

public class ComplaintFormBindingImpl extends ComplaintFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.nameField maps to 9, R.id.emailField to 5 and R.id.messageField to 8,
     * which match the slots handed to the parent as nameField, emailField and messageField.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.formScrollView, 3);
        sViewsWithIds.put(R.id.formContainer, 4);
        sViewsWithIds.put(R.id.emailField, 5);
        sViewsWithIds.put(R.id.formSubtitle, 6);
        sViewsWithIds.put(R.id.formTitle, 7);
        sViewsWithIds.put(R.id.messageField, 8);
        sViewsWithIds.put(R.id.nameField, 9);
        sViewsWithIds.put(R.id.formSubmitButton, 10);
        sViewsWithIds.put(R.id.formProgressBar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public ComplaintFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus eleven mapped ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }
    private ComplaintFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (CustomTextField) bindings[9]
                , (CustomTextField) bindings[5]
                , (CustomTextField) bindings[8]
                , (NestedScrollView) bindings[3]
                , (ProgressBar) bindings[11]
                , (Toolbar) bindings[2]
                , (FontTextView) bindings[7]
                , (FontTextView) bindings[6]
        );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then stores the
        // binding on it under the library's tag key.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Comes after all final fields are set, so the first scheduled rebind finds every view
        // assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no values are pushed into views.
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means pending: the initializer's -1 before invalidateAll, and 1 after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Scheduled after the lock is released, so the monitor is not held across the library
        // call.
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so nothing ever requests a rebind here.
        return false;
    }
}
