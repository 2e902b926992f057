/*
 * Holds typed references to the sixteen views of the activity_web_view_revamp layout: five image
 * buttons, two layouts with their guidelines, a content LinearLayout, a progress bar, a Lottie
 * animation, a divider, a toolbar, a title and a WebView. The constructor assigns each once. The
 * inflate methods always inflate without a parent, so the result is meant to become a screen's
 * content view rather than a child of an existing group.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class WebViewScreenBinding extends ViewDataBinding {

    /**
     * The five image buttons are separate fields; their order in the constructor decides which
     * view each one names.
     */
    @NonNull
    public final ImageButton firstButton;
    @NonNull
    public final ImageButton secondButton;
    @NonNull
    public final ImageButton thirdButton;
    @NonNull
    public final ImageButton fourthButton;
    @NonNull
    public final ImageButton fifthButton;
    /**
     * Start and end layouts are paired with start and end guidelines; all four arrive in that
     * order after the buttons.
     */
    @NonNull
    public final ConstraintLayout startLayout;
    @NonNull
    public final ConstraintLayout endLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * progressBar and animationView are independent views; both exist even if only one is shown at
     * a time.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    /**
     * The WebView reference is final, so the same instance is kept for the binding's whole life.
     */
    @NonNull
    public final WebView webView;

    /**
     * Sixteen view parameters follow localFieldCount; the five buttons share one type, so two
     * swapped buttons compile but wire the wrong view.
     */
    protected WebViewScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton, ConstraintLayout startLayout, ConstraintLayout endLayout, Guideline startGuideline, Guideline endGuideline, LinearLayout contentLayout, ProgressBar progressBar, LottieAnimationView animationView, View dividerView, Toolbar toolbar, FontTextView titleText, WebView webView) {
        // localFieldCount sizes ViewDataBinding's observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.animationView = animationView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // inflateWith receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, null);
    }

    @NonNull
    public static WebViewScreenBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater applies no layout params from
        // the root's layout attributes; the cast fails with ClassCastException if this layout's
        // binding does not extend WebViewScreenBinding.
        return (WebViewScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view_revamp, null, false, bindingComponent);
    }
}
