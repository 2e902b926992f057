/*
 * Binds a title layout with no data variables to AbstractRelativeTitleBinding. mapBindings returns
 * three slots: slot 0 is the ConstraintLayout root kept privately as container, and slots 1 and 2
 * are the RelativeLayout and FontTextView passed to the superclass. The constructor clears
 * container's tag, tags the root and requests a pass whose only effect is clearing the dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class RelativeTitleBinding extends AbstractRelativeTitleBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps headerLayout to slot 1 and headerText to slot 2; slot 0 is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.headerText, 2);
    }
    // views
    private final ConstraintLayout container;

    public RelativeTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelativeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Despite its name, the superclass root field receives slot 1, the RelativeLayout; the
        // layout's root is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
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
