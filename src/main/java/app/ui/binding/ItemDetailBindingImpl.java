/*
 * Binds the item layout to concrete views. mapBindings collects seven slots, and the private
 * constructor casts them into ItemDetailBinding's fields, with slot 0 becoming the public root
 * field. mDirtyFlags is the only mutable state and is guarded by the instance lock. The
 * constructor's invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ItemDetailBindingImpl extends ItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from field order: R.id.secondaryText is slot 3 and becomes phone,
        // R.id.itemStatus is slot 2 and becomes status, and R.id.itemValue is slot 6 and becomes
        // value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.itemStatus, 2);
        sViewsWithIds.put(R.id.secondaryText, 3);
        sViewsWithIds.put(R.id.itemEmail, 4);
        sViewsWithIds.put(R.id.itemAddress, 5);
        sViewsWithIds.put(R.id.itemValue, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FontTextView) bindings[1]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[2]
        );
        // this.root is the superclass field filled from bindings[0]; setRootTag gets the View
        // parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field exists to change.
        return false;
    }
}
