/*
 * Builds the stats binding from an inflated card. mapBindings fills a five-slot array with the
 * root MaterialCardView in slot 0 and the four id-mapped text views in slots 1 to 4. The private
 * constructor reorders them to fit the base signature: statsLabelText from slot 3 goes first and
 * statsStatusText from slot 1 goes last. With no variables, a rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class StatsLayoutBindingImpl extends StatsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.statsStatusText, 1);

    sViewsWithIds.put(R.id.statsValueText, 2);

    sViewsWithIds.put(R.id.statsLabelText, 3);

    sViewsWithIds.put(R.id.statsHintText, 4);
  }

  // views
  private final MaterialCardView card;

  private long dirtyFlags = -1L;

  public StatsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StatsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FontTextView) bindings[3], (FontTextView) bindings[2],
        (FontTextView) bindings[4], (FontTextView) bindings[1]);
    this.card = (MaterialCardView) bindings[0];
    // Removes the layout tag from the card before setRootTag tags the root with this binding.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
