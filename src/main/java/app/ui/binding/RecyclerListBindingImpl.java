/*
 * Concrete binding for the postal code list layout. A static table assigns five identified views
 * to slots 1 to 5, and mapBindings fills slot 0 with the outer root in a six-slot array. The
 * constructor casts each slot into the matching base field and keeps the outer root in
 * rootLayout16. It then attaches the binding and schedules one rebind, which only clears the dirty
 * flag.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBindingImpl extends RecyclerListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.listRootLayout maps to 4, so bindings[4] becomes the base rootLayout
        // field, while the outer root stays in slot 0.
        sViewsWithIds.put(R.id.listTitleText, 1);
        sViewsWithIds.put(R.id.listIcon, 2);
        sViewsWithIds.put(R.id.listDivider, 3);
        sViewsWithIds.put(R.id.listRootLayout, 4);
        sViewsWithIds.put(R.id.listRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout16;

    /**
     * Starting with all bits set keeps a binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the outer root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The outer root in slot 0 is distinct from the inner rootLayout in slot 4, and only this
        // class keeps a reference to it.
        this.rootLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag so setRootTag can store this binding on the root.
        this.rootLayout16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1 marks pending work; requestRebind is called outside the lock.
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
            // Nothing to evaluate, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
