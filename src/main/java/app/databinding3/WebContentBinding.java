/*
 * Exposes four views of one layout as public final fields: a MaterialButton, an image, a text view
 * and a WebView. The protected constructor sets these fields. The static inflate methods share the
 * layout resource and end in ViewDataBinding.inflateInternal, and the three-argument form passes a
 * null component.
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

public abstract class WebContentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final FontTextView messageText;
    @NonNull
    public final WebView webView;

    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, AppCompatImageView iconImage, FontTextView messageText,
        WebView webView) {
        // The base constructor runs first; the four views are then stored unchanged, in argument
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.webView = webView;
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is not passed on; null goes to the overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_prohibited_items, root, attachToRoot, component);
    }

}
