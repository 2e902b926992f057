/*
 * Binds the card layout by walking the inflated view tree once with mapBindings and passing the
 * views it finds to CardItemBinding. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's fields and keeps
 * slot 0 here as layoutCard. The layout has no variables or expressions, so the dirty flag is the
 * only state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

public class CardItemBindingImpl extends CardItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indexes into the array built by mapBindings; slot 0 is held for the root,
     * so the ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_card, 1);
        sViewsWithIds.put(R.id.iv_card_three, 2);
        sViewsWithIds.put(R.id.iv_card_five, 3);
        sViewsWithIds.put(R.id.iv_card_four, 4);
        sViewsWithIds.put(R.id.iv_card_one, 5);
        sViewsWithIds.put(R.id.tv_caption, 6);
        sViewsWithIds.put(R.id.iv_card_two, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutCard;

    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            );
        this.layoutCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to find the root, before setRootTag stores this binding
        // there.
        this.layoutCard.setTag(null);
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
