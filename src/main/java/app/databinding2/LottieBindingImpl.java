/*
 * Concrete binding for the animation layout with no variables. It maps three ids to slots, fills
 * the base fields and tracks only whether a rebind is pending.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class LottieBindingImpl extends LottieBinding {
  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * There are 4 slots, with slot 0 for the root. R.id.animationView at slot 3 becomes
   * animationView, R.id.lottieTitle at slot 2 becomes titleText, and R.id.secondaryText at slot 1
   * becomes subtitleText.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.secondaryText, 1);
    viewIdMap.put(R.id.lottieTitle, 2);
    viewIdMap.put(R.id.animationView, 3);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1L makes hasPendingBindings return true from construction onward. invalidateAll sets the flag
   * to 1 and executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  public LottieBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, bindingInfo, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags == 0) ? false : true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private LottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView)bindings[3], (FontTextView)bindings[2], (FontTextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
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
