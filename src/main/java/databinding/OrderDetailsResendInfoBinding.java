/*
 * Wraps an inflated order_details_resend_info layout, whose root must be a LinearLayout, and keeps
 * its one TextView. The inflate overloads delegate to bind. bind finds the text view by id and
 * refuses to build an instance without it, so tvResendInfo is never null.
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
 * View binding of order_details_resend_info, written in the manner of the generated ones: the resend information line.
 */
public final class OrderDetailsResendInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvResendInfo;

  private OrderDetailsResendInfoBinding(LinearLayout rootView, TextView tvResendInfo) {
    this.rootView = rootView;
    this.tvResendInfo = tvResendInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsResendInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView gives the same tree as attaching
   * directly. Calling with attachToParent true and a null parent fails at addView.
   */
  public static OrderDetailsResendInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_resend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsResendInfoBinding bind(View rootView) {
    int id;
    id = R.id.tvResendInfo;
    TextView tvResendInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvResendInfo == null) {
      // missing throws unconditionally, so control never comes back here. The message holds the
      // resource name of the absent id.
      return missing(rootView, id);
    }
    return new OrderDetailsResendInfoBinding((LinearLayout) rootView, tvResendInfo);
  }

  private static OrderDetailsResendInfoBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
