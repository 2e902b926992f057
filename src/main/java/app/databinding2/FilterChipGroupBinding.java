/*
 * Fills ChipGroupBinding's fields from a layout with an icon, two texts, a chip group of four
 * chips and a filter button; the root ConstraintLayout goes into the inherited rootLayout.
 * mapBindings returns ten views. The private constructor casts them into the parent's parameter
 * order, clears the root's tag, registers the binding on the root and requests a first rebind. A
 * single dirty flag is the only state, raised by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class FilterChipGroupBinding extends ChipGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow these entries, not the chips' names: firstChip 5, fourthChip 6, secondChip
        // 7, thirdChip 8. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.chipTitleText, 3);
        sViewsWithIds.put(R.id.filterChipGroup, 4);
        sViewsWithIds.put(R.id.firstChip, 5);
        sViewsWithIds.put(R.id.fourthChip, 6);
        sViewsWithIds.put(R.id.secondChip, 7);
        sViewsWithIds.put(R.id.thirdChip, 8);
        sViewsWithIds.put(R.id.filterButton, 9);
    }

    private long mDirtyFlags = -1;
    public FilterChipGroupBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 10, sIncludes, sViewsWithIds));
    }

    private FilterChipGroupBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Chip slots are reordered to match their names. For example, o[6] (fourthChip) is passed
        // last as chip4, while o[7] (secondChip) becomes chip2. The title is o[3] and the subtitle
        // o[2].
        super(f, l, 0
            , (MaterialButton) o[9]
            , (ChipGroup) o[4]
            , (Chip) o[5]
            , (Chip) o[7]
            , (Chip) o[8]
            , (Chip) o[6]
            , (ConstraintLayout) o[0]
            , (AppCompatImageView) o[1]
            , (FontTextView) o[3]
            , (FontTextView) o[2]
            );
        // rootLayout was assigned by the parent constructor from o[0], so it is set by this point.
        this.rootLayout.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives data, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
