/*
 * Concrete binding for the bottom_sheet_without_action views, with no variables or expressions.
 * mapBindings builds a four-slot array using viewsWithIds. The private constructor passes slots 1
 * to 3 to the superclass and keeps the root from slot 0 in its own field. dirtyFlags is guarded by
 * the instance lock and records whether a rebind is pending.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class ImageTextBindingImpl extends ImageTextBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * The root view from slot 0; the superclass declares no root field, so it is held here.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps a rebind pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // With no expressions to apply, execution only resets the flag.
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
    viewsWithIds.put(R.id.iconImage, 1);
    viewsWithIds.put(R.id.subtitleText, 2);
    viewsWithIds.put(R.id.headingText, 3);
  }

  public ImageTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: three ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.headingText is put at 3, so bindings[3] becomes titleText; R.id.subtitleText is at 2
    // and becomes subtitleText.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind after the views are stored.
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
