/*
 * Concrete binding for the summary layout. It maps the inflated tree into six slots, passes five
 * text views to the abstract parent, and keeps the ConstraintLayout root in slot 0 privately. The
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only state, since there
 * are no variables or observed fields.
 */
package app.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class PriceSummaryBindingImpl extends PriceSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 5; R.id.valueText and R.id.detailText feed slots 3 and 4.
    sViewsWithIds.put(R.id.subtotalText, 1);
    sViewsWithIds.put(R.id.shippingText, 2);
    sViewsWithIds.put(R.id.valueText, 3);
    sViewsWithIds.put(R.id.detailText, 4);
    sViewsWithIds.put(R.id.discountText, 5);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public PriceSummaryBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PriceSummaryBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    // Traced mapping: slot 4 (detailText) becomes taxText and slot 3 (valueText) becomes
    // totalText. Those fields therefore do not follow the names of their view ids.
    super(bindingComponent, root, 0
        , (FontTextView) bindings[1]
        , (FontTextView) bindings[4]
        , (FontTextView) bindings[5]
        , (FontTextView) bindings[2]
        , (FontTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag ties this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
