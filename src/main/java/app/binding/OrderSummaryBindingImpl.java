/*
 * Binds the order summary row by collecting nine views in a single mapBindings pass and passing
 * them, cast, to OrderSummaryBinding. sViewsWithIds covers slots 1 to 8. Slot 0 is the root
 * ConstraintLayout, which becomes the parent's layoutThree. No variables are declared, so the only
 * state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

public class OrderSummaryBindingImpl extends OrderSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_order_four, 1);
        sViewsWithIds.put(R.id.layout_order_one, 2);
        sViewsWithIds.put(R.id.tv_order_three, 3);
        sViewsWithIds.put(R.id.tv_order_two, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.layout_order_two, 6);
        sViewsWithIds.put(R.id.tv_caption, 7);
        sViewsWithIds.put(R.id.tv_order_five, 8);
    }

    public OrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows OrderSummaryBinding's constructor, not the slot numbers: textOne
        // gets slot 5 (R.id.tv_subtitle), textFour gets slot 1 (R.id.tv_order_four) and textSix
        // gets slot 7 (R.id.tv_caption).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            );
        // layoutThree is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.layoutThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
