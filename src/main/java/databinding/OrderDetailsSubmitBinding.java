/*
 * Wraps an inflated order_details_submit layout, whose root must be a LinearLayout, and keeps its
 * one MaterialButton, btnSubmit. The inflate overloads lead into bind. bind resolves the button by
 * id and throws when it is missing, so btnSubmit is never null.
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
 * View binding of order_details_submit, written in the manner of the generated ones: the submit button.
 */
public final class OrderDetailsSubmitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnSubmit;

  private OrderDetailsSubmitBinding(LinearLayout rootView, MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attachToRoot false.
   * Attaching is a separate addView call, which needs a non-null parent.
   */
  public static OrderDetailsSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsSubmitBinding bind(View rootView) {
    int id;
    id = R.id.btnSubmit;
    MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
    if (btnSubmit == null) {
      // missing always throws with the resource name of the id. This return only keeps the
      // method's result type satisfied.
      return missing(rootView, id);
    }
    return new OrderDetailsSubmitBinding((LinearLayout) rootView, btnSubmit);
  }

  private static OrderDetailsSubmitBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
