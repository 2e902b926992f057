/*
 * Abstract data-binding base for a detail header. It holds two ConstraintLayout containers,
 * avatar, badge and action icons, a details LinearLayout, two dividers, and label and value texts,
 * all as public final fields. A subclass such as DetailHeaderContentBinding supplies them in
 * constructor order; this base neither inflates nor binds data.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class DetailHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ConstraintLayout infoContainer;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final LinearLayout detailsLayout;

  public final AppCompatImageView actionIcon;

  public final View dividerTop;

  public final View dividerBottom;

  public final FontTextView labelText;

  public final FontTextView valueText;

  /**
   * Three AppCompatImageView parameters share a type, as do the two View dividers and the two
   * texts, so a subclass must keep this order or the fields receive the wrong views without error.
   */
  protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout infoContainer, AppCompatImageView avatarImage,
      AppCompatImageView badgeImage, LinearLayout detailsLayout, AppCompatImageView actionIcon,
      View dividerTop, View dividerBottom, FontTextView labelText, FontTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoContainer = infoContainer;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.detailsLayout = detailsLayout;
    this.actionIcon = actionIcon;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
