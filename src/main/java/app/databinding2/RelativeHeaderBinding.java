/*
 * Binds a header layout with no data variables to AbstractRelativeHeaderBinding, using a 3-slot
 * array from mapBindings. Slots 1 and 2 become the superclass's RelativeLayout and title text, and
 * slot 0 is held privately as container. After clearing container's tag and tagging the root, the
 * constructor requests a pass, and each pass only resets the dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class RelativeHeaderBinding extends AbstractRelativeHeaderBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * headerLayout and headerText fill slots 1 and 2; slot 0 comes from the layout root and needs
     * no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.headerText, 2);
    }
    // views
    private final ConstraintLayout container;

    public RelativeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelativeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass field root gets the RelativeLayout in slot 1, while the actual root view
        // in slot 0 stays in the private container field.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1]
            , (FontTextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                    mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
