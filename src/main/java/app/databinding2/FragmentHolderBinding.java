/*
 * Binds a layout whose only mapped view is its root FragmentContainerView. With no id table,
 * mapBindings fills a one-slot array and slot 0 becomes the inherited fragmentContainer field. The
 * constructor then tags the root and schedules a first rebind. A dirty flag tracks pending work,
 * and executing clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHolderBinding extends FragmentContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child view is looked up by id; the root is the only view collected.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1;
    public FragmentHolderBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 1, sIncludes, sViewsWithIds));
    }

    private FragmentHolderBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // o[0] serves both as the root given to ViewDataBinding and as fragmentContainer.
        super(f, l, 0
            , (FragmentContainerView) o[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(l);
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
            this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The flag is set first, under the lock, so that pass sees
        // pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
