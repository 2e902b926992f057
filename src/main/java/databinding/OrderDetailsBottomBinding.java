package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_bottom, written in the manner of the generated ones: the bottom bar: agreement, checkout buttons and wallet state.
 */
public final class OrderDetailsBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbAgreement;

  public final OrderDetailsCheckoutBinding layoutCheckout;

  public final OrderDetailsWalletBinding layoutWallet;

  private OrderDetailsBottomBinding(LinearLayout rootView, CheckBox cbAgreement, OrderDetailsCheckoutBinding layoutCheckout, OrderDetailsWalletBinding layoutWallet) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.layoutCheckout = layoutCheckout;
    this.layoutWallet = layoutWallet;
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
    int id;
    id = R.id.cbAgreement;
    CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
    if (cbAgreement == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutCheckout;
    View layoutCheckoutRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutCheckoutRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsCheckoutBinding layoutCheckout = OrderDetailsCheckoutBinding.bind(layoutCheckoutRoot);
    id = R.id.layoutWallet;
    View layoutWalletRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutWalletRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsWalletBinding layoutWallet = OrderDetailsWalletBinding.bind(layoutWalletRoot);
    return new OrderDetailsBottomBinding((LinearLayout) rootView, cbAgreement, layoutCheckout, layoutWallet);
  }

  private static OrderDetailsBottomBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
