/*
 * Concrete binding for the detail header. mapBindings fills a twelve-slot array; ten views go to
 * DetailHeaderBinding, while the root ConstraintLayout and an inner LinearLayout stay private.
 * invalidateAll at the end of construction marks the binding dirty and requests a rebind. Because
 * nothing is bound, executeBindings only clears the flag, after which hasPendingBindings returns
 * false.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class DetailHeaderContentBinding extends DetailHeaderBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Covers slots 2 to 11; slots 0 and 1 have no id entry and hold the root and the inner
   * LinearLayout, which mapBindings locates without an id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dividerTop, 2);
    sViewsWithIds.put(R.id.dividerBottom, 3);
    sViewsWithIds.put(R.id.actionIcon, 4);
    sViewsWithIds.put(R.id.detailsLayout, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.avatarImage, 7);
    sViewsWithIds.put(R.id.labelText, 8);
    sViewsWithIds.put(R.id.infoContainer, 9);
    sViewsWithIds.put(R.id.badgeImage, 10);
    sViewsWithIds.put(R.id.valueText, 11);
  }

  private final ConstraintLayout rootLayout;

  private final LinearLayout contentLayout;

  private long mDirtyFlags = -1L;

  public DetailHeaderContentBinding(DataBindingComponent _bindingComponent,
      View _root) {
    // Twelve slots: 0 for the root, 1 for the inner layout, and 2 to 11 from the id table.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }

  private DetailHeaderContentBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot order: container takes slot 6, infoContainer 9, avatarImage 7, badgeImage 10,
    // detailsLayout 5, actionIcon 4, the dividers 2 and 3, labelText 8 and valueText 11.
    super(_bindingComponent, _root, 0
        , (ConstraintLayout) _bindings[6]
        , (ConstraintLayout) _bindings[9]
        , (AppCompatImageView) _bindings[7]
        , (AppCompatImageView) _bindings[10]
        , (LinearLayout) _bindings[5]
        , (AppCompatImageView) _bindings[4]
        , (View) _bindings[2]
        , (View) _bindings[3]
        , (FontTextView) _bindings[8]
        , (FontTextView) _bindings[11]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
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
    // Reads the flag under the same lock that invalidateAll and executeBindings take, so a reset
    // on one thread is seen by a check on another.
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
