/*
 * Maps the views of one inflated layout onto the fields of ChipFilterBinding with no bound
 * expressions. mapBindings fills a 12-slot array from the id table, and the private constructor
 * casts each slot in the order the superclass constructor takes them. The constructor ends by
 * tagging the root and scheduling a first rebind. mDirtyFlags, guarded by the instance lock, is
 * the only state the binding methods share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class FilterFormBindingImpl extends ChipFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven entries fill slots 1 to 11, and slot 0 is the root. For instance, R.id.chip30Days
        // goes to slot 5, which is cast to Chip and passed as the first Chip argument.
        sViewsWithIds.put(R.id.e5, 1);
        sViewsWithIds.put(R.id.X9, 2);
        sViewsWithIds.put(R.id.S, 3);
        sViewsWithIds.put(R.id.p0, 4);
        sViewsWithIds.put(R.id.chip30Days, 5);
        sViewsWithIds.put(R.id.chip90Days, 6);
        sViewsWithIds.put(R.id.o0, 7);
        sViewsWithIds.put(R.id.I4, 8);
        sViewsWithIds.put(R.id.E6, 9);
        sViewsWithIds.put(R.id.A6, 10);
        sViewsWithIds.put(R.id.X, 11);
    }

    private long mDirtyFlags = -1L;

    public FilterFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FilterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed to the superclass as a ConstraintLayout argument rather than kept
        // in a field of this class.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[3]
            , (MaterialButton) bindings[11]
            , (Chip) bindings[5]
            , (Chip) bindings[6]
            , (Chip) bindings[7]
            , (ChipGroup) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (FontTextView) bindings[2]
            );
        // container is an inherited field; its tag is cleared before setRootTag(root) stores this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no view updates to perform.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
