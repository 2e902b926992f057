/*
 * Wraps an inflated order_details_voucher layout and exposes only its LinearLayout root. No child
 * is referenced, so bind is a cast of the root and inflating cannot fail on a missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_voucher, written in the manner of the generated ones: the voucher row.
 */
public final class OrderDetailsVoucherBinding implements ViewBinding {
  private final LinearLayout rootView;

  private OrderDetailsVoucherBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsVoucherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsVoucherBinding bind(View rootView) {
    // The only failure possible here is a ClassCastException when the root view is not a
    // LinearLayout.
    return new OrderDetailsVoucherBinding((LinearLayout) rootView);
  }
}
