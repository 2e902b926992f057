/*
 * Binds a CameraPreviewBinding to a layout whose root CoordinatorLayout holds an app bar, a
 * toolbar, a camera PreviewView and a SurfaceView. The public constructor has
 * ViewDataBinding.mapBindings fill a five-slot array by view id, and the private one hands the
 * typed views to the superclass. No variables are bound, so dirtyFlags only tracks whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public class CameraPreviewBinding2
  extends CameraPreviewBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Non-zero means a rebind is pending; it starts at -1, with every bit set, and only
   * executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;
  
  private final CoordinatorLayout rootLayout;
  
  // Index of each view id in the array filled by mapBindings
  static
  {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.previewView, 3);
    sViewsWithIds.put(R.id.surfaceView, 4);
  }
  
  public CameraPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // Five slots: index 0 for the root plus the four ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private CameraPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Casts follow the superclass constructor's parameter order, not index order: app bar (1),
    // surface view (4), toolbar (2), preview view (3).
    super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (SurfaceView)bindings[4], (Toolbar)bindings[2], (PreviewView)bindings[3]);
    this.rootLayout = ((CoordinatorLayout)bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
