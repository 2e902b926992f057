/*
 * Maps the number-picker layout's views into NumberPickerBinding and tracks a pending-rebind flag.
 * mapBindings fills a nine-slot array from the root using the id table below. The private
 * constructor casts slots 1 to 8 into the parent's fields, keeps slot 0 as rootLayout, clears its
 * tag, stores this binding on the root and calls invalidateAll. Nothing is bound to data, so
 * executeBindings only clears mDirtyFlags, which hasPendingBindings reads.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

// Binding implementation for the number picker layout.
public class NumberPickerBindingImpl extends NumberPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Map view ids to their binding indices.
        sViewsWithIds.put(R.id.toolbarIcon, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        // The three pickers sit in slots 4, 5 and 6 and reach the parent as hourPicker,
        // minutePicker and amPmPicker; slot 3 becomes pickerLayout.
        sViewsWithIds.put(R.id.pickerLayout, 3);
        sViewsWithIds.put(R.id.hourPicker, 4);
        sViewsWithIds.put(R.id.minutePicker, 5);
        sViewsWithIds.put(R.id.amPmPicker, 6);
        sViewsWithIds.put(R.id.pickerContainer, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }

    /**
     * Holds slot 0. It is not passed to NumberPickerBinding and is used here only to clear its
     * tag.
     */
    private final ConstraintLayout rootLayout; // Root layout of the binding.
    private long mDirtyFlags = -1L; // Non-zero while bindings are pending.

    public NumberPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, the highest slot in the id table.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L; // Mark the binding as dirty.
        }
        requestRebind(); // Request binding re-execution.
    }

    // Private constructor to initialize UI components and apply data binding.
    private NumberPickerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0,
            (MaterialButton) bindings[8],
            (ConstraintLayout) bindings[7],
            (LinearLayout) bindings[3],
            (NumberPicker) bindings[4],
            (NumberPicker) bindings[5],
            (AppCompatImageView) bindings[1],
            (FontTextView) bindings[2],
            (NumberPicker) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the flag is set and a rebind requested only after every field has been
        // assigned.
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
