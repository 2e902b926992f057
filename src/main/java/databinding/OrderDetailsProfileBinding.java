/*
 * Binds the profile layout, two TextViews for the name and store name under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up both ids in turn. Binding throws a
 * NullPointerException naming the first missing id, so a returned binding has both text fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_profile, written in the manner of the generated ones: the profile names of the profile card.
 */
public final class OrderDetailsProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvStoreName;

  private OrderDetailsProfileBinding(LinearLayout rootView, TextView tvName, TextView tvStoreName) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params without attaching. addView follows only when requested and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_details_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsProfileBinding bind(View rootView) {
    int id;
    // tvName is checked before tvStoreName, so it is the one named when both are missing.
    id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      return missing(rootView, id);
    }
    id = R.id.tvStoreName;
    TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
    if (tvStoreName == null) {
      return missing(rootView, id);
    }
    // The cast requires a LinearLayout root, or it throws ClassCastException.
    return new OrderDetailsProfileBinding((LinearLayout) rootView, tvName, tvStoreName);
  }

  /**
   * Throws in every case; its return type only serves bind's return statements.
   */
  private static OrderDetailsProfileBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
