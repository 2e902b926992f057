/*
 * Binds a row layout that declares no variables, so its only state is one dirty flag. The
 * constructor finds seven views in the inflated tree, hands them to the parent binding and marks
 * the row dirty. After that, invalidateAll sets the flag and schedules a rebind, executeBindings
 * only clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class HomeHeaderBindingImpl extends ItemRowBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rowTopLine, 1);
        sViewsWithIds.put(R.id.rowIcon, 2);
        sViewsWithIds.put(R.id.rowBottomLine, 3);
        sViewsWithIds.put(R.id.rowTitleText, 4);
        sViewsWithIds.put(R.id.rowSubtitleText, 5);
        sViewsWithIds.put(R.id.rowDivider, 6);
    }

    public HomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: the root comes
        // first, then slot 2, then slot 5 before slot 4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (FontTextView) bindings[5], (FontTextView) bindings[4], (View) bindings[6], (View) bindings[1], (View) bindings[3]);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
