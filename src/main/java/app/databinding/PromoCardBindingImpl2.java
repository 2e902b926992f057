/*
 * Concrete binding for the promo card. mapBindings resolves eleven slots from the id table, the
 * private constructor casts them into PromoCardBinding2's parameters, and a dirty flag records
 * whether a rebind is pending. No expression is bound, so executeBindings only clears the flag
 * that invalidateAll set.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromoCardBindingImpl2 extends PromoCardBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root and the ids fill slots 1 to 10. Their names differ from
        // the field names they end up in, so follow the slot numbers through the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_right, 1);
        sViewsWithIds.put(R.id.mainMessage, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.underMessage, 4);
        sViewsWithIds.put(R.id.actionMessage, 5);
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.subMessage, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.messageAction, 10);
    }

    public PromoCardBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PromoCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. R.id.start is slot 6, the first argument,
        // arrowImage. R.id.close is slot 3, badgeImage, and R.id.actionMessage is slot 5,
        // iconImage. R.id.img_right is slot 1, leftLayout, and R.id.subMessage is slot 8,
        // rightLayout. R.id.mainMessage, slot 2, becomes titleText, and R.id.title, slot 9,
        // becomes descriptionText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            );
        // bodyLayout is the root in slot 0, and its binding tag is cleared now that mapBindings
        // has used it.
        this.bodyLayout.setTag(null);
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
