/*
 * Concrete binding for a layout whose root is a MaterialCardView holding six id-tagged views. The
 * static table maps each view id to a slot, mapBindings fills an array of views from the inflated
 * tree, and the constructor passes six of those slots up to SixViewBinding. The layout declares no
 * variables, so the dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;

public class CardGroupBinding extends SixViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView cardGroup;
    private long mDirtyFlags;

    static {
        // Slot 0 is left for the root, so the six ids take slots 1 to 6, and mapBindings is asked
        // for an array of 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view10, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view17, 3);
        sViewsWithIds.put(R.id.view7, 4);
        sViewsWithIds.put(R.id.view22, 5);
        sViewsWithIds.put(R.id.view25, 6);
    }

    public CardGroupBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardGroupBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Slots are passed in the order 4, 1, 5, 2, 6, 3, that is view7, view10, view22, view1,
        // view25, view17, which is the order the superclass constructor receives them.
        super(dataBindingComponent, root, 0, (View) objArr[4], (View) objArr[1], (View) objArr[5], (View) objArr[2], (View) objArr[6], (View) objArr[3]);
        this.mDirtyFlags = -1L;
        this.cardGroup = (MaterialCardView) objArr[0];
        this.cardGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
