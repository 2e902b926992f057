/*
 * Fills TwoTextItemBinding from a ConstraintLayout root with two text views. The static table maps
 * their ids to slots 1 and 2, mapBindings collects them with the root into a 3-slot array, and the
 * private constructor passes all three up. Only a dirty flag is tracked, because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class TwoTextCardBinding extends TwoTextItemBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * secondText is slot 1 and firstText slot 2, so the constructor below passes them in reverse
     * slot order.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits set until construction calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.secondText, 1);
        viewIdIndex.put(R.id.firstText, 2);
    }

    public TwoTextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings.
        this.requestRebind();
    }

    private TwoTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout, slot 2 firstText and slot 1 secondText, which matches the
        // superclass parameter order.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (FontTextView) bindings[2],
                (FontTextView) bindings[1]);
        // The inherited rootLayout holds the root, so this clears the root's binding tag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves the binding marked pending after construction.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }
}
