/*
 * Exposes typed references to the views of a subscription payment method screen. These are an app
 * bar with a toolbar, five ConstraintLayouts, title, subtitle and price texts, a RecyclerView, a
 * shimmer placeholder, seven divider views, a WebView and the binding of an included layout. The
 * constructor only stores what it receives; ProductDetailBindingImpl locates each view and passes
 * them in parameter order. The static methods inflate
 * R.layout.activity_subscription_payment_method without a parent view.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LabelPairBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutEmpty;
    public final ConstraintLayout layoutRoot;
    public final FontTextView titleText;
    /**
     * customButton is a LabelPairBinding for the included custom_button_checkout_with_desc layout
     * rather than a view, so that layout's own views are reached through it.
     */
    public final LabelPairBinding customButton;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public final FontTextView subtitleText;
    public final FontTextView priceText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final WebView webView;

    /**
     * Order matters here, as in the Impl's super call. Several parameters share a type (View
     * dividers, FontTextViews, ConstraintLayouts), so a swap would compile and put the wrong view
     * in a field.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout layoutContent
        , ConstraintLayout layoutFooter
        , ConstraintLayout layoutHeader
        , ConstraintLayout layoutEmpty
        , ConstraintLayout layoutRoot
        , FontTextView titleText
        , LabelPairBinding customButton
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
        , Toolbar toolbar
        , FontTextView subtitleText
        , FontTextView priceText
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , View divider6
        , View divider7
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutEmpty = layoutEmpty;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.customButton = customButton;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.webView = webView;
    }

	/**
     * @param inflater The LayoutInflater used to inflat the binding
     * @return The new ProductDetailBinding
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

	
    public static ProductDetailBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The returned root has no parent, so attaching it is left to the caller. The cast
        // succeeds only when the library binds this layout to a ProductDetailBinding subclass.
        return (ProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_payment_method, null, false, component);
    }
}
