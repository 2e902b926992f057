/*
 * Wraps an inflated order_details_summary layout, whose root must be a LinearLayout, and keeps
 * typed references to six of its children: a button, four LinearLayouts and a TextView. The
 * inflate overloads hand the root to bind. bind resolves the six ids one after another and builds
 * the binding only once all are found. The first absent id aborts with an exception naming that
 * id, so a constructed instance has every field non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_summary, written in the manner of the generated ones: the price summary of the bottom bar.
 */
public final class OrderDetailsSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnPay;

  public final LinearLayout layoutPickupFee;

  public final LinearLayout layoutPickupTime;

  public final LinearLayout layoutPointAja;

  public final LinearLayout layoutPrice;

  public final TextView tvDropoffNote;

  private OrderDetailsSummaryBinding(LinearLayout rootView, MaterialButton btnPay, LinearLayout layoutPickupFee, LinearLayout layoutPickupTime, LinearLayout layoutPointAja, LinearLayout layoutPrice, TextView tvDropoffNote) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutPickupFee = layoutPickupFee;
    this.layoutPickupTime = layoutPickupTime;
    this.layoutPointAja = layoutPointAja;
    this.layoutPrice = layoutPrice;
    this.tvDropoffNote = tvDropoffNote;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView leaves attaching as a separate
    // step. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.order_details_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsSummaryBinding bind(View rootView) {
    int id;
    // The ids are checked in a fixed order: btnPay, layoutPickupFee, layoutPickupTime,
    // layoutPointAja, layoutPrice, tvDropoffNote. If two ids are missing, only the earlier one in
    // this order is reported. The shared id variable always holds the id of the lookup that
    // failed.
    id = R.id.btnPay;
    MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
    if (btnPay == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPickupFee;
    LinearLayout layoutPickupFee = ViewBindings.findChildViewById(rootView, id);
    if (layoutPickupFee == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPickupTime;
    LinearLayout layoutPickupTime = ViewBindings.findChildViewById(rootView, id);
    if (layoutPickupTime == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPointAja;
    LinearLayout layoutPointAja = ViewBindings.findChildViewById(rootView, id);
    if (layoutPointAja == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPrice;
    LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
    if (layoutPrice == null) {
      return missing(rootView, id);
    }
    id = R.id.tvDropoffNote;
    TextView tvDropoffNote = ViewBindings.findChildViewById(rootView, id);
    if (tvDropoffNote == null) {
      return missing(rootView, id);
    }
    // All six lookups succeeded at this point. The root cast fails with a ClassCastException if
    // the layout's root is not a LinearLayout.
    return new OrderDetailsSummaryBinding((LinearLayout) rootView, btnPay, layoutPickupFee, layoutPickupTime, layoutPointAja, layoutPrice, tvDropoffNote);
  }

  /**
   * Declared to return a binding only so that callers can write return missing(...). It always
   * throws, with the resource name of the id, for example the name of layoutPrice if that child
   * was not found.
   */
  private static OrderDetailsSummaryBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
