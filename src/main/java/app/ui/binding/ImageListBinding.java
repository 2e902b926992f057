/*
 * Supplies SearchResultBinding with four views from a layout whose root is a ConstraintLayout.
 * mapBindings fills a five-slot array, and the private constructor casts the slots and passes them
 * in the superclass order, then tags the root and marks the binding dirty. Rebinds bind nothing
 * and only reset the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ImageListBinding extends SearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // view id -> slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageList, 1);
        sViewsWithIds.put(R.id.imageLayout, 2);
        sViewsWithIds.put(R.id.previewImage, 3);
        sViewsWithIds.put(R.id.labelText, 4);
    }
    private final ConstraintLayout rootLayout14;

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is imageLayout (slot 2), labelText (4), previewImage (3), then
        // imageList (1); there are 0 observable fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (FontTextView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout14 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.rootLayout14.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 1 and schedules the first rebind.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
