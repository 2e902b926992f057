/*
 * Maps four view ids to slots 1 to 4 of a five-entry array, takes the root ConstraintLayout from
 * slot 0, and passes all five views to ItemSummaryBinding. It binds no variables and observes no
 * fields, so a rebind only clears mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ItemTextBinding extends ItemSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending. Every read and write happens inside synchronized(this),
     * so invalidateAll and executeBindings do not interleave their updates.
     */
    private long mDirtyFlags;

    // View id -> slot in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemDivider, 1);
        sViewsWithIds.put(R.id.itemText, 2);
        sViewsWithIds.put(R.id.textEight, 3);
        sViewsWithIds.put(R.id.iconFour, 4);
    }

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The super call takes slots in descending order 4, 3, 2, 1, so the view mapped from
     * R.id.iconFour comes first and R.id.itemDivider last, after the root from slot 0.
     */
    private ItemTextBinding(DataBindingComponent e, View v, Object[] b) {
        super(
                e,
                v,
                0,
                (ConstraintLayout) b[0],
                (AppCompatImageView) b[4],
                (FontTextView) b[3],
                (FontTextView) b[2],
                (View) b[1]
        );
        mDirtyFlags = -1;
        // summaryLayout is an inherited field. Its tag is cleared before setRootTag stores this
        // binding on the root view v.
        summaryLayout.setTag(null);
        setRootTag(v);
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
