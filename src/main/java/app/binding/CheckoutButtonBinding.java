package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;

/**
 * Binding whose root view is itself the preset button, so no id table is needed.
 */
public class CheckoutButtonBinding extends PresetValueBinding {
    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * With no ids or includes, only the root view fills the one slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean p() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CheckoutButtonBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // One slot: index 0 is the preset button root.
        this(bindingComponent, view, ViewDataBinding.u(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private CheckoutButtonBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (PresetValueButton) views[0]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after the views have been collected.
        this.presetButton.setTag(null);
        z(view);
        r();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void r() {
        synchronized (this) {
            // Marks dirty, then schedules execution.
            this.mDirtyFlags = 1L;
        }
        x();
    }
}
