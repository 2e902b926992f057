/*
 * Fills WebViewDetailBinding from a 24-slot array that mapBindings builds from the root
 * CoordinatorLayout. Slot 0 is that root, and sViewsWithIds assigns ids to slots 1 to 23. The
 * constructor casts the slots into the superclass's twenty-three fields, then tags the root and
 * calls invalidateAll. A dirty flag guarded by the instance lock is set there and cleared by
 * executeBindings, which writes nothing to the views.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class WebViewDetailBindingImpl extends WebViewDetailBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;

   private static final SparseIntArray sViewsWithIds;

   private final CoordinatorLayout mRootLayout;

   private long mDirtyFlags;

   public WebViewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 24 is slot 0 for the root plus the twenty-three registered ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
   }

   private WebViewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Slots are taken in superclass parameter order, not numeric order. For example, overlay
      // comes from slot 23, textOne from 9 and webView from 6. The id detailScrollView (slot 4)
      // feeds the scrollView field.
      super(bindingComponent, root, 0, (View) bindings[23], (AppBarLayout) bindings[1], (Barrier) bindings[22], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[13], (View) bindings[17], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (NestedScrollView) bindings[4], (RecyclerView) bindings[19], (RecyclerView) bindings[16], (Toolbar) bindings[2], (FontTextView) bindings[9], (FontTextView) bindings[20], (FontTextView) bindings[21], (FontTextView) bindings[18], (FontTextView) bindings[12], (FontTextView) bindings[14], (WebView) bindings[6]);
      // -1 sets every bit; invalidateAll below lowers it to 1.
      this.mDirtyFlags = -1L;
      this.mRootLayout = (CoordinatorLayout) bindings[0];
      // Clears the tag mapBindings read from the root. setRootTag then lets
      // DataBindingUtil.getBinding find this binding from the root view.
      this.mRootLayout.setTag(null);
      setRootTag(root);
      // Leaves a pending bind pass, so hasPendingBindings is true until executeBindings runs.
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

      // Called after the lock is released. The resulting pass takes the lock again to reset the
      // flag.
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Only resets the flag; no variable or observable value is pushed into any view.
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sIncludes = null;
      // Slot values run 1 to 23 with no gaps and are used as array indexes. A value of 24 or more
      // would fall outside the array sized in the constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.iconTwo, 3);
      sViewsWithIds.put(R.id.detailScrollView, 4);
      sViewsWithIds.put(R.id.iconThree, 5);
      sViewsWithIds.put(R.id.webView, 6);
      sViewsWithIds.put(R.id.contentLayout, 7);
      sViewsWithIds.put(R.id.headerLayout, 8);
      sViewsWithIds.put(R.id.textOne, 9);
      sViewsWithIds.put(R.id.iconFour, 10);
      sViewsWithIds.put(R.id.iconFive, 11);
      sViewsWithIds.put(R.id.textFive, 12);
      sViewsWithIds.put(R.id.footerLayout, 13);
      sViewsWithIds.put(R.id.textSix, 14);
      sViewsWithIds.put(R.id.iconOne, 15);
      sViewsWithIds.put(R.id.gridView, 16);
      sViewsWithIds.put(R.id.divider, 17);
      sViewsWithIds.put(R.id.textFour, 18);
      sViewsWithIds.put(R.id.listView, 19);
      sViewsWithIds.put(R.id.textTwo, 20);
      sViewsWithIds.put(R.id.textThree, 21);
      sViewsWithIds.put(R.id.barrier, 22);
      sViewsWithIds.put(R.id.overlay, 23);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (local field count 0), so this always reports no
        // change.
        return false;
    }
}
