/*
 * Binds the feature_detail layout's close button, feature image and title to typed fields. inflate
 * creates the layout unattached and hands its root to bind, which checks each view before the
 * private constructor stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.evdabex.aca.R;

/**
 * View binding of feature_detail, written in the manner of the generated ones: the close button,
 * the feature image and its title.
 */
public final class FeatureDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final ImageView featureImage;

  public final TextView titleText;

  private FeatureDetailBinding(ConstraintLayout rootView, ImageView closeButton,
      ImageView featureImage, TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.featureImage = featureImage;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeatureDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeatureDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, because with attach true inflate would return parent, and bind needs this
    // layout's root.
    View root = inflater.inflate(R.layout.feature_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeatureDetailBinding bind(View rootView) {
    // id always holds the id last tried, so a failed lookup falls through the nested ifs to the
    // throw with that id. For example, if feature_image is missing, id is R.id.feature_image, the
    // message names that resource, and title_text is never looked up.
    int id = R.id.close_button;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = R.id.feature_image;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage != null) {
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          return new FeatureDetailBinding((ConstraintLayout) rootView, closeButton, featureImage,
              titleText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
