/*
 * Holds the seven views of a two-card layout as public final fields on a ViewDataBinding: two
 * cards, an icon and an avatar image, title and subtitle text, and a container. The protected
 * constructor assigns each field once from arguments that a subclass reads out of the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardPairBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView secondaryCard;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The two MaterialCardView parameters share a type, as do the two ImageView parameters, so
   * passing either pair in swapped order would compile and bind the wrong views.
   */
  protected CardPairBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialCardView card, final ImageView icon,
      final FontTextView title, final FontTextView subtitle, final ImageView avatar,
      final MaterialCardView secondaryCard, final ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.secondaryCard = secondaryCard;
    this.container = container;
  }
}
