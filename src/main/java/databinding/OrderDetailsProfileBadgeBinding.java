/*
 * Binds the profile badge layout, three ImageViews under a LinearLayout root. inflate creates the
 * views from the layout and bind resolves the three ids in a fixed order. The first id not found
 * aborts with a NullPointerException naming it, so a returned binding always has all three image
 * fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.evdabex.aca.R;

/**
 * View binding of order_details_profile_badge, written in the manner of the generated ones: the profile badges of the profile card.
 */
public final class OrderDetailsProfileBadgeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPersonal;

  public final ImageView ivPro;

  public final ImageView ivOtherProfile;

  private OrderDetailsProfileBadgeBinding(LinearLayout rootView, ImageView ivPersonal, ImageView ivPro, ImageView ivOtherProfile) {
    this.rootView = rootView;
    this.ivPersonal = ivPersonal;
    this.ivPro = ivPro;
    this.ivOtherProfile = ivOtherProfile;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsProfileBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsProfileBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params, and the view is attached by addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_profile_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsProfileBadgeBinding bind(View rootView) {
    int id;
    // Checks run ivPersonal, ivPro, then ivOtherProfile. With ivPro and ivOtherProfile both
    // missing, only ivPro is reported.
    id = R.id.ivPersonal;
    ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
    if (ivPersonal == null) {
      return missing(rootView, id);
    }
    id = R.id.ivPro;
    ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
    if (ivPro == null) {
      return missing(rootView, id);
    }
    id = R.id.ivOtherProfile;
    ImageView ivOtherProfile = ViewBindings.findChildViewById(rootView, id);
    if (ivOtherProfile == null) {
      return missing(rootView, id);
    }
    // Built only after all three lookups succeed. The root cast still throws ClassCastException if
    // the root is not a LinearLayout.
    return new OrderDetailsProfileBadgeBinding((LinearLayout) rootView, ivPersonal, ivPro, ivOtherProfile);
  }

  /**
   * Never returns; the message uses the resource name of the id rather than its number.
   */
  private static OrderDetailsProfileBadgeBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
