/*
 * Binds a LinearLayout-rooted form to FormFieldsBinding. mapBindings collects the six id-tagged
 * views, and the constructor passes them to the superclass, keeps the root itself and stores this
 * binding on it. There are no variables, so the dirty flag alone tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public class FormFieldsLinearBindingImpl extends FormFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the label order: the input layout is slot 1 and the first
        // label slot 6, which is why the constructor reads the array out of sequence.
        sViewsWithIds.put(R.id.formInputLayout, 1);
        sViewsWithIds.put(R.id.formInputField, 2);
        sViewsWithIds.put(R.id.formFieldContainer, 3);
        sViewsWithIds.put(R.id.formLabelTwo, 4);
        sViewsWithIds.put(R.id.formLabelThree, 5);
        sViewsWithIds.put(R.id.formLabelOne, 6);
    }
    // views
    @NonNull
    private final LinearLayout linearRoot;

    public FormFieldsLinearBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormFieldsLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, labelOne gets bindings[6] from formLabelOne and labelTwo gets bindings[4]
        // from formLabelTwo. Swapping two label indices would hand a field the wrong view with no
        // error, because both are TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.linearRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag leaves this binding as the tag on the
        // root.
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
        // Reports any variable id as set without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
