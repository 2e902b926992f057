/*
 * Connects a layout rooted in a CoordinatorLayout to an app bar, a toolbar, an input card with its
 * container, icon and text field, and a RecyclerView. It declares no variables and observes no
 * fields. The public constructor lets the library map the view tree into eight slots using the id
 * table. The private constructor passes those slots to the ToolbarRecyclerBinding fields and tags
 * the root. The dirtyFlags word, used only under the instance lock, is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;

import id.evdabex.aca.R;

public class CoordinatorToolbarBinding extends ToolbarRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Id-to-slot table for mapBindings; slot 0 is the root, so children use slots 1 to 7.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private final CoordinatorLayout rootLayout;

  private long dirtyFlags;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.app_bar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.input_card, 3);
    viewsWithIds.put(R.id.input_container, 4);
    viewsWithIds.put(R.id.input_icon, 5);
    viewsWithIds.put(R.id.input_field, 6);
    viewsWithIds.put(R.id.item_list, 7);
  }

  public CoordinatorToolbarBinding(DataBindingComponent bindingComponent, View view) {
    // The count 8 is the highest index in viewsWithIds (7) plus one for the root.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      // No view receives data here, so executing the bindings only resets the flag to 0.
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
      // A nonzero value makes hasPendingBindings return true until the scheduled executeBindings
      // clears it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private CoordinatorToolbarBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The order matches ToolbarRecyclerBinding: appBar gets slot 1, inputContainer slot 4, card
    // slot 3 (input_card), inputField slot 6, inputIcon slot 5, itemList slot 7 and toolbar slot
    // 2. Each cast throws if the view with that id has another type.
    super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[4],
        (MaterialCardView) bindings[3], (FontEditText) bindings[6], (ImageView) bindings[5],
        (RecyclerView) bindings[7], (Toolbar) bindings[2]);
    // All bits are set, so the binding is already pending before invalidateAll runs.
    this.dirtyFlags = -1L;
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout = coordinatorLayout;
    // Clears the root's tag, then setRootTag records this binding on the view that was passed in.
    coordinatorLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change triggers a rebind.
    return false;
  }
}
