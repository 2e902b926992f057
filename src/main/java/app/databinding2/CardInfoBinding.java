/*
 * Abstract data-binding base for an info card with two CardViews, two icons, title, subtitle and
 * badge texts, a ConstraintLayout and left and right LinearLayout panels, each held as a public
 * final field. It has no inflate helper; a subclass such as CardInfoContentBinding resolves the
 * views and passes them through the protected constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final CardView cardTop;

  public final CardView cardBottom;

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final FontTextView badgeText;

  /**
   * In CardInfoContentBinding this field receives the view with id innerLayout, not the root view,
   * which that subclass keeps separately.
   */
  public final ConstraintLayout rootLayout;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, FontTextView subtitleText, CardView cardTop, CardView cardBottom,
      AppCompatImageView iconStart, AppCompatImageView iconEnd, FontTextView badgeText,
      ConstraintLayout rootLayout, LinearLayout leftPanel, LinearLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.badgeText = badgeText;
    this.rootLayout = rootLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
}
