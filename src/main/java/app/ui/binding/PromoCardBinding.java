/*
 * Binds a five-view promo card layout to CardBinding. Slots 1 to 4 go to the superclass and slot
 * 0, the root, stays here. With no includes or variables, invalidateAll only sets a flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class PromoCardBinding extends CardBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray views;

  static {
    includes = null;
    views = new SparseIntArray();
    views.put(R.id.card_promo_image_view, 1);
    views.put(R.id.card_promo_title_text_view, 2);
    views.put(R.id.card_promo_combine_cardview, 3);
    views.put(R.id.card_promo_promocode_cardview, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Nonzero from the start, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public PromoCardBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, views));
  }

  private PromoCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass's parameter order: first the two card views from slots 3 and
    // 4, then the image from slot 1 and the title from slot 2.
    super(bindingComponent, view, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]);
    // Root from slot 0, held here because the superclass constructor takes no root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
