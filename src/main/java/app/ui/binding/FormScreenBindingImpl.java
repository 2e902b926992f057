/*
 * Connects the views of a CoordinatorLayout-rooted screen to CardFormBinding fields without
 * evaluating any expressions. mapBindings gathers seven slots using the id table, the private
 * constructor casts slots 1 to 6 to their widget types, and slot 0 is kept here as the root. After
 * construction, the binding is marked dirty and a rebind is requested; executeBindings only resets
 * that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public class FormScreenBindingImpl extends CardFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6, so mapBindings is given 7 to leave room for the root in slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k, 1);
        sViewsWithIds.put(R.id.F6, 2);
        sViewsWithIds.put(R.id.L1, 3);
        sViewsWithIds.put(R.id.J3, 4);
        sViewsWithIds.put(R.id.H, 5);
        sViewsWithIds.put(R.id.x5, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FormScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id R.id.J3 lands in bindings[4] and is passed as the
        // CustomTextField argument.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[5]
            , (MaterialCardView) bindings[3]
            , (CustomTextField) bindings[4]
            , (ProgressBar) bindings[6]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root tag before setRootTag(root) attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change asks for a rebind.
        return false;
    }
}
