/*
 * Binds a layout whose root is a LinearLayout holding three views found by id, which it hands to
 * CardTextBinding3 as two FontTextViews and a MaterialCardView. No variables or observable fields
 * are bound, so the only state is a dirty-flag word. Construction and invalidateAll set it nonzero
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardTextBinding4 extends CardTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot indexes for views located by id; slot 0 is left for the root, which is why mapBindings is
   * asked for four slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    sViewsWithIds.put(R.id.cardTextTitle, 1);
    sViewsWithIds.put(R.id.cardTextCard, 2);
    sViewsWithIds.put(R.id.cardTextBody, 3);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
   */
  private long dirtyFlags = -1L;

  public CardTextBinding4(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: slot 3 (cardTextBody) is passed first and slot 1
    // (cardTextTitle) last.
    super(bindingComponent, root, 0, (FontTextView) bindings[3], (MaterialCardView) bindings[2], (FontTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
