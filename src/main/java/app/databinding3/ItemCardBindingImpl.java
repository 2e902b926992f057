package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

/**
 * Binding for a card item whose root is a MaterialCardView, kept privately as mboundView0.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

        private static final ViewDataBinding.i_2 sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Slots 1 to 7 are mapped by id and slot 0 is the root, so the array holds 8.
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

        public ItemCardBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
            // 8 = highest slot (7) + 1. Keep this in step with the table.
            this(bindingComponent, root, u(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private ItemCardBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
            // Parameter order follows ItemCardBinding: the button at slot 7 comes first.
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
            // The root's tag is cleared after capture.
            this.mboundView0.setTag(null);
            z(root);
            r();
        }

        @Override
        protected void i() {
            synchronized(this) {
                    this.mDirtyFlags = 0L;
            }
        }

        @Override
        public boolean p() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void r() {
            // Marks one pending bit under the lock, then calls x().
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            x();
        }

        // dirty count
        private long mDirtyFlags = 0xffffffffffffffffL;
}
