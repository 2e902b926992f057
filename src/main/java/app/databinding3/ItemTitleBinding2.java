/*
 * Binds a list item rooted in a ConstraintLayout that holds an image and five text views, passing
 * all seven mapped slots to SummaryItemBinding. With no variables, its one piece of state is a
 * dirty-flag word. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ItemTitleBinding2 extends SummaryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root itself, so the six views found by id fill slots 1 to 6 of the seven
   * requested.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    sViewsWithIds.put(R.id.summaryIconImage, 1);
    sViewsWithIds.put(R.id.summaryDateText, 2);
    sViewsWithIds.put(R.id.summaryStatusText, 3);
    sViewsWithIds.put(R.id.summaryPriceText, 4);
    sViewsWithIds.put(R.id.summarySubtitleText, 5);
    sViewsWithIds.put(R.id.summaryTitleText, 6);
  }

  private long dirtyFlags = -1L;

  public ItemTitleBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTitleBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is passed in as SummaryItemBinding.rootLayout, and the text slots run in reverse:
    // slot 6 (summaryTitleText) becomes titleText and slot 2 (summaryDateText) becomes dateText.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (FontTextView) bindings[6], (FontTextView) bindings[5], (FontTextView) bindings[4], (FontTextView) bindings[3], (FontTextView) bindings[2]);
    // rootLayout is the superclass field, assigned by the super call above, so it is already set
    // when its tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // dirty flags not zero; requires an update
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
