/*
 * Exposes a button, an image, a caption and a WebView from a panel layout as public final fields,
 * and provides inflate overloads that return the typed binding. WebViewPanelBinding finds the
 * views by array slot and passes them to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView image;
    public final FontTextView caption;
    /**
     * The WebView arrives as the constructor's webView parameter and is stored under this field
     * name.
     */
    public final WebView tvTnc;

    protected AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, AppCompatImageView image,
        FontTextView caption, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.caption = caption;
        this.tvTnc = webView;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static AbstractWebViewBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot) {
        // the default component is fetched but not used; inflation gets no component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, attachRoot, attachToRoot, null);
    }

    /**
     * Returns the binding created for the inflated layout; attachRoot receives the views only when
     * attachToRoot is true.
     */
    public static AbstractWebViewBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot, Object bindingComponent){
        // The cast depends on R.layout.web_view_panel producing a binding that extends this class.
        return (AbstractWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tnc, attachRoot, attachToRoot, bindingComponent);
    }

}
