/*
 * Exposes a button, an icon, a title and a WebView of one layout, and inflates that layout through
 * ViewDataBinding. The three-argument inflate passes a null component to the four-argument one,
 * which returns the binding that data binding creates for the layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebViewBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final WebView webView;

  protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, FontTextView titleText, WebView webView) {
    // Only stores the views; the WebView is neither configured nor loaded here.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to LayoutInflater, and the layout id chosen here fixes which views
    // the returned binding maps.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_smart_box_info, root, attachToRoot, component);
  }
}
