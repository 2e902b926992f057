/*
 * Binds the single right-hand button of a small layout whose root is a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;

/**
 * View binding of order_details_height_button, written in the manner of the generated ones: the right-hand action button.
 */
public final class OrderDetailsHeightButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton rightButton;

  private OrderDetailsHeightButtonBinding(LinearLayout rootView, MaterialButton rightButton) {
    this.rootView = rootView;
    this.rightButton = rightButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsHeightButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsHeightButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_details_height_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsHeightButtonBinding bind(View rootView) {
    int id;
    id = R.id.rightButton;
    MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
    // A missing rightButton goes to missing, which throws a NullPointerException naming the id, so
    // no binding is built without it.
    if (rightButton == null) {
      return missing(rootView, id);
    }
    return new OrderDetailsHeightButtonBinding((LinearLayout) rootView, rightButton);
  }

  /**
   * The return type only satisfies the return at the call site; the method always throws.
   */
  private static OrderDetailsHeightButtonBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
