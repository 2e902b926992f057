/*
 * Binds a scrolling form rooted in a RelativeLayout to ScrollFormBinding. mapBindings fills a
 * 17-slot array from sixteen ids, with the root in slot 0. The private constructor casts the slots
 * and passes them in ScrollFormBinding's parameter order, so the table decides which view ends up
 * in each field. After construction, the root's tag is cleared, the binding is linked to the root
 * and a first rebind is requested. executeBindings has no expressions, so it only clears the
 * single dirty bit.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollFormRelativeBindingImpl extends ScrollFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Sixteen ids fill slots 1 to 16. For example, R.id.button is slot 13 and is passed as the
        // button argument, cast to MaterialButton.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.email_field, 6);
        sViewsWithIds.put(R.id.code_field, 7);
        // The text fields are traced as follows: name_field (10) goes to nameField, phone_field
        // (8) to phoneField, email_field (6) to emailField, address_field (9) to addressField, and
        // code_field (7) to codeField.
        sViewsWithIds.put(R.id.phone_field, 8);
        sViewsWithIds.put(R.id.address_field, 9);
        sViewsWithIds.put(R.id.name_field, 10);
        sViewsWithIds.put(R.id.check_box, 11);
        sViewsWithIds.put(R.id.footer_text, 12);
        sViewsWithIds.put(R.id.button, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.title_text, 15);
        // overlay (slot 16) is passed as rootView, so it fills the public root field rather than
        // the layout root.
        sViewsWithIds.put(R.id.overlay, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScrollFormRelativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is slot 0 for the root plus slots 1 to 16. Any id given a slot beyond 16
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScrollFormRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id, otherwise construction throws
        // ClassCastException. The five CustomTextField casts cannot detect a wrong order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[10]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[6]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[9]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared. setRootTag then links this binding to root, and invalidateAll
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. It overwrites the all-ones start value, so a rebind
                // is pending after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads under the lock that invalidateAll and executeBindings also take.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables; every id gets true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
