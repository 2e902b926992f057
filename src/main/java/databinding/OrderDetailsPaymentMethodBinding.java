/*
 * Binds the payment method row, an ImageView and a TextView, under a LinearLayout root. inflate
 * creates the views and bind resolves both ids, throwing on the first missing.
 * OrderDetailsPaymentBinding.bind calls this bind on its included layoutPaymentMethod view, so
 * these ids must exist inside that include.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_payment_method, written in the manner of the generated ones: the chosen payment method row.
 */
public final class OrderDetailsPaymentMethodBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPaymentMethod;

  public final TextView tvChoosePayment;

  private OrderDetailsPaymentMethodBinding(LinearLayout rootView, ImageView ivPaymentMethod, TextView tvChoosePayment) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvChoosePayment = tvChoosePayment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view. The addView below
    // does the attaching, only if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPaymentMethodBinding bind(View rootView) {
    int id;
    // The check order means ivPaymentMethod is reported when both views are missing.
    id = R.id.ivPaymentMethod;
    ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
    if (ivPaymentMethod == null) {
      return missing(rootView, id);
    }
    id = R.id.tvChoosePayment;
    TextView tvChoosePayment = ViewBindings.findChildViewById(rootView, id);
    if (tvChoosePayment == null) {
      return missing(rootView, id);
    }
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new OrderDetailsPaymentMethodBinding((LinearLayout) rootView, ivPaymentMethod, tvChoosePayment);
  }

  /**
   * Exists only to throw; the binding return type lets bind use it in a return statement.
   */
  private static OrderDetailsPaymentMethodBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
