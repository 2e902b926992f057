/*
 * Binding for a layout with four cells separated by four line views inside a root LinearLayout.
 * Views are found through a static id-to-slot table and handed to the LinearDividerBinding
 * constructor in the order it declares. Construction tags the root and schedules one rebind. That
 * rebind only clears the dirty flag, because nothing is bound or observed.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridItemsBinding extends LinearDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Cells take the odd slots 1, 3, 5 and 7, and lines take the even slots 2, 4, 6 and 8;
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.gridItemsFirstCell, 1);
        sViewsWithIds.put(R.id.gridItemsFirstLine, 2);
        sViewsWithIds.put(R.id.gridItemsSecondCell, 3);
        sViewsWithIds.put(R.id.gridItemsSecondLine, 4);
        sViewsWithIds.put(R.id.gridItemsThirdCell, 5);
        sViewsWithIds.put(R.id.gridItemsThirdLine, 6);
        sViewsWithIds.put(R.id.gridItemsFourthCell, 7);
        sViewsWithIds.put(R.id.gridItemsFourthLine, 8);
    }

    /**
     * Starts with all bits set, so a binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public GridItemsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GridItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the root first, then the four lines (slots 2, 4, 6, 8), then the
        // four cells (slots 1, 3, 5, 7). Mixing up the two groups would still compile, because
        // they are all plain View, but it would swap cells and lines.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // dividerContainer holds the root from bindings[0]; its mapping tag is cleared before
        // setRootTag attaches this binding.
        this.dividerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the one bit in use before requesting a rebind outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
