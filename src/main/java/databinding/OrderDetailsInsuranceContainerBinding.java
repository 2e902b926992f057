/*
 * Binds the insurance container layout, a LinearLayout root holding a ConstraintLayout and a
 * MaterialButton, into one object with typed fields. inflate builds the view tree from the layout
 * resource and passes it to bind, which looks up both children by id and stops at the first one
 * not found. OrderDetailsPaymentBinding.bind also calls this bind on the insurance container view
 * it finds in its own tree, so both ids must exist there as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_insurance_container, written in the manner of the generated ones: the insurance checkout and repay row.
 */
public final class OrderDetailsInsuranceContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clCheckout;

  public final MaterialButton btnRepay;

  private OrderDetailsInsuranceContainerBinding(LinearLayout rootView, ConstraintLayout clCheckout, MaterialButton btnRepay) {
    this.rootView = rootView;
    this.clCheckout = clCheckout;
    this.btnRepay = btnRepay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsInsuranceContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsInsuranceContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, supplies layout params while the view is not yet attached. The view is
    // added only when attachToParent is true, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_details_insurance_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsInsuranceContainerBinding bind(View rootView) {
    int id;
    // The ids are checked in this order, so when both views are absent the exception names
    // clCheckout.
    id = R.id.clCheckout;
    ConstraintLayout clCheckout = ViewBindings.findChildViewById(rootView, id);
    if (clCheckout == null) {
      return missing(rootView, id);
    }
    id = R.id.btnRepay;
    MaterialButton btnRepay = ViewBindings.findChildViewById(rootView, id);
    if (btnRepay == null) {
      return missing(rootView, id);
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException even after both
    // lookups succeeded.
    return new OrderDetailsInsuranceContainerBinding((LinearLayout) rootView, clCheckout, btnRepay);
  }

  /**
   * Never returns normally; the return type only lets bind write return missing(...).
   * getResourceName turns the int id into its full resource name for the message.
   */
  private static OrderDetailsInsuranceContainerBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
