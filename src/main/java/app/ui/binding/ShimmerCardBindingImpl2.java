/*
 * Fills ShimmerCardBinding2 from a nine-slot array that mapBindings builds from the root
 * MaterialCardView. Slot 0 is the card, and slots 1 to 8 come from sViewsWithIds. The constructor
 * casts each slot into the superclass, tags the root and calls invalidateAll, which sets the dirty
 * flag and requests a rebind. executeBindings only resets that flag, because no data is bound.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ShimmerCardBindingImpl2 extends ShimmerCardBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;

   private static final SparseIntArray sViewsWithIds;

   private final MaterialCardView mRootView;

   private long mDirtyFlags;

   public ShimmerCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 9 is the root slot plus the eight ids registered below.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private ShimmerCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Example: R.id.shimmerBarrier was put at slot 8, so bindings[8] is cast to Barrier and
      // passed first. The dividers come from slots 6 (top) and 3 (bottom).
      super(bindingComponent, root, 0, (Barrier) bindings[8], (ShimmerFrameLayout) bindings[1], (View) bindings[6], (FontTextView) bindings[2], (FontTextView) bindings[4], (FontTextView) bindings[7], (FontTextView) bindings[5], (View) bindings[3]);
      // -1 marks every bit dirty until invalidateAll replaces it with 1.
      this.mDirtyFlags = -1L;
      this.mRootView = (MaterialCardView) bindings[0];
      // Removes the tag mapBindings used on the card. setRootTag then registers this binding on
      // the root view.
      this.mRootView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Runs after the lock is released. The pass it triggers takes the lock again in
      // executeBindings.
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Nothing is written to the views, so a rebind only makes hasPendingBindings return
         // false.
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.shimmerLayout, 1);
      sViewsWithIds.put(R.id.shimmerTitle, 2);
      sViewsWithIds.put(R.id.shimmerBottomDivider, 3);
      sViewsWithIds.put(R.id.shimmerSubtitle, 4);
      sViewsWithIds.put(R.id.shimmerDetail, 5);
      sViewsWithIds.put(R.id.shimmerTopDivider, 6);
      sViewsWithIds.put(R.id.shimmerPrice, 7);
      sViewsWithIds.put(R.id.shimmerBarrier, 8);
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
