/*
 * Concrete binding holding a RelativeLayout and a text view, with no variables or expressions.
 * mapBindings fills a three-slot array. viewsWithIds puts the relativeContainer view at 1 and
 * containerText at 2, and the root ConstraintLayout comes from slot 0. dirtyFlags, guarded by the
 * instance lock, tracks a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class RelativeTextBindingImpl extends RelativeTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * The root from slot 0; the superclass has no field for it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks a rebind as pending until executeBindings first runs.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // Nothing is bound by expression, so this only resets the flag.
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
    viewsWithIds.put(R.id.relativeContainer, 1);
    viewsWithIds.put(R.id.containerText, 2);
  }

  public RelativeTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: two ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private RelativeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes container and bindings[2] becomes titleText; changing either index in
    // viewsWithIds requires matching this order.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind after wiring.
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
