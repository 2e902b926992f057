/*
 * Concrete binding for the single-image layout. The root ImageView is the whole tree, so
 * mapBindings needs one slot, no id map and no includes. The binding cycle is a bare flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBindingImpl extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Null because the only view is the root, which mapBindings places in slot 0 without an id
     * lookup.
     */
    private static final SparseIntArray VIEW_MAP = null;

    /**
     * -1 until the first executeBindings, so a fresh binding reports pending work.
     */
    private long dirtyFlags = -1;

    public ImageBindingImpl(DataBindingComponent component, View root)  {

        this(
            component, root, mapBindings(component, root, 1, INCLUDES, VIEW_MAP)
        );
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private ImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0,

            (ImageView) bindings[0]
        );

        // The root's layout tag is cleared after mapping.
        imageView.setTag(null);
        setRootTag(root);

        invalidateAll();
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
