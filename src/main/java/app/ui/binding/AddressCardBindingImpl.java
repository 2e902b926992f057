/*
 * Concrete binding for the address card. It walks the inflated view tree once, collects the views
 * into a slot array and passes them to the abstract parent's fields. The layout binds no
 * variables, so the binding cycle tracks only one dirty flag: invalidateAll raises it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 * Every read and write of the flag happens under the object's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class AddressCardBindingImpl extends AddressCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray VIEW_MAP;

    static {

        VIEW_MAP = new SparseIntArray();

        VIEW_MAP.put(R.id.address_value_text, 1);
        VIEW_MAP.put(R.id.address_second_card, 2);
        VIEW_MAP.put(R.id.address_action_text, 3);
        VIEW_MAP.put(R.id.address_label_text, 4);
        VIEW_MAP.put(R.id.address_hint_text, 5);
    }

    /**
     * Starts at -1 so a binding is reported as pending before the first executeBindings runs.
     */
    private long dirtyFlags = -1;

    public AddressCardBindingImpl(DataBindingComponent component, View root) {

        // Six slots cover the root at 0 plus the five ids in VIEW_MAP at 1 to 5.
        this(
            component, root, mapBindings(component, root, 6, INCLUDES, VIEW_MAP)
        );
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private AddressCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // Slots reach parameters through VIEW_MAP; for example address_label_text sits in slot 4
        // and becomes labelText.
        super(component, root, 0,

            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[2],


            (FontTextView) bindings[4],
            (FontTextView) bindings[1],

            (FontTextView) bindings[5],
            (FontTextView) bindings[3]
        );
        firstCard.setTag(null);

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
