/*
 * Binds the payment block, collecting twelve views and five nested bindings for included layouts
 * under a LinearLayout root. inflate builds the tree and bind walks the ids in field order. Plain
 * views are looked up directly. An included layout is found by its own id, and its root is then
 * passed to that layout's binding class, which binds its own children. The first id missing at
 * this level aborts with a NullPointerException naming it, so each plain view field of a returned
 * binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_payment, written in the manner of the generated ones: the payment block: promo, method, transfer, payment code, receipt and pay button.
 */
public final class OrderDetailsPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layPromo;

  public final ImageView ivPromo;

  public final TextView tvPromo;

  /**
   * Nested binding for the included payment method row. Its icon and text are reached through this
   * field, not looked up by this class.
   */
  public final OrderDetailsPaymentMethodBinding layoutPaymentMethod;

  public final OrderDetailsTransferBinding layoutTransfer;

  public final EditText etPaymentCode;

  public final TextView tvPaymentNote;

  public final TextView tvReceiptUnavailable;

  public final MaterialButton btnDownloadReceipt;

  /**
   * Looked up directly under this root by the clPayNowParent id. It is separate from the field of
   * the same name in OrderDetailsPayNowBinding.
   */
  public final ConstraintLayout clPayNowParent;

  /**
   * Nested binding for the included pay button row, which carries the total, point info, pay and
   * process buttons and the progress bar.
   */
  public final OrderDetailsPayButtonBinding layoutPayButton;

  public final CheckBox cbAgreeTnc;

  public final EditText etPhoneNumber;

  public final ConstraintLayout clPromo;

  public final MaterialButton btnSeeReceipt;

  public final OrderDetailsRedeemCouponBinding redeemCoupon;

  /**
   * Nested binding for the included insurance container, giving access to clCheckout and btnRepay.
   */
  public final OrderDetailsInsuranceContainerBinding insuranceFragmentContainer;

  private OrderDetailsPaymentBinding(LinearLayout rootView, LinearLayout layPromo, ImageView ivPromo, TextView tvPromo, OrderDetailsPaymentMethodBinding layoutPaymentMethod, OrderDetailsTransferBinding layoutTransfer, EditText etPaymentCode, TextView tvPaymentNote, TextView tvReceiptUnavailable, MaterialButton btnDownloadReceipt, ConstraintLayout clPayNowParent, OrderDetailsPayButtonBinding layoutPayButton, CheckBox cbAgreeTnc, EditText etPhoneNumber, ConstraintLayout clPromo, MaterialButton btnSeeReceipt, OrderDetailsRedeemCouponBinding redeemCoupon, OrderDetailsInsuranceContainerBinding insuranceFragmentContainer) {
    this.rootView = rootView;
    this.layPromo = layPromo;
    this.ivPromo = ivPromo;
    this.tvPromo = tvPromo;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutTransfer = layoutTransfer;
    this.etPaymentCode = etPaymentCode;
    this.tvPaymentNote = tvPaymentNote;
    this.tvReceiptUnavailable = tvReceiptUnavailable;
    this.btnDownloadReceipt = btnDownloadReceipt;
    this.clPayNowParent = clPayNowParent;
    this.layoutPayButton = layoutPayButton;
    this.cbAgreeTnc = cbAgreeTnc;
    this.etPhoneNumber = etPhoneNumber;
    this.clPromo = clPromo;
    this.btnSeeReceipt = btnSeeReceipt;
    this.redeemCoupon = redeemCoupon;
    this.insuranceFragmentContainer = insuranceFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Params come from parent while attachment is left to addView, which runs only on request and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_details_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsPaymentBinding bind(View rootView) {
    int id;
    // Lookups run in field order and the first id not found aborts. For example, with layPromo and
    // tvPromo both absent, the message names layPromo.
    id = R.id.layPromo;
    LinearLayout layPromo = ViewBindings.findChildViewById(rootView, id);
    if (layPromo == null) {
      return missing(rootView, id);
    }
    id = R.id.ivPromo;
    ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
    if (ivPromo == null) {
      return missing(rootView, id);
    }
    id = R.id.tvPromo;
    TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
    if (tvPromo == null) {
      return missing(rootView, id);
    }
    // Only the include's own root is checked here. If that root exists but lacks ivPaymentMethod,
    // the exception comes from OrderDetailsPaymentMethodBinding and names ivPaymentMethod, not
    // layoutPaymentMethod.
    id = R.id.layoutPaymentMethod;
    View layoutPaymentMethodRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPaymentMethodRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPaymentMethodBinding layoutPaymentMethod = OrderDetailsPaymentMethodBinding.bind(layoutPaymentMethodRoot);
    // The transfer include is found by id, and its root is then handed to
    // OrderDetailsTransferBinding.bind. Any check of its children happens there, not here.
    id = R.id.layoutTransfer;
    View layoutTransferRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutTransferRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsTransferBinding layoutTransfer = OrderDetailsTransferBinding.bind(layoutTransferRoot);
    id = R.id.etPaymentCode;
    EditText etPaymentCode = ViewBindings.findChildViewById(rootView, id);
    if (etPaymentCode == null) {
      return missing(rootView, id);
    }
    id = R.id.tvPaymentNote;
    TextView tvPaymentNote = ViewBindings.findChildViewById(rootView, id);
    if (tvPaymentNote == null) {
      return missing(rootView, id);
    }
    id = R.id.tvReceiptUnavailable;
    TextView tvReceiptUnavailable = ViewBindings.findChildViewById(rootView, id);
    if (tvReceiptUnavailable == null) {
      return missing(rootView, id);
    }
    id = R.id.btnDownloadReceipt;
    MaterialButton btnDownloadReceipt = ViewBindings.findChildViewById(rootView, id);
    if (btnDownloadReceipt == null) {
      return missing(rootView, id);
    }
    // This id is searched among the views below this root, so it is found here whether or not it
    // also appears inside an included layout.
    id = R.id.clPayNowParent;
    ConstraintLayout clPayNowParent = ViewBindings.findChildViewById(rootView, id);
    if (clPayNowParent == null) {
      return missing(rootView, id);
    }
    // OrderDetailsPayButtonBinding.bind then requires tvTotalPayment through progressBar inside
    // this include, along with a LinearLayout root for it.
    id = R.id.layoutPayButton;
    View layoutPayButtonRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPayButtonRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPayButtonBinding layoutPayButton = OrderDetailsPayButtonBinding.bind(layoutPayButtonRoot);
    id = R.id.cbAgreeTnc;
    CheckBox cbAgreeTnc = ViewBindings.findChildViewById(rootView, id);
    if (cbAgreeTnc == null) {
      return missing(rootView, id);
    }
    id = R.id.etPhoneNumber;
    EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
    if (etPhoneNumber == null) {
      return missing(rootView, id);
    }
    id = R.id.clPromo;
    ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
    if (clPromo == null) {
      return missing(rootView, id);
    }
    id = R.id.btnSeeReceipt;
    MaterialButton btnSeeReceipt = ViewBindings.findChildViewById(rootView, id);
    if (btnSeeReceipt == null) {
      return missing(rootView, id);
    }
    // The coupon include's root is handed to OrderDetailsRedeemCouponBinding.bind, which returns
    // the binding stored in redeemCoupon.
    id = R.id.redeemCoupon;
    View redeemCouponRoot = ViewBindings.findChildViewById(rootView, id);
    if (redeemCouponRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsRedeemCouponBinding redeemCoupon = OrderDetailsRedeemCouponBinding.bind(redeemCouponRoot);
    // Last check. A missing clCheckout or btnRepay inside this include is reported by
    // OrderDetailsInsuranceContainerBinding, after every earlier view has already been found.
    id = R.id.insuranceFragmentContainer;
    View insuranceFragmentContainerRoot = ViewBindings.findChildViewById(rootView, id);
    if (insuranceFragmentContainerRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsInsuranceContainerBinding insuranceFragmentContainer = OrderDetailsInsuranceContainerBinding.bind(insuranceFragmentContainerRoot);
    // Reached only when every lookup and nested bind succeeded. The root itself must be a
    // LinearLayout, or this cast throws ClassCastException.
    return new OrderDetailsPaymentBinding((LinearLayout) rootView, layPromo, ivPromo, tvPromo, layoutPaymentMethod, layoutTransfer, etPaymentCode, tvPaymentNote, tvReceiptUnavailable, btnDownloadReceipt, clPayNowParent, layoutPayButton, cbAgreeTnc, etPhoneNumber, clPromo, btnSeeReceipt, redeemCoupon, insuranceFragmentContainer);
  }

  /**
   * Throws in every case, so the return type only lets bind end each failed check with return
   * missing(...).
   */
  private static OrderDetailsPaymentBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
