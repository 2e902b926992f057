/*
 * Binds a layout rooted in a RelativeLayout. Two ids are mapped to slots 1 and 2 of a three-entry
 * array and slot 0 holds the root. The private constructor passes the two images up to
 * ImagePairBinding and tags the root with this binding. No variables are bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class RelativeImageBinding extends ImagePairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    // View id -> slot in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.imageSecond is slot 1 and R.id.imageFirst is slot 2, so the constructor
        // passes b[2] first, and ImagePairBinding stores it as imageFirst.
        sViewsWithIds.put(R.id.imageSecond, 1);
        sViewsWithIds.put(R.id.imageFirst, 2);
    }

    public RelativeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root in slot 0 and the two mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private RelativeImageBinding(DataBindingComponent e, View v, Object[] b) {
        super(
                e,
                v,
                0,
                (ImageView) b[2],
                (ImageView) b[1]
        );
        // invalidateAll at the end overwrites this value with 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings clears the flag to 0.
        mDirtyFlags = -1;
        rootLayout = (RelativeLayout) b[0];
        rootLayout.setTag(null);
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
