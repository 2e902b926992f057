/*
 * Holds typed references to eleven views of a promo card: three images, two ConstraintLayouts, a
 * LinearLayout body, a divider and four text views. There is no static inflate method, so
 * instances come from a concrete subclass such as PromoCardBindingImpl2, which resolves the views
 * and passes them to the protected constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PromoCardBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView actionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final FontTextView descriptionText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final FontTextView titleText;

  /**
   * Parameter order is fixed by the subclass's positional casts and differs from field order, so
   * match each argument to its field by name when editing either side.
   */
  protected PromoCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, AppCompatImageView badgeImage, AppCompatImageView iconImage,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, LinearLayout bodyLayout,
      View divider, FontTextView titleText, FontTextView descriptionText, FontTextView priceText,
      FontTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.bodyLayout = bodyLayout;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
  }
}
