/*
 * Concrete binding for the price summary. mapBindings fills an eight-slot array from the root and
 * the id table; the constructor passes seven views to PriceSummaryBinding and keeps the root
 * ConstraintLayout as rootLayout2. No data is bound, so the dirty flag set by invalidateAll only
 * records that executeBindings has not yet run.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class PriceSummaryDetailBinding extends PriceSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.innerLayout, 1);
    sViewsWithIds.put(R.id.totalText, 2);
    sViewsWithIds.put(R.id.discountText, 3);
    sViewsWithIds.put(R.id.priceText, 4);
    sViewsWithIds.put(R.id.summaryTitle, 5);
    sViewsWithIds.put(R.id.dividerLine, 6);
    sViewsWithIds.put(R.id.summarySubtitle, 7);
  }

  /**
   * Kept apart from the inherited rootLayout, which holds the innerLayout view from slot 1 rather
   * than the root.
   */
  private final ConstraintLayout rootLayout2;

  private long mDirtyFlags = -1L;

  public PriceSummaryDetailBinding(DataBindingComponent _bindingComponent,
      View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }

  private PriceSummaryDetailBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot mapping: summaryTitle (5) becomes titleText, summarySubtitle (7) subtitleText,
    // priceText (4) priceText, discountText (3) discountText, totalText (2) totalText, innerLayout
    // (1) the base rootLayout, and dividerLine (6) dividerView.
    super(_bindingComponent, _root, 0
        , (FontTextView) _bindings[5]
        , (FontTextView) _bindings[7]
        , (FontTextView) _bindings[4]
        , (FontTextView) _bindings[3]
        , (FontTextView) _bindings[2]
        , (ConstraintLayout) _bindings[1]
        , (View) _bindings[6]
        );
    this.rootLayout2 = (ConstraintLayout) _bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(_root);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts every id by returning true; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
