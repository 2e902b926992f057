/*
 * Wraps an inflated order_details_status layout and exposes only its LinearLayout root. No child
 * view is referenced, so bind only casts the root, and the inflate overloads add nothing beyond
 * inflating and optionally attaching.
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
 * View binding of order_details_status, written in the manner of the generated ones: the order status row.
 */
public final class OrderDetailsStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  private OrderDetailsStatusBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsStatusBinding bind(View rootView) {
    // No id is looked up, so binding cannot fail on a missing child. A root that is not a
    // LinearLayout fails the cast with a ClassCastException.
    return new OrderDetailsStatusBinding((LinearLayout) rootView);
  }
}
