/*
 * Binds the payment history row, an ImageView for the payment icon and a TextView for its name,
 * under a LinearLayout root. inflate builds the tree from the layout, and bind looks up the two
 * ids in turn and throws on the first one absent.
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
 * View binding of order_details_payment_history, written in the manner of the generated ones: the payment row of a past order.
 */
public final class OrderDetailsPaymentHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPaymentIcon;

  public final TextView tvPaymentName;

  private OrderDetailsPaymentHistoryBinding(LinearLayout rootView, ImageView ivPaymentIcon, TextView tvPaymentName) {
    this.rootView = rootView;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPaymentHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives correct layout params. Attaching is done by
    // addView only on request, with parent required to be non-null then.
    View root = inflater.inflate(R.layout.order_details_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPaymentHistoryBinding bind(View rootView) {
    int id;
    // The icon is checked first, so a row missing both views reports ivPaymentIcon.
    id = R.id.ivPaymentIcon;
    ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivPaymentIcon == null) {
      return missing(rootView, id);
    }
    id = R.id.tvPaymentName;
    TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
    if (tvPaymentName == null) {
      return missing(rootView, id);
    }
    // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
    return new OrderDetailsPaymentHistoryBinding((LinearLayout) rootView, ivPaymentIcon, tvPaymentName);
  }

  /**
   * Never returns normally; the NullPointerException message carries the full resource name of the
   * id.
   */
  private static OrderDetailsPaymentHistoryBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
