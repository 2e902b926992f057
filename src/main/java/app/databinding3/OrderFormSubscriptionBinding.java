/*
 * Binds the subscription part under a LinearLayout root: the card and its description text. bind
 * looks up the card first, then the text, and the first id not found stops it with a
 * NullPointerException naming that resource.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * View binding of a part of fragment_order_detail_v2 (OrderFormBinding), written in the manner of the generated ones:
 * the subscription card and its text.
 */
public final class OrderFormSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSubscription;

  @NonNull
  public final FontTextView description;

  private OrderFormSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvSubscription, @NonNull FontTextView description) {
    this.rootView = rootView;
    this.cvSubscription = cvSubscription;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.cvSubscription;
    MaterialCardView cvSubscription = ViewBindings.findChildViewById(rootView, id);
    if (cvSubscription == null) {
      return missing(rootView, id);
    }
    // Reached only when the card was found, so an error about description means the card lookup
    // already succeeded.
    id = R.id.description;
    FontTextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      return missing(rootView, id);
    }
    // Both views are non-null here; the cast assumes the given root is a LinearLayout.
    return new OrderFormSubscriptionBinding((LinearLayout) rootView, cvSubscription, description);
  }

  private static OrderFormSubscriptionBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
