/*
 * Binds a layout whose only view is its root, an AppCompatImageView. With no id table, mapBindings
 * fills a single slot with the root, which the constructor passes up and reaches again through the
 * inherited iconView field. A single dirty flag tracks pending rebinds, and there are no variables
 * to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconItemBinding extends IconItemBaseBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Null because no child view needs a slot; mapBindings then records only the tagged root.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = null;
    /**
     * All bits set until construction calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public IconItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a rebind that only clears the flag.
        this.requestRebind();
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[0]);
        // The inherited iconView field holds the root, so this clears the root's binding tag.
        this.iconView.setTag(null);
        // Registers the binding on the root so a later lookup from the view finds it.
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
        // No observed fields.
        return false;
    }
}
