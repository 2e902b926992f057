/*
 * Gives typed access to the views of a voucher detail screen: a submit button, top and bottom
 * ConstraintLayouts, four icon views, six divider views, a shimmer placeholder, a scroll view, a
 * WebView and six text views. The constructor stores each view it is handed, and
 * PaymentDetailBindingImpl finds the views and passes them in a fixed order. The two static
 * methods inflate R.layout.activity_voucher_detail without a parent and return the binding the
 * library creates for it.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PaymentDetailBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconShare;
    public final AppCompatImageView iconClose;
    public final AppCompatImageView iconMore;
    /**
     * divider1 to divider6 are plain View references. Their numbers follow the ids
     * divider_payment_1 to divider_payment_6 that PaymentDetailBindingImpl assigns to them.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final ShimmerFrameLayout shimmerLayout;
    public final ScrollView scrollView;
    public final FontTextView titleText;
    public final FontTextView descriptionText;
    public final FontTextView priceText;
    public final WebView webView;
    public final FontTextView labelText;
    public final FontTextView footerText;
    public final FontTextView actionText;

    /**
     * Parameters are positional and must stay in step with the casts in PaymentDetailBindingImpl.
     * Swapping two parameters of the same type, such as two FontTextViews or two dividers, would
     * still compile but fill the fields with the wrong views.
     */
    protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , ConstraintLayout layoutTop
        , ConstraintLayout layoutBottom
        , AppCompatImageView iconBack
        , AppCompatImageView iconShare
        , AppCompatImageView iconClose
        , AppCompatImageView iconMore
        , View divider1
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , View divider6
        , ShimmerFrameLayout shimmerLayout
        , ScrollView scrollView
        , FontTextView titleText
        , FontTextView descriptionText
        , FontTextView priceText
        , WebView webView
        , FontTextView labelText
        , FontTextView footerText
        , FontTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.iconBack = iconBack;
        this.iconShare = iconShare;
        this.iconClose = iconClose;
        this.iconMore = iconMore;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.shimmerLayout = shimmerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.webView = webView;
        this.labelText = labelText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

	/**
     * @param inflater The LayoutInflater used to inflat the binding
     * @return The new PaymentDetailBinding
     */
    public static PaymentDetailBinding inflate(LayoutInflater inflater) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

	
    public static PaymentDetailBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the tree is returned unattached, so the
        // root's layout_width and layout_height are not turned into LayoutParams. The cast holds
        // only if the library maps this layout to a PaymentDetailBinding subclass.
        return (PaymentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_detail, null, false, component);
    }
}
