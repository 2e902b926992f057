/*
 * Concrete binding for the layout of ScreenListBinding, built from a 14-slot array. The root
 * ConstraintLayout sits in slot 0 and a ShimmerFrameLayout in slot 1, which has no id entry, and
 * twelve id-mapped views fill slots 2 to 13, among them a Barrier and a Group. The private
 * constructor casts the slots into the superclass argument order and keeps the root as
 * mboundView0. It then clears the tags on the root and the shimmer view, tags the root with this
 * binding and requests one rebind. No data is bound; executeBindings only clears the pending flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ScreenListBindingImpl extends ScreenListBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.listImage, 2);
            sViewsWithIds.put(R.id.listTitle, 3);
            sViewsWithIds.put(R.id.titleLabel, 4);
            sViewsWithIds.put(R.id.firstList, 5);
            sViewsWithIds.put(R.id.secondListTitle, 6);
            sViewsWithIds.put(R.id.secondList, 7);
            sViewsWithIds.put(R.id.footerLayout, 8);
            sViewsWithIds.put(R.id.footerTitle, 9);
            sViewsWithIds.put(R.id.footerMessage, 10);
            sViewsWithIds.put(R.id.footerButton, 11);
            // listBarrier and listGroup are ConstraintLayout helpers. They are cast to Barrier and
            // Group at construction, and construction fails if the layout uses other types.
            sViewsWithIds.put(R.id.listBarrier, 12);
            sViewsWithIds.put(R.id.listGroup, 13);
        }
        // views
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public ScreenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // The size of 14 covers the root, the unmapped shimmer slot and the twelve ids in
            // slots 2 to 13.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }
        private ScreenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The arguments follow the superclass order, not slot order. The Barrier from slot 12
            // comes first, and the shimmer from slot 1 is the eighth argument.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            // shimmerViewContainer is the superclass field that holds slot 1. Like the root, it
            // carries a mapping tag that is cleared here.
            this.shimmerViewContainer.setTag(null);
            setRootTag(root);
            // Runs after every field is set and leaves one pending bit until the next
            // executeBindings.
            invalidateAll();
        }

        /**
         * Clears the pending flag under the lock; no view is updated.
         */
        @Override
        protected void executeBindings() {
            synchronized(this) {
                    this.mDirtyFlags = 0L;
            }
        }

        /**
         * Reads the flags under the same lock that executeBindings and invalidateAll use.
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

        /**
         * Marks one pending bit, then requestRebind schedules executeBindings.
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

    /**
     * Accepts every variableId and drops the value, returning true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so observed fields never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
