/*
 * Binds a form screen to the typed fields of FormBinding. The screen has a coordinator root, an
 * app bar and toolbar, a scrolling container, six custom text fields, a currency amount input
 * inside a TextInputLayout, title, subtitle and error texts, and save and cancel buttons. The
 * static id table gives each view a slot in an 18-entry array that ViewDataBinding.mapBindings
 * fills from the inflated tree. The private constructor casts each slot to its widget type in the
 * order FormBinding's constructor expects. There are no includes, variables or observed fields, so
 * the dirty flag only records that a pass is due, and executeBindings just clears it.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FormActivityBinding extends FormBinding {

    /**
     * There are no include rules, so mapBindings only resolves the root and the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root, and the ids take slots 1 to 17.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.form_scroll_view, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.form_subtitle, 5);
        sViewsWithIds.put(R.id.form_error, 6);
        sViewsWithIds.put(R.id.city_field, 7);
        sViewsWithIds.put(R.id.name_field, 8);
        sViewsWithIds.put(R.id.phone_field, 9);
        sViewsWithIds.put(R.id.email_field, 10);
        sViewsWithIds.put(R.id.note_field, 11);
        sViewsWithIds.put(R.id.address_field, 12);
        sViewsWithIds.put(R.id.amount_input_layout, 13);
        sViewsWithIds.put(R.id.amount_input, 14);
        sViewsWithIds.put(R.id.save_button, 15);
        sViewsWithIds.put(R.id.form_title, 16);
        sViewsWithIds.put(R.id.cancel_button, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as dirty until the constructor's invalidateAll call sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public FormActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root plus the 17 views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FormActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: slot 15 (save_button) is the second view argument
        // and slot 8 (name_field) is the fifth, matching FormBinding's parameter order. The 0
        // means no observable fields are tracked. A slot holding another widget type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[10]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[9]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[12]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[7]
            , (id.evdabex.aca.common.utils.ui.CurrencyFontEditText) bindings[14]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[16]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tag that mapBindings relied on, so it does not stay on the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works, because hasPendingBindings only compares against zero.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the whole pass is clearing the flag under the same lock the
            // other methods use.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }
}
