/*
 * Exposes the seven views of a web content screen as non-null final fields: app bar, container,
 * back icon, scroll view, WebView, toolbar and title. The constructor stores the views a concrete
 * binding has found. inflate and inflateWithComponent create that binding from
 * R.layout.fragment_frozen_tnc_more.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebViewScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * No client, settings or URL are applied here; callers configure and load the WebView
     * themselves.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;

    /**
     * Four parameters have type-based names that differ from their fields, such as
     * appCompatImageView for backIcon; the assignments below give the mapping.
     */
    protected WebViewScreenBinding(Object o, View view, int i, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, WebView webView, Toolbar toolbar, FontTextView titleText) {
        super(o, view, i);
        appBar = appBarLayout;
        container = constraintLayout;
        backIcon = appCompatImageView;
        scrollView = nestedScrollView;
        this.webView = webView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Null here means the binding is created without a component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WebViewScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if that layout's binding is not a WebViewScreenBinding.
        return (WebViewScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frozen_tnc_more, root, attachToRoot, component);
    }

}
