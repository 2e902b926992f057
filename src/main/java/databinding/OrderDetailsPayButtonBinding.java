/*
 * Binds the pay button layout, two TextViews for the total and point info, two MaterialButtons and
 * a ProgressBar, under a LinearLayout root. inflate creates the tree from the layout and passes it
 * to bind, which resolves the five ids in a fixed order and throws on the first missing one.
 * OrderDetailsPaymentBinding.bind reuses this bind on its included layoutPayButton view, so every
 * id here must also be present inside that include.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_pay_button, written in the manner of the generated ones: the total, point info, pay and process buttons and the progress bar under the payment block.
 */
public final class OrderDetailsPayButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTotalPayment;

  public final TextView tvPointInfo;

  public final MaterialButton btnPay;

  public final MaterialButton btnProcessAction;

  public final ProgressBar progressBar;

  private OrderDetailsPayButtonBinding(LinearLayout rootView, TextView tvTotalPayment, TextView tvPointInfo, MaterialButton btnPay, MaterialButton btnProcessAction, ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvTotalPayment = tvTotalPayment;
    this.tvPointInfo = tvPointInfo;
    this.btnPay = btnPay;
    this.btnProcessAction = btnProcessAction;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPayButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view. Attachment
    // happens once, through addView, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.order_details_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPayButtonBinding bind(View rootView) {
    int id;
    // Each lookup searches the views below rootView. The first null ends binding, so with
    // tvTotalPayment and progressBar both absent, the message names tvTotalPayment.
    id = R.id.tvTotalPayment;
    TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalPayment == null) {
      return missing(rootView, id);
    }
    id = R.id.tvPointInfo;
    TextView tvPointInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvPointInfo == null) {
      return missing(rootView, id);
    }
    id = R.id.btnPay;
    MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
    if (btnPay == null) {
      return missing(rootView, id);
    }
    // btnProcessAction is required just like btnPay. A layout that drops either button fails here
    // rather than leaving a null field.
    id = R.id.btnProcessAction;
    MaterialButton btnProcessAction = ViewBindings.findChildViewById(rootView, id);
    if (btnProcessAction == null) {
      return missing(rootView, id);
    }
    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      return missing(rootView, id);
    }
    // Reached only after all five views were found. A root that is not a LinearLayout still throws
    // ClassCastException at this cast.
    return new OrderDetailsPayButtonBinding((LinearLayout) rootView, tvTotalPayment, tvPointInfo, btnPay, btnProcessAction, progressBar);
  }

  /**
   * Always throws a NullPointerException carrying the resource name of the id. Callers return its
   * result only to satisfy the compiler.
   */
  private static OrderDetailsPayButtonBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
