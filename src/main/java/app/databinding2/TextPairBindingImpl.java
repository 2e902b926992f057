/*
 * Concrete binding for three text views and two layouts, with no variables or expressions.
 * mapBindings fills a five-slot array using viewsWithIds. The private constructor casts each slot
 * into the superclass fields, and the root at slot 0 becomes leftLayout. dirtyFlags, under the
 * instance lock, marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class TextPairBindingImpl extends TextPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * -1 keeps a rebind pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // No expressions exist, so executing only clears the flag.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewsWithIds.put(R.id.labelText, 1);
    viewsWithIds.put(R.id.contentLayout, 2);
    viewsWithIds.put(R.id.primaryButton, 3);
    viewsWithIds.put(R.id.secondaryButton, 4);
  }

  public TextPairBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: four ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // primaryText is slot 3 (R.id.primaryButton) and secondaryText is slot 4
    // (R.id.secondaryButton), both cast to FontTextView. rightLayout is slot 2 (contentLayout),
    // and footerText is slot 1 (labelText).
    super(bindingComponent, root, 0, (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]);
    // leftLayout is the root, so this clears the root's tag before setRootTag attaches the
    // binding.
    this.leftLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind.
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
