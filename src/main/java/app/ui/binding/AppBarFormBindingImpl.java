/*
 * Binds the layout behind AppBarFormBinding by mapping its views into an array, casting each slot
 * into a superclass field and tracking a single dirty flag. sViewsWithIds gives each view id a
 * slot from 1 to 12, and slot 0 holds the root CoordinatorLayout. mapBindings fills a 13-slot
 * array from that table. The constructor ends with invalidateAll, which marks the binding dirty
 * and requests a rebind. executeBindings then only clears the flag, because no variables or
 * observable fields are bound.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class AppBarFormBindingImpl extends AppBarFormBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;

   private static final SparseIntArray sViewsWithIds;

   private final CoordinatorLayout mRootLayout;

   private long mDirtyFlags;

   public AppBarFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 13 is the array length: slot 0 for the root plus the twelve ids registered in the static
      // block. Registering another id means raising this count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private AppBarFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Each slot is cast to the type the superclass expects. For example, R.id.actionButton was
      // put at 12, so bindings[12] becomes the actionButton field. The view with id rootLayout
      // (slot 10) is a ConstraintLayout, separate from the CoordinatorLayout root in slot 0.
      super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[12], (ConstraintLayout) bindings[10], (FontEditText) bindings[7], (NestedScrollView) bindings[3], (RadioGroup) bindings[5], (Space) bindings[9], (TextInputLayout) bindings[6], (Toolbar) bindings[2], (FontTextView) bindings[8], (FontTextView) bindings[11], (FontTextView) bindings[4]);
      // Starts with every bit dirty; invalidateAll below narrows it to 1.
      this.mDirtyFlags = -1L;
      this.mRootLayout = (CoordinatorLayout) bindings[0];
      // Clears the tag that mapBindings read from the root. setRootTag then links the root view
      // back to this binding, so DataBindingUtil.getBinding can find it.
      this.mRootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true from construction until executeBindings resets the flag to 0.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Runs after the lock is released. The rebind it schedules ends in executeBindings, which
      // takes the same lock to clear the flag.
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // No view is updated here. Clearing the flag is the only effect, and it makes
         // hasPendingBindings report false.
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      // The id formScrollView feeds the scrollView field through slot 3.
      sViewsWithIds.put(R.id.formScrollView, 3);
      sViewsWithIds.put(R.id.thirdLabel, 4);
      sViewsWithIds.put(R.id.radioGroup, 5);
      sViewsWithIds.put(R.id.inputLayout, 6);
      sViewsWithIds.put(R.id.inputField, 7);
      sViewsWithIds.put(R.id.firstLabel, 8);
      sViewsWithIds.put(R.id.space, 9);
      sViewsWithIds.put(R.id.rootLayout, 10);
      sViewsWithIds.put(R.id.secondLabel, 11);
      sViewsWithIds.put(R.id.actionButton, 12);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this never signals that a
        // rebind is needed.
        return false;
    }
}
