/*
 * Concrete binding for a row with an image and a title under a LinearLayout root. mapBindings
 * fills a three-slot array; the ImageView and FontTextView go to ImageTitleBinding and the root
 * stays private. Its only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings, which updates no view.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ImageTitleRowBinding extends ImageTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * rowImage maps to slot 1 and rowTitle to slot 2; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rowImage, 1);
    sViewsWithIds.put(R.id.rowTitle, 2);
  }

  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ImageTitleRowBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  private ImageTitleRowBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 1 becomes imageView and slot 2 becomes titleText; the casts throw ClassCastException if
    // the layout uses other view types under those ids.
    super(_bindingComponent, _root, 0
        , (ImageView) _bindings[1]
        , (FontTextView) _bindings[2]);
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written inside the lock, and requestRebind is called after the lock is
        // released.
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
