/*
 * Concrete binding for the button_image_text views, with no variables or expressions to evaluate.
 * The public constructor calls mapBindings, which walks the inflated hierarchy into a six-slot
 * array and uses viewsWithIds to place each view by its id. The private constructor then casts
 * those slots into the superclass fields. dirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ButtonImageTextBindingImpl extends ButtonImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set (-1), so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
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
    viewsWithIds.put(R.id.secondaryButton, 4);
    viewsWithIds.put(R.id.primaryButton, 5);
  }

  public ButtonImageTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers the five ids in viewsWithIds plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private ButtonImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow viewsWithIds. For example, R.id.primaryButton is put at 5, so bindings[5]
    // becomes primaryButton, and bindings[0] becomes rootLayout; a mismatched index fails the cast
    // or binds the wrong view.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3], (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so the library can find it from that view.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so that executeBindings runs once.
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
