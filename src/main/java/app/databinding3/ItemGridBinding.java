/*
 * Concrete binding for the twelve-view list-item layout described by ItemListBinding. Slot 0 is
 * the root ConstraintLayout, which becomes itemContainer, and the eleven ids in the static table
 * fill slots 1 to 11. mapBindings fills the array, the private constructor casts each slot into
 * the superclass argument list, and then the root is tagged and one rebind requested. No data is
 * bound; executeBindings only clears the pending flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ItemGridBinding extends ItemListBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tertiaryText, 1);
            sViewsWithIds.put(R.id.valueText, 2);
            sViewsWithIds.put(R.id.footerText, 3);
            sViewsWithIds.put(R.id.iconStart, 4);
            sViewsWithIds.put(R.id.iconEnd, 5);
            sViewsWithIds.put(R.id.divider, 6);
            sViewsWithIds.put(R.id.secondaryText, 7);
            sViewsWithIds.put(R.id.itemList, 8);
            sViewsWithIds.put(R.id.labelText, 9);
            sViewsWithIds.put(R.id.primaryText, 10);
            sViewsWithIds.put(R.id.detailsLayout, 11);
        }

        public ItemGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // The 12 slots are slot 0 for the root plus the 11 ids. The highest mapped slot, 11
            // for detailsLayout, must stay below this size.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
        private ItemGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts run in argument order. itemList (slot 8) must be a RecyclerView and
            // detailsLayout (slot 11) a ConstraintLayout, or construction throws
            // ClassCastException.
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
            // itemContainer holds slot 0, the root. Its mapping tag is cleared before setRootTag
            // stores this binding on the root.
            this.itemContainer.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                    this.mDirtyFlags = 0L;
            }
        }

        /**
         * The flags are nonzero right after construction and after each invalidateAll, until
         * executeBindings runs.
         */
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

        // dirty count
        private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variableId and drops the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
