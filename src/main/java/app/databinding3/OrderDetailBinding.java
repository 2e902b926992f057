/*
 * Builds the concrete DetailInfoBinding for a layout whose root ConstraintLayout also serves as
 * the summary section. mapBindings fills a 17-slot array from the hierarchy using the id table,
 * and the constructor passes the slots to the superclass in its parameter order. A lock-guarded
 * long of dirty flags then records pending work. invalidateAll sets one bit and requests a rebind;
 * executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class OrderDetailBinding extends DetailInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Covers slots 1 to 16. Slot 0 has no id entry; it is read as the root and assigned to
   * summaryLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.priceLayout, 1);
    sViewsWithIds.put(R.id.paymentLayout, 2);
    sViewsWithIds.put(R.id.priceText, 3);
    sViewsWithIds.put(R.id.courierLayout, 4);
    sViewsWithIds.put(R.id.weightText, 5);
    sViewsWithIds.put(R.id.statusText, 6);
    sViewsWithIds.put(R.id.dividerLine, 7);
    sViewsWithIds.put(R.id.noteLayout, 8);
    sViewsWithIds.put(R.id.totalText, 9);
    sViewsWithIds.put(R.id.discountText, 10);
    sViewsWithIds.put(R.id.addressLayout, 11);
    sViewsWithIds.put(R.id.dateText, 12);
    sViewsWithIds.put(R.id.noteText, 13);
    sViewsWithIds.put(R.id.courierLogo, 14);
    sViewsWithIds.put(R.id.buyButton, 15);
    sViewsWithIds.put(R.id.orderIdText, 16);
  }

  public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: the first view argument, buyButton, comes from slot
    // 15, and summaryLayout, the sixth, comes from slot 0.
    super(bindingComponent, root, 0
        , (FontButton) bindings[15]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[14]
        , (FontTextView) bindings[16]
        , (FontTextView) bindings[6]
        , (FontTextView) bindings[12]
        , (FontTextView) bindings[5]
        , (FontTextView) bindings[3]
        , (FontTextView) bindings[10]
        , (FontTextView) bindings[9]
        , (FontTextView) bindings[13]
        , (View) bindings[7]
        );
    // summaryLayout is the root here, so its old tag is cleared before setRootTag ties this
    // binding to it.
    this.summaryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one dirty bit under the lock shared with hasPendingBindings() and i().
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

  /**
   * Clears all bits, including the all-ones starting value, and updates no view.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
