/*
 * Binds a header-panel layout whose views are found by id and without id, passing ten of them to
 * HeaderPanelBinding and keeping the root ConstraintLayout and an inner LinearLayout privately. No
 * variables or observables are bound, so the only state is mDirtyFlags: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * sets it to 0 without touching any view.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ButtonLayoutBinding extends HeaderPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slots 2 to 11 come from here,
   * while slot 0 (the root) and slot 1 have no entry and are located by mapBindings without an id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dividerTop, 2);
    sViewsWithIds.put(R.id.dividerBottom, 3);
    sViewsWithIds.put(R.id.actionIcon, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.detailsLayout, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.labelText, 8);
    sViewsWithIds.put(R.id.infoContainer, 9);
    sViewsWithIds.put(R.id.valueText, 10);
    sViewsWithIds.put(R.id.actionButton, 11);
  }

  private final ConstraintLayout rootLayout;

  private final LinearLayout contentLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1, so a fresh binding
   * reports pending bindings until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ButtonLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }

  private ButtonLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The cast order must match the superclass constructor's parameters; a layout view whose type
    // differs from its cast throws ClassCastException here.
    super(_bindingComponent, _root, 0
        , (MaterialButton) _bindings[11]
        , (ConstraintLayout) _bindings[7]
        , (ConstraintLayout) _bindings[9]
        , (LinearLayout) _bindings[6]
        , (AppCompatImageView) _bindings[4]
        , (View) _bindings[2]
        , (View) _bindings[3]
        , (FontTextView) _bindings[8]
        , (FontTextView) _bindings[10]
        , (FontTextView) _bindings[5]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) _bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
