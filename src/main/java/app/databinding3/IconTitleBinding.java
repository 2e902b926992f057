/*
 * Holds typed references to an icon and three text views of one layout; a subclass resolves the
 * views and passes them to the constructor, which only stores them.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class IconTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView detailText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView titleText;

  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, FontTextView titleText, FontTextView subtitleText,
      FontTextView detailText) {
    // Arguments arrive as icon, title, subtitle, detail, an order that differs from the field
    // declarations, so callers must follow the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
