/*
 * Concrete ItemTextBinding2 for a ConstraintLayout row with a label, a value and a divider.
 * mapBindings places the root at slot 0 and the three id views at 1 to 3. The private constructor
 * passes those three views to the superclass and keeps the root itself. The dirty flag records
 * only whether a rebind was requested, and executeBindings clears it without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ProfileSelectionContentBinding extends ItemTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profileLabelText, 1);
        sViewsWithIds.put(R.id.profileValueText, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    private long dirtyFlags = -1;

    public ProfileSelectionContentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileSelectionContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in the order 2, 1, 3, so the superclass's first view argument is the
        // profileValueText view, not the label.
        super(bindingComponent, root, 0, (FontTextView) bindings[2], (FontTextView) bindings[1], (android.view.View) bindings[3]);
        // The root is not passed to the superclass, so it is kept here and its inflation tag is
        // cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind, called after the lock is released,
            // schedules executeBindings.
            dirtyFlags = 0x1L;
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
