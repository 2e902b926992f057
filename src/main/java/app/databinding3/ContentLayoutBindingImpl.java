/*
 * Concrete binding for the layout that ContentLayoutBinding describes. It maps each of its 34 view
 * ids to a numbered slot, has mapBindings fill a 35-entry array from the inflated root, and passes
 * the slots to the base constructor in the base's parameter order. The layout has no data
 * variables, so the rebind cycle tracks one dirty bit: construction sets it through invalidateAll,
 * which also schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ContentLayoutBindingImpl extends ContentLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow no field order. For example, label20 is slot 1 while label1 is slot
    // 20, so the constructor below must read each slot back into the parameter for the same id.
    sViewsWithIds.put(R.id.label20, 1);
    sViewsWithIds.put(R.id.iconView, 2);
    sViewsWithIds.put(R.id.dividerB, 3);
    sViewsWithIds.put(R.id.midLayout, 4);
    sViewsWithIds.put(R.id.bottomLayout, 5);
    sViewsWithIds.put(R.id.label14, 6);
    sViewsWithIds.put(R.id.label15, 7);
    sViewsWithIds.put(R.id.label12, 8);
    sViewsWithIds.put(R.id.label13, 9);
    sViewsWithIds.put(R.id.label4, 10);
    sViewsWithIds.put(R.id.topLayout, 11);
    sViewsWithIds.put(R.id.label10, 12);
    sViewsWithIds.put(R.id.label11, 13);
    sViewsWithIds.put(R.id.label8, 14);
    sViewsWithIds.put(R.id.label9, 15);
    sViewsWithIds.put(R.id.dividerC, 16);
    sViewsWithIds.put(R.id.label18, 17);
    sViewsWithIds.put(R.id.label16, 18);
    sViewsWithIds.put(R.id.label17, 19);
    sViewsWithIds.put(R.id.label1, 20);
    sViewsWithIds.put(R.id.label3, 21);
    sViewsWithIds.put(R.id.label2, 22);
    sViewsWithIds.put(R.id.label19, 23);
    sViewsWithIds.put(R.id.footerLayout, 24);
    sViewsWithIds.put(R.id.label25, 25);
    sViewsWithIds.put(R.id.label26, 26);
    sViewsWithIds.put(R.id.label22, 27);
    sViewsWithIds.put(R.id.label23, 28);
    sViewsWithIds.put(R.id.label5, 29);
    sViewsWithIds.put(R.id.label6, 30);
    sViewsWithIds.put(R.id.label7, 31);
    sViewsWithIds.put(R.id.dividerA, 32);
    sViewsWithIds.put(R.id.label21, 33);
    sViewsWithIds.put(R.id.label24, 34);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 35: the highest slot (34) plus one, because slot 0 holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot whose id matches the next base parameter. For example, topLayout
    // comes from slot 11, midLayout from 4, bottomLayout from 5, footerLayout from 24, and then
    // label1 from slot 20. Swapping two slots of the same type silently puts the wrong view in a
    // field, while a type mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[20]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[22]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[21]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[29]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[30]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[31]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[19]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[17]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[23]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[33]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[27]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[28]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[34]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[25]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[26]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[16]
        );
    // Slot 0 holds the root view, which this layout declares as a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root now that mapping is finished, before setRootTag puts this
    // binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the bindings dirty and schedules a rebind; with no variables, that rebind only resets
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that writes it, so a concurrent invalidateAll or
    // executeBindings is never seen half-done.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no observable is registered and this
    // always reports no change.
    return false;
  }
}
