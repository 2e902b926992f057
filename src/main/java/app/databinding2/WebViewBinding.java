/*
 * Base binding that exposes two Material buttons, an icon, a title FontTextView and a WebView in
 * public final fields. The static inflate helpers inflate a layout resource through
 * ViewDataBinding.inflateInternal and return it as this type. WebViewContainerBinding supplies the
 * views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebViewBinding extends ViewDataBinding {

	protected WebViewBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, MaterialButton primaryButton,
	      MaterialButton secondaryButton, AppCompatImageView iconView,
	      FontTextView titleView, WebView webView) {
		// The five views are set once here from the subclass's mapped and cast slots.
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.iconView = iconView;
		this.titleView = titleView;
		this.webView = webView;
	}

	public final MaterialButton primaryButton;

	public final MaterialButton secondaryButton;

	public final AppCompatImageView iconView;

	public final FontTextView titleView;

	public final WebView webView;

	public static WebViewBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
		// Forwards with a null component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * inflateInternal is generic, so this cast is unchecked; if the resource yields another
	 * binding class, ClassCastException is thrown here.
	 */
	@SuppressWarnings("unchecked")
	public static WebViewBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates the layout R.layout.web_content; the concrete binding class returned depends
		// on that layout.
		return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_promo_detail,
		      root, attachToRoot, component);
	}
}
