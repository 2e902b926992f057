/*
 * Binds the totals card's four text views to an already inflated LinearLayout. bind looks each
 * view up by id under the given root and stops at the first one that is absent by throwing from
 * missing. Otherwise it hands all four to the private constructor, so every instance holds four
 * non-null views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * View binding of a part of fragment_order_detail_v2 (OrderFormBinding), written in the manner of the generated ones:
 * the totals card: item count, price, promo and grand total.
 */
public final class OrderFormTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView itemCount;

  @NonNull
  public final FontTextView textView;

  @NonNull
  public final FontTextView promoText;

  @NonNull
  public final FontTextView grandTotal;

  /**
   * Private, so bind is the only way in, and its null checks are what make every field non-null.
   */
  private OrderFormTotalBinding(@NonNull LinearLayout rootView, @NonNull FontTextView itemCount, @NonNull FontTextView textView, @NonNull FontTextView promoText, @NonNull FontTextView grandTotal) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.textView = textView;
    this.promoText = promoText;
    this.grandTotal = grandTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormTotalBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.itemCount;
    FontTextView itemCount = ViewBindings.findChildViewById(rootView, id);
    if (itemCount == null) {
      return missing(rootView, id);
    }
    id = R.id.textView;
    FontTextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      return missing(rootView, id);
    }
    id = R.id.promoText;
    FontTextView promoText = ViewBindings.findChildViewById(rootView, id);
    if (promoText == null) {
      return missing(rootView, id);
    }
    id = R.id.grandTotal;
    FontTextView grandTotal = ViewBindings.findChildViewById(rootView, id);
    if (grandTotal == null) {
      return missing(rootView, id);
    }
    return new OrderFormTotalBinding((LinearLayout) rootView, itemCount, textView, promoText, grandTotal);
  }

  /**
   * Always throws and never returns; the return type only lets bind write return missing(...). The
   * message carries the full resource name of the first id bind failed to find.
   */
  private static OrderFormTotalBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
