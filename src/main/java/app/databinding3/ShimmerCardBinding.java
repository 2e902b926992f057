/*
 * Binds a layout whose root LinearLayout contains an included placeholder layout plus a card, an
 * icon and a divider passed to CardItemBinding. The included layout gets its own PlainItemBinding,
 * created by mapBindings in slot 1 and attached with setContainedBinding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to that child. As a result, the outer
 * binding stays dirty while the child does, and rebinding runs the child's bindings too.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ShimmerCardBinding extends CardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include entry on the root (index 0) places the included layout's binding in slot 1
        // of a five-slot array. Slots 2 to 4 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_layout_subscription_detail"},
            new int[] {1},
            new int[] {R.layout.shimmer_layout_subscription_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_icon, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.card_container, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PlainItemBinding mContainedBinding1;

    public ShimmerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Slot 1 holds a binding object rather than a view because it was registered as an include
        // above.
        this.mContainedBinding1 = (app.databinding3.PlainItemBinding) bindings[1];
        setContainedBinding(this.mContainedBinding1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full invalidate also rebinds the included layout.
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is 0.
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // the included shimmer layout is bound through its own binding
        executeBindingsOn(mContainedBinding1);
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
