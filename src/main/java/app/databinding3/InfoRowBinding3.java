/*
 * Holds typed references to a container, an icon and three text views of one row layout; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores the views it is given.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class InfoRowBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView detailText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView titleText;

  protected InfoRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, FontTextView titleText,
      FontTextView subtitle, FontTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    // The parameter named subtitle fills subtitleText; arguments come in the order container,
    // icon, title, subtitle, detail.
    this.subtitleText = subtitle;
    this.detailText = detailText;
  }
}
