/*
 * Holds typed references to an info card's container, icon, row and three text views, which a
 * subclass passes to the protected constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class InfoCardLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView icon;

  public final LinearLayoutCompat row;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView valueText;

  /**
   * The three FontTextView parameters are stored as title, subtitle and value; passing them in
   * swapped order compiles but binds the wrong text view.
   */
  protected InfoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, LinearLayoutCompat row,
      FontTextView titleText, FontTextView subtitleText, FontTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.row = row;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
