/*
 * Maps the progress layout's views into ProgressBinding and tracks whether a rebind is pending.
 * mapBindings fills a nine-slot array. The private constructor casts slots 1 to 8 into the
 * parent's fields, keeps slot 0 as rootLayout, clears its tag, stores this binding on the root and
 * calls invalidateAll. No data is bound, so executeBindings only zeroes mDirtyFlags, and
 * hasPendingBindings checks it under the same lock.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

// Binding implementation for the progress layout.
public class ProgressBindingImpl extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array, not field order. progressBarrier in
        // slot 7 is the first view passed to ProgressBinding.
        sViewsWithIds.put(R.id.progressActionButton, 1);
        sViewsWithIds.put(R.id.progressContainer, 2);
        sViewsWithIds.put(R.id.progressStatusText, 3);
        sViewsWithIds.put(R.id.progressSubtitleText, 4);
        sViewsWithIds.put(R.id.progressFooterText, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.progressBarrier, 7);
        sViewsWithIds.put(R.id.progressTitleText, 8);
    }

    private final ConstraintLayout rootLayout; // Root layout of the binding.
    /**
     * Starts at -1 so the binding reads as pending from construction.
     */
    private long mDirtyFlags = -1L; // Non-zero while bindings are pending.

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock pairs with invalidateAll and hasPendingBindings, which touch
            // the flag under the same monitor.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // Private constructor to initialize UI components and apply data binding.
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The Barrier is cast by its full name even though it is imported; both refer to the same
        // class.
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.Barrier) bindings[7],
            (MaterialButton) bindings[1],
            (ConstraintLayout) bindings[2],
            (ProgressBar) bindings[6],
            (FontTextView) bindings[3],
            (FontTextView) bindings[8],
            (FontTextView) bindings[4],
            (FontTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
