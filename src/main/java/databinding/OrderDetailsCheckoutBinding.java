/*
 * Binds the five checkout buttons of the bottom bar; OrderDetailsBottomBinding.bind passes the
 * included layout's root to this bind. Lookups run btnPay, btnCheckout, btnConfirm, btnOrder,
 * btnBook, and the first absent one ends binding through missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_checkout, written in the manner of the generated ones: the checkout buttons of the bottom bar.
 */
public final class OrderDetailsCheckoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnPay;

  public final MaterialButton btnCheckout;

  public final MaterialButton btnConfirm;

  public final MaterialButton btnOrder;

  public final MaterialButton btnBook;

  private OrderDetailsCheckoutBinding(LinearLayout rootView, MaterialButton btnPay, MaterialButton btnCheckout, MaterialButton btnConfirm, MaterialButton btnOrder, MaterialButton btnBook) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnCheckout = btnCheckout;
    this.btnConfirm = btnConfirm;
    this.btnOrder = btnOrder;
    this.btnBook = btnBook;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A detached inflate keeps the layout root as the result; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called directly with a standalone root or from OrderDetailsBottomBinding.bind with the
   * include's root; either way, the root must be a LinearLayout for the final cast.
   */
  public static OrderDetailsCheckoutBinding bind(View rootView) {
    int id;
    id = R.id.btnPay;
    MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
    if (btnPay == null) {
      return missing(rootView, id);
    }
    id = R.id.btnCheckout;
    MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
    if (btnCheckout == null) {
      return missing(rootView, id);
    }
    id = R.id.btnConfirm;
    MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      return missing(rootView, id);
    }
    id = R.id.btnOrder;
    MaterialButton btnOrder = ViewBindings.findChildViewById(rootView, id);
    if (btnOrder == null) {
      return missing(rootView, id);
    }
    id = R.id.btnBook;
    MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
    if (btnBook == null) {
      return missing(rootView, id);
    }
    return new OrderDetailsCheckoutBinding((LinearLayout) rootView, btnPay, btnCheckout, btnConfirm, btnOrder, btnBook);
  }

  /**
   * Never returns normally; its return type only lets callers write return missing(...). For an
   * absent btnOrder the message ends in package:id/btnOrder.
   */
  private static OrderDetailsCheckoutBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
