/*
 * Connects a layout rooted in a CoordinatorLayout to typed references for its image, loading
 * animation, two texts, button container, button and progress bar, with no variables and no
 * observed fields. The public constructor has the library walk the view tree into an eight-slot
 * array keyed by the id table below. The private constructor then passes the typed slots up to the
 * parent and tags the root. One dirtyFlags word, used only under the instance lock, records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ButtonProgressBinding extends LoadingButtonBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child view id to its slot in the array from mapBindings; slot 0 holds the root, so
   * the indices run from 1 to 7.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final CoordinatorLayout rootLayout;

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.top_image, 1);
    viewsWithIds.put(R.id.loading_animation, 2);
    viewsWithIds.put(R.id.heading_text, 3);
    viewsWithIds.put(R.id.body_text, 4);
    viewsWithIds.put(R.id.button_container, 5);
    viewsWithIds.put(R.id.action_button, 6);
    viewsWithIds.put(R.id.progress_bar, 7);
  }

  public ButtonProgressBinding(DataBindingComponent bindingComponent, View view) {
    // The count 8 must be one more than the highest index in viewsWithIds (7), or progress_bar
    // would have no slot.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // No view is filled from data, so a rebind only marks the pending work as done.
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending; requestRebind then schedules executeBindings, which
      // sets it back to 0.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ButtonProgressBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 6 (action_button)
    // comes first, then slot 5 (button_container), then slot 1. Each cast throws
    // ClassCastException if the view with that id has another type.
    super(bindingComponent, view, 0, (MaterialButton) bindings[6], (ConstraintLayout) bindings[5],
        (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[2],
        (ProgressBar) bindings[7], (FontTextView) bindings[4], (FontTextView) bindings[3]);
    // All bits are set, so the binding already reports pending work before invalidateAll runs.
    this.dirtyFlags = -1L;
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout = coordinatorLayout;
    // The root's tag is cleared before setRootTag stores this binding on the view it was built
    // from.
    coordinatorLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed-field count is 0, so no field change ever triggers a rebind.
    return false;
  }
}
