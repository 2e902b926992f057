/*
 * Binds the order-details bottom bar, including four nested bindings for included sub-layouts.
 * bind checks each id in turn. For an included layout it finds that layout's root view and hands
 * it to the matching nested bind, so each nested binding is built before the later ids are
 * checked. A null lookup returns through missing, which always throws a NullPointerException with
 * the resource name, so the constructor runs only with every reference present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_bottom, written in the manner of the generated ones: the bottom bar: agreement, checkout buttons and wallet state.
 */
public final class OrderDetailsBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbAgreement;

  /**
   * Nested binding whose root is the included view found under layoutCheckout; its buttons are
   * reached through this field.
   */
  public final OrderDetailsCheckoutBinding layoutCheckout;

  public final OrderDetailsWalletBinding layoutWallet;

  public final MaterialButton btnReorder;

  public final ConstraintLayout clTnc;

  public final LinearLayout layoutPayment;

  public final LinearLayout layoutPickupInfo;

  public final OrderDetailsPickupScheduleBinding layoutPickupSchedule;

  public final OrderDetailsSummaryBinding layoutSummary;

  private OrderDetailsBottomBinding(LinearLayout rootView, CheckBox cbAgreement, OrderDetailsCheckoutBinding layoutCheckout, OrderDetailsWalletBinding layoutWallet, MaterialButton btnReorder, ConstraintLayout clTnc, LinearLayout layoutPayment, LinearLayout layoutPickupInfo, OrderDetailsPickupScheduleBinding layoutPickupSchedule, OrderDetailsSummaryBinding layoutSummary) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.layoutCheckout = layoutCheckout;
    this.layoutWallet = layoutWallet;
    this.btnReorder = btnReorder;
    this.clTnc = clTnc;
    this.layoutPayment = layoutPayment;
    this.layoutPickupInfo = layoutPickupInfo;
    this.layoutPickupSchedule = layoutPickupSchedule;
    this.layoutSummary = layoutSummary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsBottomBinding bind(View rootView) {
    // id is updated before each lookup, so missing reports the view that failed.
    int id;
    id = R.id.cbAgreement;
    CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
    if (cbAgreement == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutCheckout;
    // Included layouts are looked up as plain Views by the include's id, then wrapped by their own
    // binding class.
    View layoutCheckoutRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutCheckoutRoot == null) {
      return missing(rootView, id);
    }
    // Any failure inside the nested bind propagates out of this method, so a missing checkout
    // button is reported before btnReorder is even checked.
    OrderDetailsCheckoutBinding layoutCheckout = OrderDetailsCheckoutBinding.bind(layoutCheckoutRoot);
    id = R.id.layoutWallet;
    View layoutWalletRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutWalletRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsWalletBinding layoutWallet = OrderDetailsWalletBinding.bind(layoutWalletRoot);
    id = R.id.btnReorder;
    MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
    if (btnReorder == null) {
      return missing(rootView, id);
    }
    id = R.id.clTnc;
    ConstraintLayout clTnc = ViewBindings.findChildViewById(rootView, id);
    if (clTnc == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPayment;
    LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
    if (layoutPayment == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPickupInfo;
    LinearLayout layoutPickupInfo = ViewBindings.findChildViewById(rootView, id);
    if (layoutPickupInfo == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutPickupSchedule;
    View layoutPickupScheduleRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPickupScheduleRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPickupScheduleBinding layoutPickupSchedule = OrderDetailsPickupScheduleBinding.bind(layoutPickupScheduleRoot);
    id = R.id.layoutSummary;
    View layoutSummaryRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutSummaryRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsSummaryBinding layoutSummary = OrderDetailsSummaryBinding.bind(layoutSummaryRoot);
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new OrderDetailsBottomBinding((LinearLayout) rootView, cbAgreement, layoutCheckout, layoutWallet, btnReorder, clTnc, layoutPayment, layoutPickupInfo, layoutPickupSchedule, layoutSummary);
  }

  /**
   * Declared to return the binding type although it never returns, so each check can be written as
   * return missing(...) and the compiler accepts the early exit. Example: an absent clTnc gives a
   * message ending in package:id/clTnc.
   */
  private static OrderDetailsBottomBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
