/*
 * Wraps an inflated order_details_subscription layout, whose root must be a LinearLayout, and
 * holds its MaterialCardView, cvSubscription. The inflate overloads pass the new root to bind.
 * bind finds the card by id and throws when it is absent, so every instance holds a non-null card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import id.evdabex.aca.R;

/**
 * View binding of order_details_subscription, written in the manner of the generated ones: the subscription card.
 */
public final class OrderDetailsSubscriptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView cvSubscription;

  private OrderDetailsSubscriptionBinding(LinearLayout rootView, MaterialCardView cvSubscription) {
    this.rootView = rootView;
    this.cvSubscription = cvSubscription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always uses attachToRoot false, so the parent only provides layout params until
   * addView runs. That call needs a non-null parent when attachToParent is true.
   */
  public static OrderDetailsSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsSubscriptionBinding bind(View rootView) {
    int id;
    id = R.id.cvSubscription;
    MaterialCardView cvSubscription = ViewBindings.findChildViewById(rootView, id);
    if (cvSubscription == null) {
      // Binding stops here when the card is absent. missing throws a NullPointerException naming
      // the resource, so nothing is returned.
      return missing(rootView, id);
    }
    return new OrderDetailsSubscriptionBinding((LinearLayout) rootView, cvSubscription);
  }

  private static OrderDetailsSubscriptionBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
