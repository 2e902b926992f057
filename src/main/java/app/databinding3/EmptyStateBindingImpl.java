/*
 * Binds a three-view empty-state layout. The root LinearLayoutCompat sits in slot 0, and the
 * emptyStateTitle and emptyStateMessage text views sit in slots 1 and 2, which go to
 * EmptyStateBinding. The superclass has no field for the root, so it is kept privately as
 * mboundView0. The binding holds no variables and writes no view values; its only state is the
 * dirty flag, which is set at construction and cleared by executeBindings.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class EmptyStateBindingImpl extends EmptyStateBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.emptyStateTitle, 1);
            sViewsWithIds.put(R.id.emptyStateMessage, 2);
        }
        // views
        private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

        public EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // A size of 3 covers slots 0 to 2; mapping another id to slot 3 would mean raising it
            // to 4.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            );
            // Slot 0 is the root view, so this cast throws if the layout root is not a
            // LinearLayoutCompat.
            this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Only zeroes the flags, because with no variables there is no view value to compute or
         * write.
         */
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
     * Ignores the value and returns true for every variableId.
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
