/*
 * Concrete binding for the web-content layout. The public constructor has the data binding runtime
 * walk the inflated tree and collect views into a seven-slot array, and the private constructor
 * hands those slots to ContentWebBinding and requests a first rebind. The layout has no variables
 * or observed fields, so the dirty flag only records whether that pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

@SuppressWarnings("unchecked")
public class ContentWebBindingImpl extends ContentWebBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the six
   * ids take slots 1 to 6. For example, R.id.contentWebView maps to 6, so bindings[6] becomes the
   * webView field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentWebIcon, 1);
    sViewsWithIds.put(R.id.contentWebTitle, 2);
    sViewsWithIds.put(R.id.contentWebImage, 3);
    sViewsWithIds.put(R.id.contentWebDivider, 4);
    sViewsWithIds.put(R.id.contentWebContainer, 5);
    sViewsWithIds.put(R.id.contentWebView, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags;

  public ContentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 must be one more than the highest slot in sViewsWithIds, because the array is
    // indexed by those numbers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // mDirtyFlags is read and written under this lock by invalidateAll, hasPendingBindings and
    // this method, since the runtime runs this pass after requestRebind schedules it.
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

  private ContentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (FontTextView) bindings[2], (WebView) bindings[6], (View) bindings[4]);
    // The flag is set nonzero so the binding reads as pending from construction. invalidateAll
    // then sets it to 1 and requests the first binding pass.
    mDirtyFlags = -1;
    rootLayout = (ConstraintLayout) bindings[0];
    // This clears the root's tag that the mapping step read, and setRootTag then lets
    // DataBindingUtil.getBinding(root) return this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
