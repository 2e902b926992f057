/*
 * Concrete binding for the error-screen layout. The public constructor collects views into an
 * eleven-slot array through the data binding runtime, and the private constructor casts each slot
 * and passes it to ErrorToolbarBinding in parameter order. The root CoordinatorLayout sits in slot
 * 0 and is kept in its own field. With no variables or observed fields, binding passes do nothing
 * but clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.error.ErrorLayoutComponent;

import id.evdabex.aca.R;

@SuppressWarnings("unchecked")
public class ErrorToolbarBindingImpl extends ErrorToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ten ids take slots 1 to 10. For example, R.id.errorScreenRetry maps to 10, so bindings[10] is
   * cast to MaterialButton and becomes retryButton. If the view with an id is not the expected
   * type, the cast throws ClassCastException during construction.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.errorScreenAppBar, 1);
    sViewsWithIds.put(R.id.errorScreenToolbar, 2);
    sViewsWithIds.put(R.id.errorScreenScroll, 3);
    sViewsWithIds.put(R.id.errorScreenProgress, 4);
    sViewsWithIds.put(R.id.errorScreenSubtitle, 5);
    sViewsWithIds.put(R.id.errorScreenErrorLayout, 6);
    sViewsWithIds.put(R.id.errorScreenFooter, 7);
    sViewsWithIds.put(R.id.errorScreenFab, 8);
    sViewsWithIds.put(R.id.errorScreenContent, 9);
    sViewsWithIds.put(R.id.errorScreenRetry, 10);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  private long mDirtyFlags;

  public ErrorToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 covers slot 0 plus the ten mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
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

  /**
   * Marks the binding dirty and asks the runtime to schedule executeBindings, which resets the
   * flag to 0.
   */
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

  private ErrorToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The casts follow slot numbers, not the order of the ids above: appBar is slot 1, subtitle is
    // slot 5 and errorLayout is slot 6.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[10], (ConstraintLayout) bindings[9], (ErrorLayoutComponent) bindings[6], (FloatingActionButton) bindings[8], (ConstraintLayout) bindings[7], (ProgressBar) bindings[4], (NestedScrollView) bindings[3], (Toolbar) bindings[2], (FontTextView) bindings[5]);
    mDirtyFlags = -1;
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
