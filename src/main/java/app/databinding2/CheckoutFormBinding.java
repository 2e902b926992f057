/*
 * Binds the checkout form layout, which declares no data variables, to the thirteen fields of
 * AbstractCheckoutFormBinding. The public constructor has mapBindings build a 13-slot array from
 * the id table below. The private constructor casts each slot into place, clears the slot-0 view's
 * tag, tags the root and requests a pass. executeBindings then only resets the dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class CheckoutFormBinding extends AbstractCheckoutFormBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 come from these ids; slot 0 is not listed, receives the root view and is later
     * cast to headerContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.noteText, 3);
        sViewsWithIds.put(R.id.statusIcon, 4);
        sViewsWithIds.put(R.id.actionsLayout, 5);
        sViewsWithIds.put(R.id.startIcon, 6);
        sViewsWithIds.put(R.id.endIcon, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }

    public CheckoutFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: slot 12 (barrier) comes
        // first, slot 10 (cancelButton) becomes primaryButton and slot 11 (confirmButton) becomes
        // secondaryButton, while slot 8 descriptionText lands in titleText and slot 2 titleText
        // lands in footerText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
