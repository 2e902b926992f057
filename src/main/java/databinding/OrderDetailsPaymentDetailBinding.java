/*
 * Binds the payment detail layout, a nested point info binding and a terms TextView, under a
 * LinearLayout root. inflate creates the tree, and bind finds the point info include by id and
 * passes its root to OrderDetailsPointInfoBinding.bind before looking up the terms text. Any id
 * missing at either level ends binding with a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_payment_detail, written in the manner of the generated ones: the payment detail: point info and terms.
 */
public final class OrderDetailsPaymentDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final OrderDetailsPointInfoBinding layoutPointInfo;

  public final TextView tvTermsInfo;

  private OrderDetailsPaymentDetailBinding(LinearLayout rootView, OrderDetailsPointInfoBinding layoutPointInfo, TextView tvTermsInfo) {
    this.rootView = rootView;
    this.layoutPointInfo = layoutPointInfo;
    this.tvTermsInfo = tvTermsInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPaymentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPaymentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params while attaching is left to addView below. addView runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_details_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPaymentDetailBinding bind(View rootView) {
    int id;
    // If the include exists but has no tvPointMessage, the nested bind throws and names
    // tvPointMessage. tvTermsInfo is then never checked.
    id = R.id.layoutPointInfo;
    View layoutPointInfoRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPointInfoRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPointInfoBinding layoutPointInfo = OrderDetailsPointInfoBinding.bind(layoutPointInfoRoot);
    id = R.id.tvTermsInfo;
    TextView tvTermsInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvTermsInfo == null) {
      return missing(rootView, id);
    }
    // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new OrderDetailsPaymentDetailBinding((LinearLayout) rootView, layoutPointInfo, tvTermsInfo);
  }

  /**
   * Produces the resource name of the id for the message and always throws, never returning a
   * binding.
   */
  private static OrderDetailsPaymentDetailBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
