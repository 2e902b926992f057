/*
 * Exposes the five views of the bottom_sheet_order_details_tnc layout (a button, a check box, two
 * texts and a WebView) as public final fields that the protected constructor sets once. Inflation
 * goes through the binding library, which builds the concrete subclass and passes it the views in
 * constructor order.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView bodyText;

  /**
   * Nothing here loads content into or configures the WebView; the field only holds the inflated
   * view.
   */
  @NonNull
  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatCheckBox checkBox, FontTextView titleText,
      FontTextView bodyText, WebView webView) {
    // The base is initialised with the root and the local field count before the five fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // returned view itself.
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_details_tnc, root, attachToRoot, _bindingComponent);
      }
}
