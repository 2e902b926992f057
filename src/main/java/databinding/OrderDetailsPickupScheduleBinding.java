/*
 * Wraps the pickup schedule layout without binding any children. inflate builds the tree and bind
 * only casts its root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_pickup_schedule, written in the manner of the generated ones: the pickup schedule row.
 */
public final class OrderDetailsPickupScheduleBinding implements ViewBinding {
  private final LinearLayout rootView;

  private OrderDetailsPickupScheduleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsPickupScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsPickupScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params here, and attaching happens only through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_pickup_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up, so the only failure is a ClassCastException when rootView is not a
   * LinearLayout.
   */
  public static OrderDetailsPickupScheduleBinding bind(View rootView) {
    return new OrderDetailsPickupScheduleBinding((LinearLayout) rootView);
  }
}
