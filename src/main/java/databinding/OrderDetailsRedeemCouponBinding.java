/*
 * Wraps an inflated order_details_redeem_coupon layout, whose root must be a LinearLayout, and
 * exposes its one MaterialButton, btnSelectPayment. Both inflate overloads funnel into bind. bind
 * resolves the button by id and throws if it is absent, so the field is non-null on every
 * instance.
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
 * View binding of order_details_redeem_coupon, written in the manner of the generated ones: the coupon redemption row.
 */
public final class OrderDetailsRedeemCouponBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnSelectPayment;

  private OrderDetailsRedeemCouponBinding(LinearLayout rootView, MaterialButton btnSelectPayment) {
    this.rootView = rootView;
    this.btnSelectPayment = btnSelectPayment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsRedeemCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsRedeemCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done afterwards with addView. So parent
    // may be null only when attachToParent is false. A non-null parent also supplies the generated
    // layout params.
    View root = inflater.inflate(R.layout.order_details_redeem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsRedeemCouponBinding bind(View rootView) {
    int id;
    id = R.id.btnSelectPayment;
    MaterialButton btnSelectPayment = ViewBindings.findChildViewById(rootView, id);
    if (btnSelectPayment == null) {
      // A missing button ends binding through missing, which throws a NullPointerException naming
      // the id's resource. The return only satisfies the compiler.
      return missing(rootView, id);
    }
    return new OrderDetailsRedeemCouponBinding((LinearLayout) rootView, btnSelectPayment);
  }

  private static OrderDetailsRedeemCouponBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
