/*
 * Binds a card layout whose root is a MaterialCardView. mapBindings gathers nine views, and the
 * private constructor casts them and passes them to CardTextsBinding in that constructor's
 * parameter order. Unlike the sibling bindings, it keeps no root field of its own and clears the
 * tag on the inherited card field instead. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CardItemBindingImpl extends CardTextsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left to the root card. For example, R.id.cardImage goes to slot 6 and
        // R.id.cardIcon to slot 1, which become the two ImageView arguments below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardIcon, 1);
        sViewsWithIds.put(R.id.cardTitle, 2);
        sViewsWithIds.put(R.id.cardSubtitle, 3);
        sViewsWithIds.put(R.id.cardDivider, 4);
        sViewsWithIds.put(R.id.cardContent, 5);
        sViewsWithIds.put(R.id.cardImage, 6);
        sViewsWithIds.put(R.id.cardLabel, 7);
        sViewsWithIds.put(R.id.cardValue, 8);
    }

    private long mDirtyFlags = -1L;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: 0, 5, 4, 6, 1, 8,
        // 3, 7, 2. A mismatched view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[2]
        );
        // card is the inherited field, while the root passed to setRootTag below is the View
        // parameter.
        this.card.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so the new binding reports pending work until executeBindings
        // runs.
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
        // No observable is registered, since 0 local fields were passed, so there is never a
        // change to act on.
        return false;
    }
}
