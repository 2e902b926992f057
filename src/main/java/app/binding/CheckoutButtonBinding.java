/*
 * Concrete PresetValueBinding for a layout whose root view is itself the PresetValueButton exposed
 * as presetButton. With no includes and no id table, mapBindings fills a single slot with the
 * root. The constructor passes it to the parent, clears its tag, tags the root and invalidates.
 * executeBindings only clears the dirty flag, because no variables exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;

public class CheckoutButtonBinding extends PresetValueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CheckoutButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // A slot count of 1 covers only slot 0, the root, because both sIncludes and sViewsWithIds
        // are null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private CheckoutButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (PresetValueButton) views[0]);
        this.mDirtyFlags = -1L;
        this.presetButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
