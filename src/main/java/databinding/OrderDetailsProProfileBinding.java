/*
 * Wraps the pro profile layout, with no child views bound. inflate builds the tree and bind just
 * casts the root to LinearLayout.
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
 * View binding of order_details_pro_profile, written in the manner of the generated ones: the pro profile label.
 */
public final class OrderDetailsProProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  private OrderDetailsProProfileBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsProProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsProProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params here, and attaching is left to addView, called only when asked
    // and then needing a non-null parent.
    View root = inflater.inflate(R.layout.order_details_pro_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up, so no missing-view error can occur. A non-LinearLayout root throws
   * ClassCastException.
   */
  public static OrderDetailsProProfileBinding bind(View rootView) {
    return new OrderDetailsProProfileBinding((LinearLayout) rootView);
  }
}
