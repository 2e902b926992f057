/*
 * Wires a ConstraintLayout root and three views into ItemDividerBinding. The public constructor
 * maps the view tree into four slots: slot 0 for the root and slots 1 to 3 for the ids in the
 * static block. The private constructor casts those slots and passes them on. With no variables,
 * the rebind methods only move dirtyFlags between pending and clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ConstraintDividerBinding extends ItemDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private long dirtyFlags = -1;

    public ConstraintDividerBinding(@NonNull DataBindingComponent setter, @NonNull View view) {
        // The count 4 must be larger than every index put in viewIndexById, or mapBindings has no
        // slot to store that view in.
        this(setter, view, ViewDataBinding.mapBindings(setter, view, 4, includes, viewIndexById));
    }

    private ConstraintDividerBinding(@NonNull DataBindingComponent setter, @NonNull View view, @NonNull Object[] bindings) {
        super(setter, view, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links the passed view back
        // to this binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexById.put(R.id.dividerFirstView, 1);
        viewIndexById.put(R.id.dividerSecondView, 2);
        viewIndexById.put(R.id.dividerThirdView, 3);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
