/*
 * Wraps an inflated order_details_wallet layout, whose root must be a LinearLayout, and keeps its
 * two child LinearLayouts, layoutBalanceSufficient and layoutBalanceInsufficient. Both inflate
 * overloads end in bind. bind resolves the two ids in order and throws on the first one that is
 * absent, so both fields are always non-null.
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
 * View binding of order_details_wallet, written in the manner of the generated ones: the wallet balance states of the bottom bar.
 */
public final class OrderDetailsWalletBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutBalanceSufficient;

  public final LinearLayout layoutBalanceInsufficient;

  private OrderDetailsWalletBinding(LinearLayout rootView, LinearLayout layoutBalanceSufficient, LinearLayout layoutBalanceInsufficient) {
    this.rootView = rootView;
    this.layoutBalanceSufficient = layoutBalanceSufficient;
    this.layoutBalanceInsufficient = layoutBalanceInsufficient;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and attaching is a separate addView call. A null parent
   * therefore works only when attachToParent is false.
   */
  public static OrderDetailsWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsWalletBinding bind(View rootView) {
    int id;
    // layoutBalanceSufficient is looked up first. When both children are missing, the exception
    // names this id and layoutBalanceInsufficient is never checked.
    id = R.id.layoutBalanceSufficient;
    LinearLayout layoutBalanceSufficient = ViewBindings.findChildViewById(rootView, id);
    if (layoutBalanceSufficient == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutBalanceInsufficient;
    LinearLayout layoutBalanceInsufficient = ViewBindings.findChildViewById(rootView, id);
    if (layoutBalanceInsufficient == null) {
      return missing(rootView, id);
    }
    // Reached only after both lookups succeed. The root is cast to LinearLayout, and a different
    // root type raises a ClassCastException.
    return new OrderDetailsWalletBinding((LinearLayout) rootView, layoutBalanceSufficient, layoutBalanceInsufficient);
  }

  /**
   * Always throws a NullPointerException whose message holds the resource name of the id that bind
   * could not find. The binding return type only lets bind write return missing(...).
   */
  private static OrderDetailsWalletBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
