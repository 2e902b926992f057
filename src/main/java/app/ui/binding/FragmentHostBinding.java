/*
 * Fills FragmentContainerBinding from a ConstraintLayout root holding one fragment container. The
 * static table gives R.id.fragmentContainer slot 1, mapBindings collects the root and that view
 * into a 2-slot array, and the private constructor passes slot 1 up and keeps slot 0. The dirty
 * flag is the only state, set by invalidateAll and cleared by executeBindings.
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

public class FragmentHostBinding extends FragmentContainerBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Only the fragment container is mapped; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits set until construction calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndex.put(R.id.fragmentContainer, 1);
    }

    public FragmentHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no variables exist to push into views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the rebind outside the lock.
        this.requestRebind();
    }

    private FragmentHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A container that is missing from the tree or of another type surfaces here as null or
        // ClassCastException.
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root.
        this.rootLayout.setTag(null);
        // Lets a later lookup from the root view return this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change causes a rebind.
        return false;
    }
}
