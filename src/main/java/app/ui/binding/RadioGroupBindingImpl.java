/*
 * Concrete binding for the radio group screen. The public constructor maps the inflated tree into
 * six slots, and the private constructor hands five of them to the parent and keeps the root
 * CoordinatorLayout. With no variables to bind, the whole cycle is one flag read and written under
 * the object's monitor. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public class RadioGroupBindingImpl extends RadioGroupBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_MAP;

    static {

        // Slots 1 to 5 here must match the indexes cast in the private constructor.
        VIEW_MAP = new SparseIntArray();

        VIEW_MAP.put(R.id.app_bar, 1);
        VIEW_MAP.put(R.id.toolbar, 2);

        VIEW_MAP.put(R.id.radio_group, 3);

        VIEW_MAP.put(R.id.first_radio_button, 4);
        VIEW_MAP.put(R.id.second_radio_button, 5);

    }

    /**
     * -1 until the first pass, so the binding starts out pending.
     */
    private long dirtyFlags = -1;

    /**
     * Root view from slot 0, kept here because the parent has no field for it.
     */
    private final CoordinatorLayout containerLayout;

    public RadioGroupBindingImpl(DataBindingComponent component, View root) {

        // Six slots cover the root and the five mapped ids.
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

    private RadioGroupBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // first_radio_button in slot 4 and second_radio_button in slot 5 become the two button
        // fields; the group itself is slot 3.
        super(component, root, 0,

            (AppBarLayout) bindings[1],

            (RadioButton) bindings[4],
            (RadioButton) bindings[5],

            (RadioGroup) bindings[3],

            (Toolbar) bindings[2]
        );
        // After the cast, the root's layout tag is cleared.
        containerLayout = (CoordinatorLayout) bindings[0];
        containerLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
