/*
 * Binds a header layout of 14 views to the view fields of ListItemBinding2 without putting any
 * data into them. The static table gives 13 view ids the slots 1 to 13 in the array that
 * mapBindings fills from the root view, and slot 0 holds the root itself. The public constructor
 * builds that array and hands it to the private one, which casts each slot to the type the
 * superclass expects. Construction ends by marking one pending bind, and executeBindings only
 * clears that mark again.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ContentHeaderBindingImpl extends ListItemBinding2 {

        /**
         * Null tells mapBindings that this layout has no included layouts to bind into.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            // Every slot number here must stay below the array size passed to mapBindings, which
            // is 14 here. For example, headerDivider goes to slot 5, and the private constructor
            // casts that slot to View and passes it as the last view argument.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.headerImage, 1);
            sViewsWithIds.put(R.id.headerTitle, 2);
            sViewsWithIds.put(R.id.headerStartIcon, 3);
            sViewsWithIds.put(R.id.headerEndIcon, 4);
            sViewsWithIds.put(R.id.headerDivider, 5);
            sViewsWithIds.put(R.id.headerInfoLayout, 6);
            sViewsWithIds.put(R.id.headerInfoLabel, 7);
            sViewsWithIds.put(R.id.headerInfoValue, 8);
            sViewsWithIds.put(R.id.headerDetailLabel, 9);
            sViewsWithIds.put(R.id.headerDetailValue, 10);
            sViewsWithIds.put(R.id.headerNote, 11);
            sViewsWithIds.put(R.id.headerSubtitle, 12);
            sViewsWithIds.put(R.id.descriptionText, 13);
        }

        public ContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // mapBindings walks the view tree under root and fills a 14-slot array using the slot
            // numbers from sViewsWithIds. Mapping another id to slot 14 would mean raising this
            // size to 15.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }
        private ContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The arguments follow the superclass parameter order, not slot order. Each cast
            // throws ClassCastException if the view in that slot has another type, for example if
            // headerImage in slot 1 is not an AppCompatImageView.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (android.view.View) bindings[5]
            );
            // rootLayout holds slot 0, the root. Its mapping tag is cleared before setRootTag
            // stores this binding on the root so the binding can be found from the view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // This call has to come last. The mDirtyFlags initializer runs after the super
            // constructor returns and before this body, so invalidateAll replaces its all-ones
            // value with 1 and then schedules a rebind.
            invalidateAll();
        }

        /**
         * Resets the flags under the lock and sets no view property, so each view keeps whatever
         * the layout or outside code gave it.
         */
        @Override
        protected void executeBindings() {
            synchronized(this) {
                    this.mDirtyFlags = 0L;
            }
        }

        /**
         * Returns true from construction until the first executeBindings, and again after each
         * invalidateAll.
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
            // Marks a single pending bit. The same lock as i() and hasPendingBindings() keeps the flag consistent
            // across threads.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        // dirty count
        private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores nothing and returns true for any variableId and value, so a caller sees every
     * variable as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always returns false, so no field change ever marks this binding dirty. The superclass was
     * given 0 local fields, so there are none to observe anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
