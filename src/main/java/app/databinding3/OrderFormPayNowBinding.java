/*
 * Gives typed access to the six child views of the pay-now bar under one ConstraintLayout root.
 * bind looks the children up by id in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names its resource. Only when all six are found does it build the
 * binding. OrderFormSummaryBinding runs this bind on its payNow child, so a failure here surfaces
 * while that outer binding is being built.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * View binding of a part of fragment_order_detail_v2 (OrderFormBinding), written in the manner of the generated ones:
 * the pay-now bar: the total and points text, the pay button and its progress.
 */
public final class OrderFormPayNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout payNowLayout;

  @NonNull
  public final FontTextView payNowTitle;

  @NonNull
  public final FontTextView totalText;

  @NonNull
  public final FontTextView pointText;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final ProgressBar payLoading;

  private OrderFormPayNowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout payNowLayout, @NonNull FontTextView payNowTitle, @NonNull FontTextView totalText, @NonNull FontTextView pointText, @NonNull MaterialButton payButton, @NonNull ProgressBar payLoading) {
    this.rootView = rootView;
    this.payNowLayout = payNowLayout;
    this.payNowTitle = payNowTitle;
    this.totalText = totalText;
    this.pointText = pointText;
    this.payButton = payButton;
    this.payLoading = payLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormPayNowBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, on failure, missing receives exactly the id
    // that was not found.
    int id;
    id = R.id.payNowLayout;
    // findChildViewById searches the views below rootView, so each id must sit inside it rather
    // than on the root itself.
    LinearLayout payNowLayout = ViewBindings.findChildViewById(rootView, id);
    if (payNowLayout == null) {
      // missing always throws, so this return never completes; the return type only lets the early
      // exit compile.
      return missing(rootView, id);
    }
    id = R.id.payNowTitle;
    FontTextView payNowTitle = ViewBindings.findChildViewById(rootView, id);
    if (payNowTitle == null) {
      return missing(rootView, id);
    }
    id = R.id.totalText;
    FontTextView totalText = ViewBindings.findChildViewById(rootView, id);
    if (totalText == null) {
      return missing(rootView, id);
    }
    id = R.id.pointText;
    FontTextView pointText = ViewBindings.findChildViewById(rootView, id);
    if (pointText == null) {
      return missing(rootView, id);
    }
    id = R.id.payButton;
    MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
    if (payButton == null) {
      return missing(rootView, id);
    }
    id = R.id.payLoading;
    ProgressBar payLoading = ViewBindings.findChildViewById(rootView, id);
    if (payLoading == null) {
      return missing(rootView, id);
    }
    // The root is cast to ConstraintLayout without a check, after all lookups succeed; a root of
    // another type fails here.
    return new OrderFormPayNowBinding((ConstraintLayout) rootView, payNowLayout, payNowTitle, totalText, pointText, payButton, payLoading);
  }

  private static OrderFormPayNowBinding missing(View rootView, int id) {
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
