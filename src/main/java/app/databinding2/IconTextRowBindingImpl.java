/*
 * Concrete binding for the four-icon text row, with no variables or expressions. mapBindings fills
 * an eight-slot array guided by viewsWithIds, and the private constructor casts each slot into the
 * superclass fields. The root at slot 0 is kept in a private field of its own. dirtyFlags, read
 * and written under the instance lock, tracks a pending rebind: invalidateAll sets it and
 * schedules work, and executeBindings resets it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class IconTextRowBindingImpl extends IconTextRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Holds slot 0, the outer root. The superclass rootLayout receives slot 2, the iconContainer
   * view.
   */
  @NonNull
  private final ConstraintLayout rootLayout7;

  /**
   * -1 leaves a rebind pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // Nothing is bound by expression, so this only clears the flag.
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
    viewsWithIds.put(R.id.iconOne, 1);
    viewsWithIds.put(R.id.iconContainer, 2);
    viewsWithIds.put(R.id.iconTwo, 3);
    viewsWithIds.put(R.id.iconThree, 4);
    viewsWithIds.put(R.id.subtitleText, 5);
    viewsWithIds.put(R.id.iconExtra, 6);
    viewsWithIds.put(R.id.titleText, 7);
  }

  public IconTextRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: seven ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private IconTextRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // iconFour is filled from slot 6, which viewsWithIds assigns to R.id.iconExtra. labelOne comes
    // from slot 7 (titleText) and labelTwo from slot 5 (subtitleText).
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has consumed it; setRootTag then ties this binding to
    // root.
    this.rootLayout7.setTag(null);
    setRootTag(root);
    // Schedules the first rebind right after the views are wired.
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
