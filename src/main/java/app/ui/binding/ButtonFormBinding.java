/*
 * Binds a view tree whose root is a CoordinatorLayout. The public constructor has mapBindings
 * collect eight slots: the root at index 0 and seven views found by id at 1 to 7. The private
 * constructor casts those slots and hands them to SearchToolbarBinding. No variables or observed
 * fields are bound, so the only state is dirtyFlags, which invalidateAll raises and
 * executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ButtonFormBinding extends SearchToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. The size 8 passed below is
     * the highest slot, 7, plus one for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar,  1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.formImage, 3);
        sViewsWithIds.put(R.id.formTitle, 4);
        sViewsWithIds.put(R.id.formSubtitle, 5);
        sViewsWithIds.put(R.id.formField, 6);
        sViewsWithIds.put(R.id.formButton, 7);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first rebind. Every read and
     * write happens under this object's lock.
     */
    private long dirtyFlags = -1L;

    public ButtonFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        // Called after the lock is released. It asks the library to schedule a rebind, whose
        // executeBindings sets the flag back to 0.
        requestRebind();
    }

    private ButtonFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: appBar 1, button 7, field 6,
        // title 4, subtitle 5, image 3, toolbar 2. Slots 4 and 5 are both FontTextView, so
        // swapping them would pass the casts and silently hand over the wrong view.
        super(bindingComponent, rootView, 0,
                (com.google.android.material.appbar.AppBarLayout)bindings[1],
                (com.google.android.material.button.MaterialButton)bindings[7],
                (id.evdabex.aca.common.utils.ui.textfield.CustomTextField)bindings[6],
                (id.evdabex.aca.common.utils.ui.FontTextView)bindings[4],
                (id.evdabex.aca.common.utils.ui.FontTextView)bindings[5],
                (android.widget.ImageView)bindings[3],
                (androidx.appcompat.widget.Toolbar)bindings[2]);
        // Slot 0 is the root itself. Its plain tag is cleared once mapBindings has used it, and
        // setRootTag then records this binding on the root view.
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every variable id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
