/*
 * Connects the action-buttons views to the fields of ActionButtonsBinding2 and tracks whether a
 * rebind is pending. The public constructor has ViewDataBinding.mapBindings fill a seven-slot
 * array from the root view. The private constructor casts those slots into the parent's fields,
 * clears the root's tag, stores this binding on the root and calls invalidateAll. The long
 * mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it without
 * touching any view, and hasPendingBindings reports it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

// Binding implementation for the action buttons layout.
public class ActionButtonsBindingImpl extends
    ActionButtonsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Map view ids to their binding indices.
        sViewsWithIds.put(R.id.toolbarIcon, 1);
        // The slot number decides the field. Slot 2 (toolbarTitle) is passed as messageText and
        // slot 3 (actionTitleText) as titleText, so renumbering here means changing the casts in
        // the private constructor too.
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.actionTitleText, 3);
        sViewsWithIds.put(R.id.actionBottomContainer, 4);
        sViewsWithIds.put(R.id.actionPrimaryButton, 5);
        sViewsWithIds.put(R.id.actionSecondaryButton, 6);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L; // Non-zero while bindings are pending.

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x1L; // Mark the binding as dirty.
        }
        requestRebind(); // Request binding re-execution.
    }

    // Private constructor to initialize UI components and apply data binding.
    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Slot 0 holds the root, which is used as topContainer. The argument order must follow the
        // parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0,
            (MaterialButton) bindings[5],
            (MaterialButton) bindings[6],
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[4],
            (AppCompatImageView) bindings[1],
            (FontTextView) bindings[3],
            (FontTextView) bindings[2]
        );

        this.topContainer.setTag(null);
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
