/*
 * Concrete binding for the screen layout described by ScreenDetailBinding. mapBindings fills a
 * 15-slot array, the private constructor casts the slots into the superclass argument order, and
 * the binding requests one rebind. Slot 0 is the root CoordinatorLayout and slot 1 is a
 * LinearLayout; the superclass has no field for either, so both are kept in private fields. The 13
 * ids in the static table take slots 2 to 14, and no data is bound to any view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class MainScreenBinding extends ScreenDetailBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        static{
            sIncludes = null;
            // Numbering starts at 2 because slots 0 and 1 belong to the root and the LinearLayout,
            // neither of which has an entry here.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.appBar, 2);
            sViewsWithIds.put(R.id.toolbar, 3);
            sViewsWithIds.put(R.id.scrollContainer, 4);
            sViewsWithIds.put(R.id.contentSection, 5);
            sViewsWithIds.put(R.id.titleText, 6);
            sViewsWithIds.put(R.id.summaryCard, 7);
            sViewsWithIds.put(R.id.heroImage, 8);
            sViewsWithIds.put(R.id.subtitleText, 9);
            sViewsWithIds.put(R.id.captionText, 10);
            sViewsWithIds.put(R.id.relatedList, 11);
            sViewsWithIds.put(R.id.loadingShimmer, 12);
            sViewsWithIds.put(R.id.headerSection, 13);
            sViewsWithIds.put(R.id.actionButton, 14);
        }
        // views
        private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
        private final android.widget.LinearLayout mboundView1;

        public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // The size of 15 covers slots 0 to 14; actionButton in slot 14 is the highest.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        }
        private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order follows the ScreenDetailBinding parameters, not the slots. actionButton,
            // from slot 14, is the second argument, and loadingShimmer, from slot 12, must be a
            // ShimmerFrameLayout or the cast throws.
            super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            );
            this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
            // Clears the mapping tag on the root; the LinearLayout below gets the same treatment,
            // while the id-mapped views are left alone.
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.LinearLayout) bindings[1];
            this.mboundView1.setTag(null);
            setRootTag(root);
            // Runs after all fields are set and replaces the all-ones initial flags with a single
            // pending bit.
            invalidateAll();
        }

        /**
         * Zeroes the flags under the lock and writes nothing to any view.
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
     * Returns true for any variableId and keeps no reference to the value.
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
