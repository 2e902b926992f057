/*
 * Binds the text summary row by mapping eight slots from the view tree and passing the root, the
 * image and six text views to TextSummaryBinding. The ids are numbered in one order and the
 * superclass expects another, so the private constructor selects slots by id. The data binding
 * lifecycle reduces to one dirty flag, because nothing is bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class TextSummaryBindingImpl extends TextSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // view id -> index into the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summaryImage, 1);
    sViewsWithIds.put(R.id.textSummaryStatus, 2);
    sViewsWithIds.put(R.id.textSummaryInfo3, 3);
    sViewsWithIds.put(R.id.textSummaryInfo2, 4);
    sViewsWithIds.put(R.id.textSummaryCode, 5);
    sViewsWithIds.put(R.id.textSummaryInfo1, 6);
    sViewsWithIds.put(R.id.textSummaryDate, 7);
  }
  private long mDirtyFlags = -1L;

  public TextSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TextSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: textSummaryCode is slot 5 and becomes Code, textSummaryDate is slot 7 and becomes
    // Date1, and textSummaryStatus is slot 2 and becomes status.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
    // Slot 0 is the root, so this clears the root's own tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so requestRebind sees a binding whose fields and root tag are already set.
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
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
