/*
 * Binds an OrderSummaryBinding to a layout whose root LinearLayout holds a title, a content layout
 * with detail and sub-detail label/value pairs, a total label and value, and two dividers. The
 * public constructor has ViewDataBinding.mapBindings fill an eleven-slot array by view id, and the
 * private one passes ten of those views to the superclass and keeps the root itself. No variables
 * are bound, so the only state is dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ItemSummaryBinding2
  extends OrderSummaryBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  private final LinearLayout rootLayout9;
  
  // Index of each view id in the array filled by mapBindings
  static
  {
    sViewsWithIds.put(R.id.summaryTopDivider, 1);
    sViewsWithIds.put(R.id.summaryTitleText, 2);
    sViewsWithIds.put(R.id.summaryContentLayout, 3);
    sViewsWithIds.put(R.id.summaryDetailLabel, 4);
    sViewsWithIds.put(R.id.summaryDetailValue, 5);
    sViewsWithIds.put(R.id.summarySubDetailLabel, 6);
    sViewsWithIds.put(R.id.summarySubDetailValue, 7);
    sViewsWithIds.put(R.id.summaryBottomDivider, 8);
    sViewsWithIds.put(R.id.summaryTotalLabel, 9);
    sViewsWithIds.put(R.id.summaryTotalValue, 10);
  }
  
  public ItemSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // Eleven slots: index 0 for the root and 1 to 10 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private ItemSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The superclass takes the sub-detail texts (6, 7) before the detail texts (4, 5), so changing
    // either the ids or the parameter order means changing these casts.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (View)bindings[1], (FontTextView)bindings[2], (FontTextView)bindings[6], (FontTextView)bindings[7], (FontTextView)bindings[4], (FontTextView)bindings[5], (FontTextView)bindings[9], (FontTextView)bindings[10], (View)bindings[8]);
    this.rootLayout9 = ((LinearLayout)bindings[0]);
    this.rootLayout9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until the first executeBindings, because the constructor's
      // invalidateAll sets the flag to 1.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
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
