/*
 * Concrete binding for layout_redeem_voucher_success: mapBindings collects five slots, the private
 * constructor assigns slots 1 to 4 to the inherited fields and keeps slot 0 as the RelativeLayout
 * root, and the dirty flag marks whether a rebind is due. executeBindings applies nothing and only
 * resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;

public class LottieItemBindingImpl extends LottieItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * R.id.F3 maps to slot 3 and R.id.E3 to slot 4, yet the constructor passes slot 4 as titleText
   * and slot 3 as subtitleText, so slot numbers do not follow field order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.c1, 1);
    sViewsWithIds.put(R.id.F1, 2);
    sViewsWithIds.put(R.id.F3, 3);
    sViewsWithIds.put(R.id.E3, 4);
  }

  private final RelativeLayout rootLayout;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public LottieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LottieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
