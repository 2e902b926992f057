/*
 * Binds the payment-method section: an icon, a wallet section and a select button found under a
 * ConstraintLayout root. bind checks them in that order, and the first one not found ends binding
 * through missing, which throws a NullPointerException with the id's resource name.
 * OrderFormSummaryBinding calls this bind on its paymentSection child, so the section's views are
 * checked while the summary is still being built.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of a part of fragment_order_detail_v2 (OrderFormBinding), written in the manner of the generated ones:
 * the chosen payment method: its icon, the wallet part and the select button.
 */
public final class OrderFormPaymentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final LinearLayout walletSection;

  @NonNull
  public final MaterialButton btnSelectPayment;

  private OrderFormPaymentSectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView paymentIcon, @NonNull LinearLayout walletSection, @NonNull MaterialButton btnSelectPayment) {
    this.rootView = rootView;
    this.paymentIcon = paymentIcon;
    this.walletSection = walletSection;
    this.btnSelectPayment = btnSelectPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormPaymentSectionBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.paymentIcon;
    AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
    // Each null check returns through missing, which throws, so no binding is ever built with a
    // null field.
    if (paymentIcon == null) {
      return missing(rootView, id);
    }
    id = R.id.walletSection;
    LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
    if (walletSection == null) {
      return missing(rootView, id);
    }
    id = R.id.btnSelectPayment;
    MaterialButton btnSelectPayment = ViewBindings.findChildViewById(rootView, id);
    if (btnSelectPayment == null) {
      return missing(rootView, id);
    }
    // Reached only when all three lookups found a view; the root cast assumes a ConstraintLayout.
    return new OrderFormPaymentSectionBinding((ConstraintLayout) rootView, paymentIcon, walletSection, btnSelectPayment);
  }

  private static OrderFormPaymentSectionBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
