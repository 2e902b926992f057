/*
 * Declares the public view fields of the subscription detail layout, including the nested
 * LabelPairBinding of an included layout, and assigns each one once from a long positional
 * constructor. Concrete subclasses map the inflated views and call that constructor. The static
 * factories inflate the layout with no parent and cast the result to this type. Callers reach
 * views only through these fields, so the constructor's parameter-to-field wiring decides which
 * view each name refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import app.databinding2.LabelPairBinding;
import id.evdabex.aca.R;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final ConstraintLayout corPB;
    public final ConstraintLayout btnTNC;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    /**
     * This is a binding object for the included layout, not a view; its own fields give access to
     * the included views.
     */
    public final LabelPairBinding labelPair;
    public final LinearLayout contents;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout buttonContainer;
    public final FontTextView tvTitle;
    public final FontTextView tvValidUntil;
    public final FontTextView tvDescription;
    public final FontTextView text4;
    public final FontTextView text5;
    public final FontTextView text6;
    public final ImageView ivPackageIcon;
    public final ImageView ivPackageImage;
    public final ImageView btnBack;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final NestedScrollView scrollView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final WebView wvBenefitDetail;
    public final WebView wvHowtoDetail;

    /**
     * Parameter names do not match the fields they fill, so follow the assignments below rather
     * than the names when adding or reordering arguments.
     */
    protected ScrollContentBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            FontTextView fontTextView,
            FontTextView fontTextView2,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            LabelPairBinding labelPairBinding,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            LinearLayout linearLayout,
            NestedScrollView nestedScrollView,
            View view2, View view3, ShimmerFrameLayout shimmerFrameLayout, FontTextView fontTextView3, FontTextView fontTextView4, FontTextView fontTextView5, FontTextView fontTextView6, View view4, View view5, View view6, View view8, View view9, View view7, WebView webView, WebView webView2) {
        super(bindingComponent, view, localFieldCount);
        // The first ConstraintLayout parameter is the button container, not corPB; corPB, btnTNC,
        // layout3 and layout4 take the next four.
        this.buttonContainer = constraintLayout;
        this.corPB = constraintLayout2;
        this.btnTNC = constraintLayout3;
        this.layout3 = constraintLayout4;
        this.layout4 = constraintLayout5;
        this.tvTitle = fontTextView;
        this.tvValidUntil = fontTextView2;
        this.ivPackageIcon = imageView;
        this.ivPackageImage = imageView2;
        this.btnBack = imageView3;
        this.labelPair = labelPairBinding;
        this.image4 = imageView4;
        this.image5 = imageView5;
        this.image6 = imageView6;
        this.contents = linearLayout;
        this.scrollView = nestedScrollView;
        this.shimmerLayout = shimmerFrameLayout;
        this.tvDescription = fontTextView3;
        this.text4 = fontTextView4;
        this.text5 = fontTextView5;
        this.text6 = fontTextView6;
        // The View parameters map with a shift: view3 goes to view1, view4 to view2, view5 to
        // view3, view6 to view4, view7 to view5, view2 to view6, view8 to view7 and view9 to
        // view8.
        this.view1 = view3;
        this.view2 = view4;
        this.view3 = view5;
        this.view4 = view6;
        this.view5 = view7;
        this.view6 = view2;
        this.view7 = view8;
        this.view8 = view9;
        this.wvBenefitDetail = webView;
        this.wvHowtoDetail = webView2;
    }

    public static ScrollContentBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates without a parent or attachment, so no container's layout parameters apply and
        // the caller must attach the root view.
        return (ScrollContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_subscription_detail, null, false, null);
    }

    public static ScrollContentBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ScrollContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_subscription_detail, null, false, bindingComponent);
    }
}
