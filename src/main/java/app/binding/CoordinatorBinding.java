/*
 * Concrete AppBarBinding for a layout rooted in a CoordinatorLayout. Views found by id fill slots
 * 1 to 3 and the root fills slot 0. The constructor hands the app bar, fragment container and
 * toolbar to the parent, keeps the root privately, tags it and calls invalidateAll. Because the
 * layout binds no variables, the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public class CoordinatorBinding extends AppBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinator;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        // The view with id fragmentContainer is what the parent exposes as contentFrame.
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }

    public CoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 3 and 2 are passed in that order because the parent takes the content frame before
        // the toolbar.
        super(bindingComponent, view, 0, (AppBarLayout) views[1], (FrameLayout) views[3], (Toolbar) views[2]);
        this.mDirtyFlags = -1L;
        this.coordinator = (CoordinatorLayout) views[0];
        this.coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
