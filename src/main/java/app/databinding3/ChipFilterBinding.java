/*
 * Concrete binding for the filter layout: it collects 21 id-bearing views plus the
 * CoordinatorLayout root into a 22-slot array and hands them to ChipFilterBaseBinding. The id
 * map's slot numbers are unrelated to the superclass parameter order, so the private constructor
 * reorders the slots by index. There are no variables, observables or expressions here. The dirty
 * flag only records that a rebind was requested, and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ChipFilterBinding extends ChipFilterBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots run from 1 to 21 with no gaps or repeats, leaving 0 for the root. The size 22 passed
     * to mapBindings is one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.iconImage, 1);
        viewIdsMap.put(R.id.containerBottom, 2);
        viewIdsMap.put(R.id.labelFour, 3);
        viewIdsMap.put(R.id.titleText, 4);
        viewIdsMap.put(R.id.scrollView, 5);
        viewIdsMap.put(R.id.containerLeft, 6);
        viewIdsMap.put(R.id.labelThree, 7);
        viewIdsMap.put(R.id.chipGroupSecondary, 8);
        viewIdsMap.put(R.id.labelSix, 9);
        viewIdsMap.put(R.id.chipGroupQuaternary, 10);
        viewIdsMap.put(R.id.labelTwo, 11);
        viewIdsMap.put(R.id.chipGroupPrimary, 12);
        viewIdsMap.put(R.id.labelFive, 13);
        viewIdsMap.put(R.id.chipGroupTertiary, 14);
        viewIdsMap.put(R.id.filterChip, 15);
        viewIdsMap.put(R.id.containerMiddle, 16);
        viewIdsMap.put(R.id.containerRight, 17);
        viewIdsMap.put(R.id.labelOne, 18);
        viewIdsMap.put(R.id.headerText, 19);
        viewIdsMap.put(R.id.containerTop, 20);
        viewIdsMap.put(R.id.actionButton, 21);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ChipFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdsMap));
    }
    /**
     * Worked mapping: titleText is slot 4 and becomes the first superclass argument, actionButton
     * (slot 21) the second and filterChip (slot 15) the third. The four chip groups follow as
     * slots 12, 8, 14 and 10, matching primary, secondary, tertiary and quaternary by id name.
     */
    private ChipFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[4]
            , (MaterialButton) bindings[21]
            , (Chip) bindings[15]
            , (ChipGroup) bindings[12]
            , (ChipGroup) bindings[8]
            , (ChipGroup) bindings[14]
            , (ChipGroup) bindings[10]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[17]
            , (FontTextView) bindings[19]
            , (NestedScrollView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (FontTextView) bindings[18]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[9]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Sets one bit and asks the framework to schedule a rebind. Since executeBindings only zeroes
     * the flag, the visible effect is that hasPendingBindings reports true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
