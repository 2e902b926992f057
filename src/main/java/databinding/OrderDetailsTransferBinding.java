/*
 * Wraps an inflated order_details_transfer layout, whose root must be a LinearLayout, and holds
 * its one TextView, tvTransferFrom. The inflate overloads route to bind. bind looks the text view
 * up by id and throws rather than return a binding without it.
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
 * View binding of order_details_transfer, written in the manner of the generated ones: the transfer-from line of the payment block.
 */
public final class OrderDetailsTransferBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTransferFrom;

  private OrderDetailsTransferBinding(LinearLayout rootView, TextView tvTransferFrom) {
    this.rootView = rootView;
    this.tvTransferFrom = tvTransferFrom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but is told not to attach. The view is added
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  public static OrderDetailsTransferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsTransferBinding bind(View rootView) {
    int id;
    id = R.id.tvTransferFrom;
    TextView tvTransferFrom = ViewBindings.findChildViewById(rootView, id);
    if (tvTransferFrom == null) {
      // missing does not return. It throws with the resource name of the id, so a binding without
      // tvTransferFrom is never created.
      return missing(rootView, id);
    }
    return new OrderDetailsTransferBinding((LinearLayout) rootView, tvTransferFrom);
  }

  private static OrderDetailsTransferBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
