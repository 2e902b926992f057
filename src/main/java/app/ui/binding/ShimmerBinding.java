/*
 * Holds eighteen view references for the activity_business_profile layout, among them images, text
 * views, a content layout and two shimmer containers, and inflates that layout into this type
 * without a parent. Both inflate overloads pass a null parent and attachToRoot false to
 * inflateInternal, so the root is returned detached and the caller must add it somewhere. The
 * shorter overload supplies a null component. Every field is final and set once in the
 * constructor.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontTextView emailText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FontTextView phoneText;

  @NonNull
  public final FontTextView addressText;

  @NonNull
  public final FontTextView codeText;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final ShimmerFrameLayout shimmerTop;

  @NonNull
  public final ShimmerFrameLayout shimmerBottom;

  @NonNull
  public final FontTextView labelOne;

  @NonNull
  public final FontTextView labelTwo;

  @NonNull
  public final FontTextView labelThree;

  @NonNull
  public final FontTextView labelFour;

  /**
   * A subclass must pass the views in exactly this order, because several share a type. Twelve of
   * them are text views, so a swapped pair still compiles but stores the wrong view in a field.
   */
  protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView logoImage, FontTextView nameText,
      ConstraintLayout contentLayout, FontTextView emailText, ImageView arrowImage,
      FontTextView phoneText, FontTextView addressText, FontTextView codeText,
      FontTextView dateText, FontTextView statusText, FontTextView priceText,
      ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerBottom, FontTextView labelOne,
      FontTextView labelTwo, FontTextView labelThree, FontTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.emailText = emailText;
    this.arrowImage = arrowImage;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component after calling getDefaultComponent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout resolves to a subclass of this type; a mismatch throws a cast
    // error.
    return (ShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_profile, null, false, component);
  }
}
