/*
 * Binds a layout with a CoordinatorLayout root by finding eleven child views through an id-to-slot
 * table and passing them, cast to their types, to the AppBarFormBinding3 constructor. The public
 * constructor calls mapBindings to fill a 12-slot array. The private constructor then casts each
 * slot, keeps slot 0 as the root and asks for a first rebind. A single dirty bit records whether a
 * rebind is pending. There are no variables or observed fields, so a rebind only clears that bit.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarCoordinatorFormBindingImpl extends AppBarFormBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each R.id is mapped to the array slot that mapBindings fills. For example, R.id.toolbar
        // maps to slot 2, which the private constructor casts to Toolbar and passes as the toolbar
        // argument.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.description_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.bottom_text, 7);
        sViewsWithIds.put(R.id.input_field, 8);
        // header_text (slot 9) ends up in the superclass titleText field, description_text (slot
        // 5) in subtitleText, and bottom_text (slot 7) in footerText.
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.caption_text, 10);
        sViewsWithIds.put(R.id.action_button, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarCoordinatorFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus slots 1 to 11 from sViewsWithIds. A smaller size
        // would leave no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarCoordinatorFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. The views are passed in
        // superclass parameter order, not slot order: slot 1, then 11, then 3, then 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then links this binding to root,
        // and invalidateAll marks it dirty so that a first executeBindings is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used. It replaces the all-ones start value, so
                // hasPendingBindings returns true right after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so both arguments go unused and every id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a localFieldCount of 0, so no field is observed and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. Every read and write of this field happens under the lock on
     * this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
