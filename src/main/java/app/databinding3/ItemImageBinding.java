/*
 * Holds typed references to a list item's image, five text views and a divider, which a subclass
 * passes to the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemImageBinding extends ViewDataBinding {
  public final ImageView icon;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView labelText;

  public final FontTextView valueText;

  public final FontTextView hintText;

  public final View divider;

  /**
   * The five consecutive FontTextView parameters must come in title, subtitle, label, value, hint
   * order, because the compiler cannot tell them apart.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FontTextView titleText, FontTextView subtitleText, FontTextView labelText,
      FontTextView valueText, FontTextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.divider = divider;
  }
}
