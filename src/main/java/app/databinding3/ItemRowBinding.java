/*
 * Holds typed references to a row's icon, its left and right relative-layout panels and four text
 * views, which a subclass passes to the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView labelText;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final FontTextView statusText;

  /**
   * The three leading FontTextView parameters share a type, as do the two RelativeLayout ones, so
   * their order alone decides which view each field gets.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FontTextView titleText, FontTextView subtitleText, FontTextView labelText,
      RelativeLayout leftPanel, RelativeLayout rightPanel, FontTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.statusText = statusText;
  }
}
