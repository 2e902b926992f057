/*
 * Binds the pickup section under a LinearLayout root: the empty-state text, the list container and
 * its RecyclerView. bind finds each by id in that order and throws a NullPointerException naming
 * the first id not found, so a layout lacking any of the three cannot be bound at all.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * View binding of a part of fragment_order_detail_v2 (OrderFormBinding), written in the manner of the generated ones:
 * the pickup times: the list of orders' pickup times, or the empty text.
 */
public final class OrderFormPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView emptyPickup;

  @NonNull
  public final LinearLayout pickupList;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderFormPickupBinding(@NonNull LinearLayout rootView, @NonNull FontTextView emptyPickup, @NonNull LinearLayout pickupList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyPickup = emptyPickup;
    this.pickupList = pickupList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormPickupBinding bind(@NonNull View rootView) {
    // The same id variable serves every lookup, so missing receives the id that failed.
    int id;
    id = R.id.emptyPickup;
    FontTextView emptyPickup = ViewBindings.findChildViewById(rootView, id);
    if (emptyPickup == null) {
      return missing(rootView, id);
    }
    id = R.id.pickupList;
    LinearLayout pickupList = ViewBindings.findChildViewById(rootView, id);
    if (pickupList == null) {
      return missing(rootView, id);
    }
    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      return missing(rootView, id);
    }
    // The root is cast to LinearLayout, unlike the ConstraintLayout roots of the pay-now and
    // payment bindings, so this bind must be given the pickup section's own root.
    return new OrderFormPickupBinding((LinearLayout) rootView, emptyPickup, pickupList, recyclerView);
  }

  private static OrderFormPickupBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
