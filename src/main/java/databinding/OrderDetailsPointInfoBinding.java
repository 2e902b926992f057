/*
 * Binds the point info layout, a single TextView for the point message under a LinearLayout root.
 * inflate creates the tree and bind looks up that one id. OrderDetailsPaymentDetailBinding.bind
 * calls this bind on its included layoutPointInfo view, so a missing tvPointMessage fails the
 * outer binding too.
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
 * View binding of order_details_point_info, written in the manner of the generated ones: the point message of the payment detail.
 */
public final class OrderDetailsPointInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPointMessage;

  private OrderDetailsPointInfoBinding(LinearLayout rootView, TextView tvPointMessage) {
    this.rootView = rootView;
    this.tvPointMessage = tvPointMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPointInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPointInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent while the view stays detached until the addView below, which
    // runs only on request.
    View root = inflater.inflate(R.layout.order_details_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPointInfoBinding bind(View rootView) {
    int id;
    // The only required child. If it is absent, binding throws rather than returning a partial
    // object.
    id = R.id.tvPointMessage;
    TextView tvPointMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvPointMessage == null) {
      return missing(rootView, id);
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new OrderDetailsPointInfoBinding((LinearLayout) rootView, tvPointMessage);
  }

  /**
   * Always throws NullPointerException, naming the id by its resource name.
   */
  private static OrderDetailsPointInfoBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
