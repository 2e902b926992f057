/*
 * Binds a layout of two cards and three text views to CardPairBinding's fields, with the root
 * ConstraintLayout going into the inherited rootLayout. mapBindings gathers six views. The private
 * constructor casts them in the parent's order, clears the root's tag, registers the binding on
 * the root and asks for a first rebind. A dirty flag is the sole state.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class MaterialCardBinding extends CardPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow insertion order here: footerText 1, secondCard 2, cardSubtitleText 3,
        // firstCard 4, cardTitleText 5. The root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerText, 1);
        sViewsWithIds.put(R.id.secondCard, 2);
        sViewsWithIds.put(R.id.cardSubtitleText, 3);
        sViewsWithIds.put(R.id.firstCard, 4);
        sViewsWithIds.put(R.id.cardTitleText, 5);
    }

    private long mDirtyFlags = -1;
    public MaterialCardBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 6, sIncludes, sViewsWithIds));
    }

    private MaterialCardBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Reordered for the parent: firstCard is o[4] and secondCard o[2], then title o[5],
        // subtitle o[3] and footer o[1].
        super(f, l, 0
            , (ConstraintLayout) o[0]
            , (MaterialCardView) o[4]
            , (MaterialCardView) o[2]
            , (FontTextView) o[5]
            , (FontTextView) o[3]
            , (FontTextView) o[1]
            );
        // rootLayout is the parent's field, already assigned from o[0].
        this.rootLayout.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound values exist, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
