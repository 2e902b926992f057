/*
 * Binds a five-view item layout to ThreeTextBinding. mapBindings fills slots 0 to 4 and all five
 * go to the superclass, with slot 0 as its container. With no variables or includes, the other
 * methods only keep a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class InfoItemBinding extends ThreeTextBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray views;

  static {
    includes = null;
    views = new SparseIntArray();
    views.put(R.id.info_image_view, 1);
    views.put(R.id.info_code_text_view, 2);
    views.put(R.id.info_title_text_view, 3);
    views.put(R.id.info_content_text_view, 4);
  }

  /**
   * Nonzero from the start, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public InfoItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, views));
  }

  private InfoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass's order, so after the root and image the text views are
    // passed as slots 3, 4 and then 2.
    super(bindingComponent, view, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    // container is the superclass field filled from slot 0; its binding tag is cleared now that it
    // is held in a field.
    this.container.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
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
