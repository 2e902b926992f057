/*
 * Binds the button item layout to concrete views. mapBindings fills a six-slot array, and the
 * private constructor casts five slots into ItemButtonBinding's typed fields and keeps the
 * ConstraintLayout from slot 0 in a private field. No variables are bound. mDirtyFlags alone
 * tracks whether a binding pass is owed: invalidateAll sets it to 1 at the end of construction,
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ItemButtonBindingImpl extends ItemButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.buttonLeadingIcon is slot 2 and R.id.buttonTrailingIcon is slot 1, so the
        // constructor's first argument, bindings[2], becomes leadingIcon. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonTrailingIcon, 1);
        sViewsWithIds.put(R.id.buttonLeadingIcon, 2);
        sViewsWithIds.put(R.id.buttonCaption, 3);
        sViewsWithIds.put(R.id.buttonLabel, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public ItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that slot has another type; 0 local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (MaterialButton) bindings[5]
            , (FontTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (FontTextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        // this.root is the private ConstraintLayout field, while setRootTag below receives the
        // View parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
