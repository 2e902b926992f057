/*
 * Connects a layout holding a label and an action button to the fields of ButtonTextBinding, and
 * keeps the root ConstraintLayout in its own private field. mapBindings gathers three views, and
 * the private constructor casts them, clears the root's tag, registers itself on the root and
 * schedules a first pass. The bindings carry no data: invalidateAll raises mDirtyFlags and
 * executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ButtonLayoutBinding2 extends ButtonTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings; slot 0 is taken by the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelText, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
    }

    /**
     * Held here because the parent declares only the button and label fields.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ButtonLayoutBinding2(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 3, sIncludes, sViewsWithIds));
    }

    private ButtonLayoutBinding2(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Slot 2 (actionButton) goes to button and slot 1 (labelText) to labelView.
        super(f, l, 0
            , (MaterialButton) o[2]
            , (FontTextView) o[1]
            );
        this.rootLayout = (ConstraintLayout) o[0];
        this.rootLayout.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a pass scheduled by that
            // call sees pending work.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
