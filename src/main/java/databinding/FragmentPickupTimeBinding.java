/*
 * Gives typed access to the pickup-time sheet's views. Both inflate overloads create the layout
 * detached, optionally add it to the parent, and pass the root to bind. bind checks eight child
 * ids in order, from dayRecyclerView to unspecifiedButton, and builds the instance only if each
 * one is found. Otherwise the first absent id names the view in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.LoadingView;

/**
 * View binding of fragment_pickup_time, written in the manner of the generated ones: the day and
 * time lists, the loading and empty states and the two buttons of the pickup-time sheet.
 */
public final class FragmentPickupTimeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView dayRecyclerView;

  public final LinearLayout emptyStateLayout;

  public final FontTextView emptyStateText;

  /**
   * Found by id like the other children, so a missing groupContent fails bind just as a missing
   * view would.
   */
  public final Group groupContent;

  public final LoadingView loadingView;

  public final MaterialButton submitTimeButton;

  public final RecyclerView timeRecyclerView;

  public final MaterialButton unspecifiedButton;

  private FragmentPickupTimeBinding(ConstraintLayout rootView, RecyclerView dayRecyclerView,
      LinearLayout emptyStateLayout, FontTextView emptyStateText, Group groupContent,
      LoadingView loadingView, MaterialButton submitTimeButton, RecyclerView timeRecyclerView,
      MaterialButton unspecifiedButton) {
    this.rootView = rootView;
    this.dayRecyclerView = dayRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.groupContent = groupContent;
    this.loadingView = loadingView;
    this.submitTimeButton = submitTimeButton;
    this.timeRecyclerView = timeRecyclerView;
    this.unspecifiedButton = unspecifiedButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without parent layout params and left detached.
   */
  public static FragmentPickupTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPickupTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; attachment happens next,
    // and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPickupTimeBinding bind(View rootView) {
    // Each failed lookup leaves id pointing at the absent view, which the code after the nesting
    // reports.
    int id = R.id.dayRecyclerView;
    RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (dayRecyclerView != null) {
      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout != null) {
        id = R.id.emptyStateText;
        FontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
        if (emptyStateText != null) {
          id = R.id.groupContent;
          Group groupContent = ViewBindings.findChildViewById(rootView, id);
          if (groupContent != null) {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
              id = R.id.submitTimeButton;
              MaterialButton submitTimeButton = ViewBindings.findChildViewById(rootView, id);
              if (submitTimeButton != null) {
                id = R.id.timeRecyclerView;
                RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (timeRecyclerView != null) {
                  id = R.id.unspecifiedButton;
                  MaterialButton unspecifiedButton = ViewBindings.findChildViewById(rootView, id);
                  if (unspecifiedButton != null) {
                    // Only reached once all eight views exist; the cast fails with
                    // ClassCastException for any other root type.
                    return new FragmentPickupTimeBinding((ConstraintLayout) rootView,
                        dayRecyclerView, emptyStateLayout, emptyStateText, groupContent,
                        loadingView, submitTimeButton, timeRecyclerView, unspecifiedButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if loadingView is absent, id is R.id.loadingView and the message ends in a name
    // like package:id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
