/*
 * Maps the form layout's views into FormBinding and keeps a single dirty flag for the data-binding
 * rebind cycle. mapBindings fills an eighteen-slot array from the root, placing each id listed
 * below in its slot. The private constructor casts the slots in the parent constructor's order,
 * clears the root's tag, stores this binding on the root and calls invalidateAll. No variables or
 * observable fields are bound, so executeBindings only clears mDirtyFlags, and hasPendingBindings
 * reports whether it is still non-zero.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

// Binding implementation for the form layout.
public class FormBindingImpl extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Map view ids to their binding indices.
        sViewsWithIds.put(R.id.formSubmitLabel, 1);
        // Slot numbers are positions in the bindings array, not field order. For example,
        // formNameRow in slot 2 becomes nameRow, the tenth view passed to FormBinding.
        sViewsWithIds.put(R.id.formNameRow, 2);
        sViewsWithIds.put(R.id.formPhoneRow, 3);
        sViewsWithIds.put(R.id.formPhoneContainer, 4);
        sViewsWithIds.put(R.id.formEmailInput, 5);
        sViewsWithIds.put(R.id.formEmailLabel, 6);
        sViewsWithIds.put(R.id.formAddressRow, 7);
        sViewsWithIds.put(R.id.formAddressContainer, 8);
        sViewsWithIds.put(R.id.formPhoneInput, 9);
        sViewsWithIds.put(R.id.formPhoneLabel, 10);
        sViewsWithIds.put(R.id.formEmailRow, 11);
        sViewsWithIds.put(R.id.formEmailContainer, 12);
        sViewsWithIds.put(R.id.formNameInput, 13);
        sViewsWithIds.put(R.id.formNameLabel, 14);
        sViewsWithIds.put(R.id.formDateLabel, 15);
        sViewsWithIds.put(R.id.formAddressLabel, 16);
        sViewsWithIds.put(R.id.formHeaderText, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 18 covers slots 0 to 17. Slot 0 is left for the root, which becomes
        // nameContainer.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Private constructor to initialize UI components and apply data binding.
    private FormBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0, the root, is passed as nameContainer. Clearing nameContainer's tag below
        // therefore clears the root's tag before setRootTag stores this binding on it.
        super(bindingComponent, root, 0,
            (FontTextView) bindings[17],
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[12],
            (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[8],
            (FontEditText) bindings[13],
            (FontEditText) bindings[5],
            (FontEditText) bindings[9],
            (FontTextView) bindings[15],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[11],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[7],
            (FontTextView) bindings[14],
            (FontTextView) bindings[6],
            (FontTextView) bindings[10],
            (FontTextView) bindings[16],
            (FontTextView) bindings[1]
        );
        this.nameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
