/*
 * Concrete binding for the progress-button layout. The data binding runtime maps the inflated tree
 * into eight slots, and the private constructor casts each slot to its view type and passes it to
 * ProgressButtonBinding. Slot 0 holds the root CoordinatorLayout, which is kept in its own field.
 * The layout declares no variables or observed fields, so binding passes only clear the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

@SuppressWarnings("unchecked")
public class ProgressButtonBindingImpl extends ProgressButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Seven ids take slots 1 to 7, which is why mapBindings gets 8. For example,
   * R.id.progressButtonLoading maps to 7, so bindings[7] becomes progressBar.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressButtonIcon, 1);
    sViewsWithIds.put(R.id.progressButtonCaption, 2);
    sViewsWithIds.put(R.id.progressButtonTitle, 3);
    sViewsWithIds.put(R.id.progressButtonSubtitle, 4);
    sViewsWithIds.put(R.id.progressButtonContainer, 5);
    sViewsWithIds.put(R.id.progressButtonAction, 6);
    sViewsWithIds.put(R.id.progressButtonLoading, 7);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  private long mDirtyFlags;

  public ProgressButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound here. Resetting the flag is what makes hasPendingBindings return false
    // afterwards.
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

  private ProgressButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Constructor order differs from slot order: button comes from slot 6, container from 5, icon
    // from 1, progressBar from 7, title from 3, subtitle from 4 and caption from 2.
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[1], (ProgressBar) bindings[7], (FontTextView) bindings[3], (FontTextView) bindings[4], (FontTextView) bindings[2]);
    mDirtyFlags = -1;
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
