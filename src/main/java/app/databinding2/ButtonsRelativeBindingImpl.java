/*
 * Binds a RelativeLayout-rooted dialog layout to the view references declared by
 * DialogButtonsBinding. The constructor walks the inflated tree once, passes the six id-tagged
 * views to the superclass and stores this binding on the root. It declares no variables or
 * observable fields, so its only state is a dirty-flag word. invalidateAll raises the flag and
 * requestRebind schedules executeBindings, which clears it; hasPendingBindings turns false only
 * then.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources2.ViewIds;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ButtonsRelativeBindingImpl extends DialogButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so the ids take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogButtonsLayout, 1);
        sViewsWithIds.put(R.id.dialogContentContainer, 2);
        sViewsWithIds.put(R.id.dialogMessageText, 3);
        sViewsWithIds.put(R.id.dialogTitleText, 4);
        sViewsWithIds.put(R.id.dialogPositiveButton, 5);
        sViewsWithIds.put(R.id.dialogNegativeButton, 6);
    }
    // views
    @NonNull
    private final RelativeLayout relativeRoot;

    public ButtonsRelativeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six mapped ids, so adding an id needs both a new
        // entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ButtonsRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Each cast relies on its id resolving to the
        // listed widget class, so changing a widget type in the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.relativeRoot = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, then setRootTag stores this binding on the root so
        // it can be looked up from the view.
        this.relativeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value marks a rebind as pending.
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
        // Accepts any variable id without storing the value and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
