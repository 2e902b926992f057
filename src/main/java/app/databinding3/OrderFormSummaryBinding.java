/*
 * Binds the bottom summary of the order form under a LinearLayout root, including two nested
 * bindings: the payment section and the pay-now bar. bind looks up eleven children by id in
 * declaration order. For the two nested parts it finds their root view and hands it to that
 * binding's own bind, which checks the inner views. The first view not found anywhere ends binding
 * with a NullPointerException naming its id, so a finished binding never holds a null field.
 * Callers reach the nested views through paymentSection and payNow.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

/**
 * View binding of a part of fragment_order_detail_v2 (OrderFormBinding), written in the manner of the generated ones:
 * the bottom summary: promo row, payment, phone number for OVO, terms and the pay-now bar.
 */
public final class OrderFormSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final AppCompatImageView promoIcon;

  @NonNull
  public final FontTextView promoTitle;

  @NonNull
  public final LinearLayout paymentSummary;

  /**
   * A nested binding, not a view: its root is the paymentSection child, and its own fields hold
   * the icon, wallet section and button.
   */
  @NonNull
  public final OrderFormPaymentSectionBinding paymentSection;

  @NonNull
  public final CustomTextField etPhoneNumber;

  @NonNull
  public final LinearLayout totalSection;

  @NonNull
  public final ConstraintLayout clPayNowParent;

  @NonNull
  public final AppCompatCheckBox tncCheckBox;

  @NonNull
  public final FontTextView linkText;

  @NonNull
  public final OrderFormPayNowBinding payNow;

  private OrderFormSummaryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPromo, @NonNull AppCompatImageView promoIcon, @NonNull FontTextView promoTitle, @NonNull LinearLayout paymentSummary, @NonNull OrderFormPaymentSectionBinding paymentSection, @NonNull CustomTextField etPhoneNumber, @NonNull LinearLayout totalSection, @NonNull ConstraintLayout clPayNowParent, @NonNull AppCompatCheckBox tncCheckBox, @NonNull FontTextView linkText, @NonNull OrderFormPayNowBinding payNow) {
    this.rootView = rootView;
    this.clPromo = clPromo;
    this.promoIcon = promoIcon;
    this.promoTitle = promoTitle;
    this.paymentSummary = paymentSummary;
    this.paymentSection = paymentSection;
    this.etPhoneNumber = etPhoneNumber;
    this.totalSection = totalSection;
    this.clPayNowParent = clPayNowParent;
    this.tncCheckBox = tncCheckBox;
    this.linkText = linkText;
    this.payNow = payNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormSummaryBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.clPromo;
    ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
    if (clPromo == null) {
      return missing(rootView, id);
    }
    id = R.id.promoIcon;
    AppCompatImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
    if (promoIcon == null) {
      return missing(rootView, id);
    }
    id = R.id.promoTitle;
    FontTextView promoTitle = ViewBindings.findChildViewById(rootView, id);
    if (promoTitle == null) {
      return missing(rootView, id);
    }
    id = R.id.paymentSummary;
    LinearLayout paymentSummary = ViewBindings.findChildViewById(rootView, id);
    if (paymentSummary == null) {
      return missing(rootView, id);
    }
    id = R.id.paymentSection;
    // Looked up as a plain View, since it only serves as the nested root before it goes to
    // OrderFormPaymentSectionBinding.bind.
    View paymentSectionView = ViewBindings.findChildViewById(rootView, id);
    if (paymentSectionView == null) {
      return missing(rootView, id);
    }
    // The inner bind throws for any of its own views not found, so a failure here names an inner
    // id while the later outer lookups have not run yet.
    OrderFormPaymentSectionBinding paymentSection = OrderFormPaymentSectionBinding.bind(paymentSectionView);
    id = R.id.etPhoneNumber;
    CustomTextField etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
    if (etPhoneNumber == null) {
      return missing(rootView, id);
    }
    id = R.id.totalSection;
    LinearLayout totalSection = ViewBindings.findChildViewById(rootView, id);
    if (totalSection == null) {
      return missing(rootView, id);
    }
    id = R.id.clPayNowParent;
    ConstraintLayout clPayNowParent = ViewBindings.findChildViewById(rootView, id);
    if (clPayNowParent == null) {
      return missing(rootView, id);
    }
    id = R.id.tncCheckBox;
    AppCompatCheckBox tncCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (tncCheckBox == null) {
      return missing(rootView, id);
    }
    id = R.id.linkText;
    FontTextView linkText = ViewBindings.findChildViewById(rootView, id);
    if (linkText == null) {
      return missing(rootView, id);
    }
    id = R.id.payNow;
    // Last lookup; payNow is found as a plain View for the same reason as paymentSection.
    View payNowView = ViewBindings.findChildViewById(rootView, id);
    if (payNowView == null) {
      return missing(rootView, id);
    }
    // Nested bind of the pay-now bar; its root must be a ConstraintLayout, or that binding's own
    // cast fails.
    OrderFormPayNowBinding payNow = OrderFormPayNowBinding.bind(payNowView);
    return new OrderFormSummaryBinding((LinearLayout) rootView, clPromo, promoIcon, promoTitle, paymentSummary, paymentSection, etPhoneNumber, totalSection, clPayNowParent, tncCheckBox, linkText, payNow);
  }

  private static OrderFormSummaryBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for outer ids only; ids inside the two nested parts are reported by those bindings'
    // own missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
