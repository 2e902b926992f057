/*
 * Concrete ScreenFormBinding for a screen with an app bar, form fields, a list and a submit button
 * under a CoordinatorLayout root. Its constructor maps twenty-one ids to array slots, casts each
 * slot to the type the parent expects, and keeps the root in a private field to clear its tag.
 * Binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class MainScreenBinding5 extends ScreenFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 21, and slot 0 holds the root, so mapBindings is
        // asked for 22 slots. Adding a view needs a new slot here, a larger count below and a
        // matching constructor argument.
        viewIdMap.put(R.id.formAppBar, 1);
        viewIdMap.put(R.id.formToolbar, 2);
        viewIdMap.put(R.id.formHeaderLayout, 3);
        viewIdMap.put(R.id.formFooterLayout, 4);
        viewIdMap.put(R.id.formSubtitleText, 5);
        viewIdMap.put(R.id.formCountText, 6);
        viewIdMap.put(R.id.formBottomLayout, 7);
        viewIdMap.put(R.id.formSearchField, 8);
        viewIdMap.put(R.id.formDetailText, 9);
        viewIdMap.put(R.id.formStatusText, 10);
        viewIdMap.put(R.id.formInputLayout, 11);
        viewIdMap.put(R.id.formInputText, 12);
        viewIdMap.put(R.id.formItemList, 13);
        viewIdMap.put(R.id.formTitleText, 14);
        viewIdMap.put(R.id.formDivider, 15);
        viewIdMap.put(R.id.formBodyLayout, 16);
        viewIdMap.put(R.id.formEmptyText, 17);
        viewIdMap.put(R.id.formFieldsLayout, 18);
        viewIdMap.put(R.id.formCheckBox, 19);
        viewIdMap.put(R.id.formSubmitButton, 20);
        viewIdMap.put(R.id.formPriceText, 21);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public MainScreenBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views whose ids are not listed here are not stored. A listed id absent from the inflated
        // tree leaves a null slot, which the parent then keeps as a null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }
    private MainScreenBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the third
        // argument, footerLayout, is bindings[4] (formFooterLayout), and the fourth, bodyLayout,
        // is bindings[16] (formBodyLayout).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[17]
            , (id.evdabex.aca.common.utils.ui.FontEditText) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            , (android.view.View) bindings[15]
        );
        // Slot 0 is the root CoordinatorLayout; the parent does not take it, so it is held here.
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Begins at -1 so the binding stays pending until the first executeBindings after
     * construction.
     */
    private long dirtyFlags = -1L;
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
