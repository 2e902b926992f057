/*
 * Holds direct references to the seven views of the item_subscription layout and inflates that
 * layout through the data binding library. Either inflate overload ends in inflateInternal, which
 * builds the concrete binding; that binding hands its views to the protected constructor, which
 * stores each one in a public final field so callers reach views without lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardWebItemBinding extends ViewDataBinding {

  public final MaterialCardView cardView;

  public final FontTextView titleText;

  public final WebView webView;

  public final ImageView imageView;

  public final FontTextView subtitleText;

  public final FontTextView captionText;

  public final View divider;

  protected CardWebItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, FontTextView titleText, WebView webView, ImageView imageView,
      FontTextView subtitleText, FontTextView captionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.webView = webView;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.divider = divider;
  }

  /**
   * Fetches the default binding component but discards it, then passes null as the component, so
   * the result matches calling the four-argument overload with null.
   */
  public static CardWebItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CardWebItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<CardWebItemBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }
}
