/*
 * Fills ImageTextBinding4 from a ConstraintLayout root with an image, a title and a divider. A
 * static table maps three ids to slots 1 to 3, and mapBindings collects them with the root into a
 * 4-slot array. The private constructor passes all four up, the root first, then clears the root's
 * tag through the inherited container field. A single dirty flag is the only state.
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

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class HeaderItemBinding extends ImageTextBinding4 {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * headerImage, headerTitle and headerDivider take slots 1, 2 and 3, matching the constructor's
     * argument order.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits set until construction calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.headerImage, 1);
        viewIdIndex.put(R.id.headerTitle, 2);
        viewIdIndex.put(R.id.headerDivider, 3);
    }

    public HeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdIndex));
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
            // Nonzero means a rebind is still pending.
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

    private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is handed to the superclass too, so no separate root field is needed
        // here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (FontTextView) bindings[2],
                (View) bindings[3]);
        // The inherited container field holds the root, so this clears the root's binding tag.
        this.container.setTag(null);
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
