/*
 * Builds the concrete WebContentBinding for a ConstraintLayout-rooted page with a navigation icon,
 * a header title, a WebView and an action button. mapBindings fills five slots using the id table.
 * Slot 0 is the root and is kept privately; slots 1 to 4 go to the superclass, action button
 * first. The dirty flags, guarded by the instance lock, only record whether executeBindings, which
 * updates no view, still has to run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class WebPageBinding2 extends WebContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is left out because the constructor reads it as the root; the 5 in the call below is
   * one past the highest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navigationIcon, 1);
    sViewsWithIds.put(R.id.headerTitleText, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.actionButton, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  public WebPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WebPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (FontTextView) bindings[2]
        , (WebView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks one pending bit. The lock makes the write visible to hasPendingBindings() on other threads.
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

  /**
   * Clears every bit, including the all-ones starting value, without touching the views.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
