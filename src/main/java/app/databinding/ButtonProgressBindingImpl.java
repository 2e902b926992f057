/*
 * Builds a ButtonProgressBinding from a root view by letting ViewDataBinding.mapBindings collect
 * six views into an array and casting each slot to its field. The layout declares no variables and
 * no observed fields, so binding only toggles a dirty flag. The constructor calls invalidateAll,
 * which sets the flag and requests a rebind, and executeBindings later clears it, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ButtonProgressBindingImpl extends ButtonProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361937, 1);
    sViewsWithIds.put(2131362745, 2);
    sViewsWithIds.put(2131362746, 3);
    sViewsWithIds.put(2131363433, 4);
    sViewsWithIds.put(2131362073, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ButtonProgressBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {

    // The count 6 must exceed every value in sViewsWithIds, since each value indexes the returned
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ButtonProgressBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        // image
        , (AppCompatImageView) bindings[1]
        // button
        , (MaterialButton) bindings[5]
        // title
        , (FontTextView) bindings[2]
        // subtitle
        , (FontTextView) bindings[3]
        // progress
        , (ProgressBar) bindings[4]
        );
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
