/*
 * Builds an ItemImageTextBinding by letting mapBindings collect five views: the root
 * ConstraintLayout in slot 0 and four id-mapped views in slots 1 to 4. Each slot is then cast into
 * its field. The layout has no variables, so the binding cycle is a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ItemImageTextBindingImpl extends ItemImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are the slots they fill; four entries plus the root give the 5
    // passed to mapBindings.
    sViewsWithIds.put(2131364584, 1);
    sViewsWithIds.put(2131362912, 2);
    sViewsWithIds.put(2131364112, 3);
    sViewsWithIds.put(2131364111, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemImageTextBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemImageTextBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots run against field order: divider is bindings[1], image bindings[2], subtitle
    // bindings[3] and title bindings[4], so reordering sViewsWithIds means updating these casts.
    super(bindingComponent, root, 0
        // image
        , (AppCompatImageView) bindings[2]
        // title
        , (FontTextView) bindings[4]
        // subtitle
        , (FontTextView) bindings[3]
        // divider
        , (View) bindings[1]
        );
    // The root is kept in a private field, not exposed as a public one.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
      default:
        return false;
    }
  }
}
