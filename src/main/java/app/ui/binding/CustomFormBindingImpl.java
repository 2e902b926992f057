/*
 * Maps eight tagged views into a nine-slot array and hands them, cast to their types, to the
 * InputFormSecondaryBinding constructor. Slot 0 is the root ConstraintLayout, and sViewsWithIds
 * places the ids formIcon through formProgressBar in slots 1 to 8. A long dirty flag, guarded by
 * the instance lock, is set by invalidateAll and cleared by executeBindings, which binds no
 * values.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class CustomFormBindingImpl extends InputFormSecondaryBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;

   private static final SparseIntArray sViewsWithIds;

   private final ConstraintLayout mRootLayout;

   private long mDirtyFlags;

   public CustomFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 9 slots: the root plus the eight ids registered in the static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private CustomFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Argument order follows the superclass parameters, not slot numbers. The button from slot 7
      // comes first, then text fields from slots 6, 4 and 5, so firstTextField (slot 6) is passed
      // before secondTextField (slot 4).
      super(bindingComponent, root, 0, (MaterialButton) bindings[7], (CustomTextField) bindings[6], (CustomTextField) bindings[4], (CustomTextField) bindings[5], (AppCompatImageView) bindings[1], (ProgressBar) bindings[8], (FontTextView) bindings[3], (FontTextView) bindings[2]);
      this.mDirtyFlags = -1L;
      this.mRootLayout = (ConstraintLayout) bindings[0];
      // Drops the tag that mapBindings read from the root. setRootTag then ties the root view to
      // this binding.
      this.mRootLayout.setTag(null);
      setRootTag(root);
      // Sets the flag from -1 to 1 and schedules the first bind pass, which only clears it.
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

      // Called outside the lock. The pass it schedules clears the flag inside executeBindings
      // under the same lock.
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.formIcon, 1);
      sViewsWithIds.put(R.id.formTitle, 2);
      sViewsWithIds.put(R.id.formSubtitle, 3);
      sViewsWithIds.put(R.id.secondTextField, 4);
      sViewsWithIds.put(R.id.thirdTextField, 5);
      sViewsWithIds.put(R.id.firstTextField, 6);
      sViewsWithIds.put(R.id.formActionButton, 7);
      sViewsWithIds.put(R.id.formProgressBar, 8);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change is ever
        // reported.
        return false;
    }
}
