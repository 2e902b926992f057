/*
 * Concrete binding for the card layout. A static table maps each view id to a slot, mapBindings
 * fills a nine-slot array from the inflated root, and the private constructor casts each slot into
 * the matching CardGridBinding field. Construction then tags the root with this binding and
 * schedules a first rebind. No variables or observables are bound, so a rebind only clears the
 * dirty flag.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardGridBindingImpl extends CardGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardDividerStart, 1);
        sViewsWithIds.put(R.id.cardIconEnd, 2);
        sViewsWithIds.put(R.id.cardIconStart, 3);
        sViewsWithIds.put(R.id.cardDividerTop, 4);
        sViewsWithIds.put(R.id.cardContainer, 5);
        sViewsWithIds.put(R.id.cardDividerBottom, 6);
        sViewsWithIds.put(R.id.cardLabel, 7);
        sViewsWithIds.put(R.id.cardDividerEnd, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. It is read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public CardGridBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root slot plus the eight ids in the table. A slot number of 9 or
        // more in the table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: slot 5 goes to container, 4 to dividerTop, 6 to dividerBottom, 1
        // to dividerStart, 8 to dividerEnd, 3 to iconStart, 7 to label and 2 to iconEnd.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the root carried during mapping so that setRootTag can attach this
        // binding to the root instead.
        this.card.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and calls requestRebind, so executeBindings is scheduled once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this binding uses; requestRebind is called after the
                // lock is released.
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
            // There are no expressions to evaluate, so this only clears the flag, and views keep
            // whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
