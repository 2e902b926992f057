/*
 * Abstract typed holder for a container, an icon, an image, a title, a web view and a divider. It
 * has no inflate methods, so instances come from a concrete subclass such as
 * ContentWebBindingImpl, which passes views found in the inflated hierarchy to the protected
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ContentWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View divider;

  /**
   * icon and image share a type, so argument position is the only thing that tells them apart.
   */
  protected ContentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, AppCompatImageView image,
      FontTextView title, WebView webView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.webView = webView;
    this.divider = divider;
  }
}
