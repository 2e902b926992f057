/*
 * Wires a ConstraintLayout root and the FragmentContainerView inside it into FragmentHostBinding2.
 * A two-slot array from mapBindings holds the root in slot 0 and hostFragmentContainer in slot 1,
 * and both go to the parent constructor. With no variables, the rebind methods only set and clear
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import id.evdabex.aca.R;

public class FragmentContainerBinding2 extends FragmentHostBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private long dirtyFlags = -1;

    public FragmentContainerBinding2(@NonNull DataBindingComponent setter, @NonNull View view) {
        this(setter, view, ViewDataBinding.mapBindings(setter, view, 2, includes, viewIndexById));
    }

    private FragmentContainerBinding2(@NonNull DataBindingComponent setter, @NonNull View view, @NonNull Object[] bindings) {
        // This class keeps no root field of its own; slot 0 becomes the parent's public root. That
        // is why the tag is cleared through this.root only after super has returned and assigned
        // it.
        super(setter, view, 0
                , (FragmentContainerView) bindings[1]
                , (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexById.put(R.id.hostFragmentContainer, 1);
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
        // Any id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
