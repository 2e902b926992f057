/*
 * Exposes the views of one layout as public final, typed fields: section containers, text fields,
 * an image, a button and a divider. A concrete subclass hands in each view through the protected
 * constructor after finding it in the inflated hierarchy. The static inflate methods have the data
 * binding library inflate the layout and return the binding cast to this type, so callers work
 * only with this abstract type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class DetailInfoBinding extends androidx.databinding.ViewDataBinding {

  public final FontButton buyButton;
  public final ConstraintLayout priceLayout;
  public final ConstraintLayout addressLayout;
  public final ConstraintLayout courierLayout;
  public final ConstraintLayout paymentLayout;
  public final ConstraintLayout summaryLayout;
  public final ConstraintLayout noteLayout;
  public final ImageView courierLogo;
  public final FontTextView orderIdText;
  public final FontTextView statusText;
  public final FontTextView dateText;
  public final FontTextView weightText;
  public final FontTextView priceText;
  public final FontTextView discountText;
  public final FontTextView totalText;
  public final FontTextView noteText;
  public final View dividerLine;

  /**
   * Views must arrive in the declared order. Eight arguments share the FontTextView type and six
   * share ConstraintLayout, so a swapped pair still compiles and quietly puts, for example, the
   * price view in the discount field.
   */
  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton buyButton, ConstraintLayout priceLayout, ConstraintLayout addressLayout,
      ConstraintLayout courierLayout, ConstraintLayout paymentLayout,
      ConstraintLayout summaryLayout, ConstraintLayout noteLayout, ImageView courierLogo,
      FontTextView orderIdText, FontTextView statusText, FontTextView dateText,
      FontTextView weightText, FontTextView priceText, FontTextView discountText,
      FontTextView totalText, FontTextView noteText, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.priceLayout = priceLayout;
    this.addressLayout = addressLayout;
    this.courierLayout = courierLayout;
    this.paymentLayout = paymentLayout;
    this.summaryLayout = summaryLayout;
    this.noteLayout = noteLayout;
    this.courierLogo = courierLogo;
    this.orderIdText = orderIdText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.weightText = weightText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.dividerLine = dividerLine;
  }

  public static DetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and thrown away; the null passed next is what reaches
    // inflateInternal.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.detail_info. The unchecked cast assumes that layout always yields a
   * DetailInfoBinding.
   */
  public static DetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_history_new_list_item, root, attachToRoot, component);
  }
}
