/*
 * Builds a FormBinding over a layout whose root is a RelativeLayout. mapBindings gathers the 17
 * views listed in viewsWithIds into an 18-slot array. The constructor casts them into the
 * superclass fields, which include an AppBarLayout, two MaterialButtons, six CustomTextFields, a
 * NestedScrollView and a Toolbar, and keeps slot 0 as the root. No data is bound, so dirtyFlags
 * alone tracks the rebind cycle: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class FormAppBarBindingImpl extends FormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.k, 1);
        viewsWithIds.put(R.id.F6, 2);
        viewsWithIds.put(R.id.z0, 3);
        viewsWithIds.put(R.id.p4, 4);
        viewsWithIds.put(R.id.v7, 5);
        viewsWithIds.put(R.id.g5, 6);
        viewsWithIds.put(R.id.G0, 7);
        viewsWithIds.put(R.id.i2, 8);
        viewsWithIds.put(R.id.l2, 9);
        viewsWithIds.put(R.id.e2, 10);
        viewsWithIds.put(R.id.b2, 11);
        viewsWithIds.put(R.id.Z1, 12);
        viewsWithIds.put(R.id.a2, 13);
        viewsWithIds.put(R.id.q7, 14);
        viewsWithIds.put(R.id.fa, 15);
        viewsWithIds.put(R.id.L, 16);
        viewsWithIds.put(R.id.w, 17);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    public FormAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 exceeds the highest slot, 17.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewsWithIds));
    }

    private FormAppBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots follow FormBinding's parameter order. The two buttons come from slots 17 then 16,
        // and the six CustomTextField arguments from slots 12, 13, 11, 10, 8 and 9. Changing the
        // layout's ids without updating this list hands a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, view, 0
                , (AppBarLayout) objects[1]
                , (MaterialButton) objects[17]
                , (MaterialButton) objects[16]
                , (ConstraintLayout) objects[3]
                , (ConstraintLayout) objects[7]
                , (CustomTextField) objects[12]
                , (CustomTextField) objects[13]
                , (CustomTextField) objects[11]
                , (CustomTextField) objects[10]
                , (CustomTextField) objects[8]
                , (CustomTextField) objects[9]
                , (AppCompatImageView) objects[4]
                , (NestedScrollView) objects[6]
                , (Toolbar) objects[2]
                , (FontTextView) objects[14]
                , (FontTextView) objects[5]
                , (FontTextView) objects[15]
        );
        rootLayout = (RelativeLayout) objects[0];
        // The plain tag, already read during mapping, is cleared; setRootTag then attaches this
        // binding to the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag completes the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change requests a rebind.
        return false;
    }
}
