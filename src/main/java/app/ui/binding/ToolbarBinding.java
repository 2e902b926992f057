/*
 * Concrete CoordinatorBinding whose only mapped view is its CoordinatorLayout root. With no id
 * table, mapBindings fills a single slot, and the constructor keeps that root in rootLayout. No
 * variables are bound; dirtyFlags, set by invalidateAll and cleared by executeBindings, is the
 * only state.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends CoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no child views are looked up by id, which is why the slot count below is 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The superclass takes no views, only the component, root and a localFieldCount of 0.
        super(bindingComponent, rootView, 0);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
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
