/*
 * Binds a form layout rooted in a RelativeLayout by mapping fifteen ids to slots. It passes
 * fifteen cast views to its superclass constructor: the app bar and toolbar, a scroll view, four
 * text fields, a check box, a button, a progress bar, three text views and an overlay. mapBindings
 * fills a 16-slot array with the root in slot 0. The private constructor casts the slots in
 * superclass parameter order, keeps the root, links the binding and requests a first rebind. Only
 * one dirty bit is used, and executeBindings has nothing to evaluate, so a rebind just clears it.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelativeFormBindingImpl extends ComplaintCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The overlay (slot 15) is the first argument after localFieldCount. The four
        // CustomTextField slots are passed in the order 9, 6, 8, 7: name_field, email_field,
        // address_field, then code_field.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.email_field, 6);
        sViewsWithIds.put(R.id.code_field, 7);
        sViewsWithIds.put(R.id.address_field, 8);
        sViewsWithIds.put(R.id.name_field, 9);
        sViewsWithIds.put(R.id.check_box, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.title_text, 14);
        sViewsWithIds.put(R.id.overlay, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RelativeFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RelativeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four text fields share one type, so a cast cannot catch a swapped order. Only
        // argument position decides which superclass field each view lands in.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[9]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[6]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then links the binding to root and sets the dirty bit for the
        // first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings runs and resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; both arguments go unused and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because localFieldCount is 0, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
