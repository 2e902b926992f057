/*
 * Concrete binding for the filter sheet. mapBindings fills ten slots, slot 0 being the root and
 * slots 1 to 9 found by id, and the constructor hands them to OrderFilterBinding in its parameter
 * order. Apart from clearing the root's lookup tag and recording this binding on the root, it only
 * tracks one dirty flag, since it has no variables or observable fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class OrderFilterChipsBinding extends OrderFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Example: R.id.saveButton maps to 9, so mapBindings stores that button in bindings[9],
        // which becomes saveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerIcon, 1);
        sViewsWithIds.put(R.id.headerTitle, 2);
        sViewsWithIds.put(R.id.filterSubtitle, 3);
        sViewsWithIds.put(R.id.statusChipGroup, 4);
        sViewsWithIds.put(R.id.allChip, 5);
        sViewsWithIds.put(R.id.pendingChip, 6);
        sViewsWithIds.put(R.id.filterTitle, 7);
        sViewsWithIds.put(R.id.categoryChipGroup, 8);
        sViewsWithIds.put(R.id.saveButton, 9);

    }


    public OrderFilterChipsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderFilterChipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes filterLayout, which is why no separate root field exists. The
        // text fields follow the parent's order: titleText takes slot 7, subtitleText slot 3 and
        // resetText slot 2, so changing an index here changes which view each field points to.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (ChipGroup) bindings[8]
                , (ChipGroup) bindings[4]
                , (Chip) bindings[5]
                , (Chip) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (FontTextView) bindings[7]
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[2]);
        // Clears the lookup tag on the root. setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can retrieve it.
        this.filterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as needed and schedules it; executeBindings has nothing to apply and
            // just clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
