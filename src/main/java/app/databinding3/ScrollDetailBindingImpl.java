/*
 * Locates the twenty named views of the scrolling detail screen, passes them to
 * ScrollDetailBinding, and keeps the root ScrollView privately. The public constructor asks
 * mapBindings for 21 slots, and the private one casts each slot to the type its superclass
 * parameter expects. invalidateAll then schedules a pass. Because the layout binds no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ScrollDetailBindingImpl extends ScrollDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // view id -> index into the bindings array
  static {
    // Slot numbers differ from field order, so the constructor below picks slots by id; for
    // example, btnPayment is slot 20 and reaches the second superclass parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topIcon, 1);
    sViewsWithIds.put(R.id.detailImage, 2);
    sViewsWithIds.put(R.id.itemValue2, 3);
    sViewsWithIds.put(R.id.itemValue1, 4);
    sViewsWithIds.put(R.id.cons1, 5);
    sViewsWithIds.put(R.id.linear2, 6);
    sViewsWithIds.put(R.id.item6, 7);
    sViewsWithIds.put(R.id.itemValue4, 8);
    sViewsWithIds.put(R.id.linear1, 9);
    sViewsWithIds.put(R.id.item4, 10);
    sViewsWithIds.put(R.id.itemValue3, 11);
    // The divider id fills slot 12, which becomes the superclass field named line.
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.linear0, 13);
    sViewsWithIds.put(R.id.item2, 14);
    sViewsWithIds.put(R.id.item, 15);
    sViewsWithIds.put(R.id.line1, 16);
    sViewsWithIds.put(R.id.item3, 17);
    sViewsWithIds.put(R.id.itemList, 18);
    sViewsWithIds.put(R.id.btnDetail, 19);
    sViewsWithIds.put(R.id.btnPayment, 20);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public ScrollDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the highest index (20, for btnPayment) plus one, with slot 0 holding the root
    // ScrollView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ScrollDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapping example: item (slot 15) goes to the field item, itemValue1 (slot 4) goes to
    // itemValue1, and itemValue2 (slot 3) goes to itemValue2; a wrong slot would still cast
    // successfully whenever two views share a type.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[17]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Removes the root's binding tag once mboundView0 holds the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
