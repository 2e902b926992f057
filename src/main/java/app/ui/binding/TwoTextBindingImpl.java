/*
 * Concrete binding for the two-text layout. The data binding runtime maps the inflated tree into
 * four slots, and the private constructor casts them into TwoTextBinding's fields. Unlike the
 * other implementations here, the root itself is the container field, taken from slot 0, so no
 * separate root field exists. No variables or observed fields are declared, so binding passes only
 * clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

@SuppressWarnings("unchecked")
public class TwoTextBindingImpl extends TwoTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Subtitle maps to slot 2 and title to slot 3, so the constructor reads title from bindings[3]
   * and subtitle from bindings[2]. This is also why mapBindings is given 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.twoTextIcon, 1);
    sViewsWithIds.put(R.id.twoTextSubtitle, 2);
    sViewsWithIds.put(R.id.twoTextTitle, 3);
  }

  private long mDirtyFlags;

  public TwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  // The layout observes no fields.
  @Override
  protected boolean onFieldChange(int index, Object localFieldObjectId, int fieldId) {
    return false;
  }

  private TwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (FontTextView) bindings[3], (FontTextView) bindings[2]);
    mDirtyFlags = -1;
    // container is the root view from slot 0. Its tag is cleared before setRootTag associates this
    // binding with root.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
