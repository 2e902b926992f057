/*
 * Concrete binding for feature_list_item that finds its five views in one tree walk and keeps a
 * dirty flag, but binds no expressions. The public constructor lets mapBindings fill a five-slot
 * array, and the private one casts each slot into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings then move the flag between nonzero and zero.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryCardBindingImpl extends CategoryCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for mapBindings. Slot 0 is the root, so slots 1 to 4 hold
        // cardView, iconImage, titleText and subtitleText in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCategory, 1);
        sViewsWithIds.put(R.id.iconItem, 2);
        sViewsWithIds.put(R.id.titleItem, 3);
        sViewsWithIds.put(R.id.subTitleItem, 4);
    }

    public CategoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 plus the four id slots above. It must stay larger than every
        // slot index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            );
        // mapBindings has already placed the root in slot 0, so its binding tag can be cleared.
        this.rootLayout.setTag(null);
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
