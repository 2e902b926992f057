/*
 * Wraps an inflated order_details_recipient layout, whose root must be a LinearLayout, and keeps a
 * typed reference to its one MaterialButton. Both inflate overloads end in bind. bind finds the
 * button by id and throws if it is absent, so an instance never holds a null button.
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
 * View binding of order_details_recipient, written in the manner of the generated ones: the add-recipient row.
 */
public final class OrderDetailsRecipientBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnAddNewRecipient;

  private OrderDetailsRecipientBinding(LinearLayout rootView, MaterialButton btnAddNewRecipient) {
    this.rootView = rootView;
    this.btnAddNewRecipient = btnAddNewRecipient;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsRecipientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and then added by hand. The parent still
   * supplies layout params during inflation. When attachToParent is true, parent must be non-null.
   */
  public static OrderDetailsRecipientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsRecipientBinding bind(View rootView) {
    int id;
    id = R.id.btnAddNewRecipient;
    MaterialButton btnAddNewRecipient = ViewBindings.findChildViewById(rootView, id);
    if (btnAddNewRecipient == null) {
      // missing never returns; it always throws. The return only satisfies the compiler, and the
      // exception message names the resource that was not found.
      return missing(rootView, id);
    }
    return new OrderDetailsRecipientBinding((LinearLayout) rootView, btnAddNewRecipient);
  }

  private static OrderDetailsRecipientBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
