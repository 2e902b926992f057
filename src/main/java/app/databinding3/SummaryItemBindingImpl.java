/*
 * Binds a summary row. mapBindings finds an image and five text views by id, and the constructor
 * hands them, together with the root ConstraintLayout, to SummaryBinding in that superclass's
 * parameter order. It then clears the root tag, attaches itself to the root and requests a rebind,
 * which executeBindings completes by resetting the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class SummaryItemBindingImpl extends SummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // view id -> index into the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summaryImage, 1);
    sViewsWithIds.put(R.id.summaryStatus, 2);
    sViewsWithIds.put(R.id.summaryInfo, 3);
    sViewsWithIds.put(R.id.summaryDate, 4);
    sViewsWithIds.put(R.id.summaryCode, 5);
    sViewsWithIds.put(R.id.summaryAmount, 6);
  }
  /**
   * A nonzero value means a rebind is pending; -1L holds until the constructor sets 0x1L.
   */
  private long mDirtyFlags = -1L;

  public SummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six ids at 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // After the root (slot 0) and summaryImage (slot 1), the text views are passed in reverse slot
    // order, from summaryAmount (6) down to summaryStatus (2).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
    // rootLayout comes from slot 0, so this clears the tag on the root view itself.
    this.rootLayout.setTag(null);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
