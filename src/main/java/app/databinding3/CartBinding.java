/*
 * Declares typed references to the views of the fragment_payment_method layout and inflates that
 * layout through the data-binding runtime. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding for the layout; the result is
 * cast to this abstract type. A subclass such as CheckoutBinding finds each view and hands it to
 * the protected constructor, which stores it in the matching public final field. Because each
 * field is assigned once, callers reach views directly instead of looking them up by id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Fields follow the order of the constructor parameters, not the layout. A subclass must pass
 * views in exactly this order. Many neighbouring parameters share a type (View, ConstraintLayout),
 * so a swapped argument still compiles but binds the wrong view.
 */
public abstract class CartBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout itemsLayout;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout discountLayout;
    public final ConstraintLayout shippingLayout;
    public final ConstraintLayout totalLayout;
    public final ConstraintLayout buttonLayout;
    public final View divider1;
    public final View divider2;
    public final LottieAnimationView loadingView;
    public final RecyclerView itemsRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final FontTextView titleText;
    public final MaterialButton continueButton;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final FontTextView subtitleText;
    public final MaterialButton backButton;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    public final View divider10;
    public final View divider11;
    public final View divider12;
    public final View divider13;
    public final View divider14;

    /**
     * viewCount goes straight to ViewDataBinding as the number of local observable field slots,
     * and CheckoutBinding passes 0. Each view argument is stored exactly as given, so a view the
     * layout lacks leaves its field null.
     */
    protected CartBinding(Object component, View view, int viewCount, AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout detailLayout, ConstraintLayout itemsLayout, ConstraintLayout priceLayout, ConstraintLayout discountLayout, ConstraintLayout shippingLayout, ConstraintLayout totalLayout, ConstraintLayout buttonLayout, View divider1, View divider2, LottieAnimationView loadingView, RecyclerView itemsRecyclerView, ShimmerFrameLayout shimmerLayout, NestedScrollView scrollView, Toolbar toolbar, FontTextView titleText, MaterialButton continueButton, View divider3, View divider4, View divider5, View divider6, FontTextView subtitleText, MaterialButton backButton, View divider7, View divider8, View divider9, View divider10, View divider11, View divider12, View divider13, View divider14) {
        super(component, view, viewCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.itemsLayout = itemsLayout;
        this.priceLayout = priceLayout;
        this.discountLayout = discountLayout;
        this.shippingLayout = shippingLayout;
        this.totalLayout = totalLayout;
        this.buttonLayout = buttonLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.loadingView = loadingView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
    }

    /**
     * Delegates to the four-argument overload, passing a null binding component.
     */
    public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates fragment_payment_method into root, attaching it only when attachToRoot is true. The
     * runtime's binding is then cast to CartBinding, which throws ClassCastException if the
     * layout's binding is not a CartBinding subtype.
     */
    public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
    }
}
