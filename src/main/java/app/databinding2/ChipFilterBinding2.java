/*
 * Binds a chip filter layout with no data variables onto ChipFilterBinding, whose constructor
 * receives twelve views. mapBindings fills a 12-slot array from the id table, and the private
 * constructor casts each slot, clears a tag, tags the root and requests a pass. executeBindings
 * only clears the dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class ChipFilterBinding2 extends ChipFilterBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 11; slot 0 is not listed and is the root ConstraintLayout, passed as
     * the eighth argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.firstChipGroup, 4);
        sViewsWithIds.put(R.id.firstChip, 5);
        sViewsWithIds.put(R.id.thirdChip, 6);
        sViewsWithIds.put(R.id.secondChip, 7);
        sViewsWithIds.put(R.id.sectionTitleText, 8);
        sViewsWithIds.put(R.id.secondChipGroup, 9);
        sViewsWithIds.put(R.id.filterLayout, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }

    public ChipFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChipFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chips are passed by slots 5, 7, 6, so firstChip, secondChip and thirdChip reach the
        // superclass in that order even though thirdChip has the lower slot; the ChipGroups arrive
        // as secondChipGroup (slot 9) before firstChipGroup (slot 4).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        contentLayout.setTag(null);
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
