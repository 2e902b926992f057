/*
 * Binds the history-order sheet's three buttons, found under the inflated root in the order
 * btnNew, btnExist, btnSubmit. Callers inflate through inflate or call bind on an existing root; a
 * missing button ends binding with a NullPointerException naming it.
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
 * View binding of history_order_bsd, written in the manner of the generated ones: the two type
 * buttons and the submit button of HistoryOrderBsdFragment.
 */
public final class HistoryOrderBsdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnNew;

  public final MaterialButton btnExist;

  public final MaterialButton btnSubmit;

  private HistoryOrderBsdBinding(LinearLayout rootView, MaterialButton btnNew,
      MaterialButton btnExist, MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnExist = btnExist;
    this.btnSubmit = btnSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryOrderBsdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.history_order_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryOrderBsdBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out past the return straight to the
    // exception, with id left on the absent button. The label and the later local share a name
    // legally, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.btnNew;
      MaterialButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnExist;
      MaterialButton btnExist = ViewBindings.findChildViewById(rootView, id);
      if (btnExist == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new HistoryOrderBsdBinding((LinearLayout) rootView, btnNew, btnExist, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
