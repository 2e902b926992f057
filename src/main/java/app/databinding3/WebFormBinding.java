/*
 * Binds a WebViewBinding to a layout whose root ConstraintLayout holds a header text, a WebView, a
 * checkbox with its label, and an action button. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array by view id. The private one passes five typed
 * views to the superclass in its parameter order and keeps the root itself. No variables are
 * bound, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class WebFormBinding
  extends WebViewBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  // Index of each view id in the array filled by mapBindings
  static
  {
    sViewsWithIds.put(R.id.headerText, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.checkBox, 3);
    sViewsWithIds.put(R.id.checkBoxLabel, 4);
    sViewsWithIds.put(R.id.actionButton, 5);
  }
  
  public WebFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private WebFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Parameter order is button (5), checkbox (3), checkbox label (4), header (1), web view (2),
    // not index order.
    super(bindingComponent, root, 0, (MaterialButton)bindings[5], (AppCompatCheckBox)bindings[3], (FontTextView)bindings[4], (FontTextView)bindings[1], (WebView)bindings[2]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks ViewDataBinding to schedule a rebind; since executeBindings
    // only clears the flag, that rebind changes no view.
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
