/*
 * Binds a card layout to SolrelixOrderListItemBinding. The root MaterialCardView sits in slot 0
 * and the seven mapped views fill slots 1 to 7. The public constructor has mapBindings build an
 * 8-slot array, and the private one casts and reorders the slots into the superclass argument
 * order and keeps the root as mboundView0. The binding holds no variables: invalidateAll marks one
 * pending bit, executeBindings clears it, and no view text or state is set.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ItemCardBindingImpl extends SolrelixOrderListItemBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            // The slot numbers do not follow the field order. cardButton is slot 7, yet it is the
            // first view argument to the superclass.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.cardTitle, 1);
            sViewsWithIds.put(R.id.cardLabel, 2);
            sViewsWithIds.put(R.id.titleLabel, 3);
            sViewsWithIds.put(R.id.cardValue, 4);
            sViewsWithIds.put(R.id.cardDivider, 5);
            sViewsWithIds.put(R.id.descriptionText, 6);
            sViewsWithIds.put(R.id.cardButton, 7);
        }
        // views
        private final com.google.android.material.card.MaterialCardView mboundView0;

        public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // The size of 8 is the root plus the seven mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The arguments follow the superclass parameter order, not slot order. For example,
            // slot 2 (cardLabel) is passed second and slot 1 (cardTitle) fourth.
            super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
            this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
            // Clears the mapping tag on the root card before setRootTag stores this binding on it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                    this.mDirtyFlags = 0L;
            }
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

        /**
         * Sets the flags to 1 under the lock, then requestRebind schedules a later executeBindings
         * that clears them.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        // dirty count
        private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always returns false, so no observed change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
