/*
 * Concrete binding for the six-icon row, with no variables or expressions. mapBindings fills a
 * ten-slot array from viewsWithIds, and the private constructor casts the slots into the
 * superclass fields. The root at slot 0 goes into a separate private field rather than the
 * superclass rootLayout. dirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock to track whether a rebind is pending.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class IconRowBindingImpl extends IconRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Holds slot 0, the outer root. The superclass rootLayout instead receives slot 2, the view
   * whose id is iconContainer.
   */
  @NonNull
  private final ConstraintLayout rootLayout6;

  /**
   * -1 marks the binding as pending until the first executeBindings sets this to 0.
   */
  private long dirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    // No expressions are bound, so executing only clears the pending state.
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
    viewsWithIds.put(R.id.iconFour, 6);
    viewsWithIds.put(R.id.iconSix, 7);
    viewsWithIds.put(R.id.iconFive, 8);
    viewsWithIds.put(R.id.titleText, 9);
  }

  public IconRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine ids from viewsWithIds plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private IconRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // iconFive is put at 8 and iconSix at 7, so bindings[8] goes to iconFive and bindings[7] to
    // iconSix, even though the arguments name iconFive first. labelOne takes slot 9 (titleText)
    // and labelTwo takes slot 5 (subtitleText).
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it; setRootTag then attaches this binding
    // to root.
    this.rootLayout6.setTag(null);
    setRootTag(root);
    // Requests the first rebind; hasPendingBindings stays true until executeBindings runs.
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
