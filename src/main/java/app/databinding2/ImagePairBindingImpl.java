package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

// Binding implementation for the image pair layout.
public class ImagePairBindingImpl extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slot 0 is unlisted and receives the root. Slots 1 to 5 are the named views.
        sViewsWithIds = new SparseIntArray();
        // Map view ids to their binding indices.
        sViewsWithIds.put(R.id.imagePairContainer, 1);
        sViewsWithIds.put(R.id.imagePairRightIcon, 2);
        sViewsWithIds.put(R.id.imagePairSubtitleText, 3);
        sViewsWithIds.put(R.id.imagePairTitleText, 4);
        sViewsWithIds.put(R.id.imagePairLeftIcon, 5);
    }
    // Views
    private final ConstraintLayout rootLayout;
    /**
     * -1 means dirty before the first execution, so hasPendingBindings starts true.
     */
    private long mDirtyFlags = -1L; // Non-zero while bindings are pending.

    // Constructor that maps the root's views to binding indices.
    public ImagePairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five listed ids, indices 0 through 5.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // No bindings to execute; clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Checks if there are pending UI changes to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because invalidateAll can set the flag from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidates all current bindings and forces a refresh of the UI.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L; // Mark the binding as dirty.
        }
        requestRebind(); // Request binding re-execution.
    }

    // Private constructor to initialize UI components and apply data binding.
    private ImagePairBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The left icon is slot 5 and the right icon is slot 2. The order follows the superclass
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[2],
            (ConstraintLayout) bindings[1],
            (FontTextView) bindings[4],
            (FontTextView) bindings[3]
        );
        // Root view from slot 0, which is separate from the container in slot 1.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag used for mapping is removed, then the binding tag is set on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
