/*
 * Wraps the insurance warning layout without binding any child views. inflate builds the tree and
 * bind only casts its root, which must be a LinearLayout.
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
 * View binding of order_details_insurance_warning, written in the manner of the generated ones: the insurance warning note.
 */
public final class OrderDetailsInsuranceWarningBinding implements ViewBinding {
  private final LinearLayout rootView;

  private OrderDetailsInsuranceWarningBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsInsuranceWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsInsuranceWarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the view the parent's layout params. The single
    // addView below attaches it, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_insurance_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up, so this never fails for a missing view. It fails only with
   * ClassCastException when rootView is not a LinearLayout.
   */
  public static OrderDetailsInsuranceWarningBinding bind(View rootView) {
    return new OrderDetailsInsuranceWarningBinding((LinearLayout) rootView);
  }
}
