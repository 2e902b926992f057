/*
 * Binds the pay-now layout, a ConstraintLayout, a terms CheckBox and a TextView for the payment
 * method value, under a LinearLayout root. inflate creates the views from the layout and bind
 * resolves the three ids in turn. Binding throws a NullPointerException naming the first id not
 * found, so a returned binding has all three fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_pay_now, written in the manner of the generated ones: the pay-now bar: terms check box and payment method.
 */
public final class OrderDetailsPayNowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clPayNowParent;

  public final CheckBox cbTnc;

  public final TextView tvValueMethodPayment;

  private OrderDetailsPayNowBinding(LinearLayout rootView, ConstraintLayout clPayNowParent, CheckBox cbTnc, TextView tvValueMethodPayment) {
    this.rootView = rootView;
    this.clPayNowParent = clPayNowParent;
    this.cbTnc = cbTnc;
    this.tvValueMethodPayment = tvValueMethodPayment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPayNowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPayNowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. Attachment happens
    // below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_pay_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPayNowBinding bind(View rootView) {
    int id;
    // The order of checks decides the message: if clPayNowParent and cbTnc are both missing, only
    // clPayNowParent is reported.
    id = R.id.clPayNowParent;
    ConstraintLayout clPayNowParent = ViewBindings.findChildViewById(rootView, id);
    if (clPayNowParent == null) {
      return missing(rootView, id);
    }
    id = R.id.cbTnc;
    CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
    if (cbTnc == null) {
      return missing(rootView, id);
    }
    id = R.id.tvValueMethodPayment;
    TextView tvValueMethodPayment = ViewBindings.findChildViewById(rootView, id);
    if (tvValueMethodPayment == null) {
      return missing(rootView, id);
    }
    // The cast demands a LinearLayout root and throws ClassCastException otherwise.
    return new OrderDetailsPayNowBinding((LinearLayout) rootView, clPayNowParent, cbTnc, tvValueMethodPayment);
  }

  /**
   * getResourceName converts the numeric id back to its name, so the message is readable. This
   * method never returns a value.
   */
  private static OrderDetailsPayNowBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
