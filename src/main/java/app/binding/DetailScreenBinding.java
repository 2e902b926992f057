/*
 * Exposes each view of a detail screen layout as a public final field, so callers reach them
 * without lookups: app bar, toolbar, close icon, scroll view, web view, a shimmer placeholder,
 * labels, sections and dividers. Both static inflate methods resolve the layout through the data
 * binding base class, always with no parent and attachToRoot false, and cast the result to this
 * type. The concrete subclass finds the views in the inflated tree and passes them by position to
 * the protected constructor, which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class DetailScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View sectionOne;

    @NonNull
    public final View sectionTwo;

    @NonNull
    public final View sectionThree;

    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView labelOne;

    @NonNull
    public final FontTextView labelTwo;

    @NonNull
    public final FontTextView labelThree;

    @NonNull
    public final FontTextView labelFour;

    @NonNull
    public final WebView webView;

    /**
     * The parameter order is the contract with the subclass. Many parameters share the type View
     * or FontTextView, so swapping two of them still compiles but binds the wrong view to a field.
     */
    protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBar, ConstraintLayout contentLayout, FontTextView titleText,
          AppCompatImageView closeIcon, ScrollView scrollView, View sectionOne, View sectionTwo,
          View sectionThree, ShimmerFrameLayout loadingShimmer, View dividerOne, View dividerTwo,
          View dividerThree, Toolbar toolbar, FontTextView labelOne, FontTextView labelTwo,
          FontTextView labelThree, FontTextView labelFour, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.scrollView = scrollView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.loadingShimmer = loadingShimmer;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.webView = webView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater,null);
    }

    @NonNull
    public static DetailScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is passed, so the returned root has no parent layout params and is not
        // attached. The caller must attach it itself, for instance by setting it as an activity's
        // content view.
        return (DetailScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription__active_detail, null, false, component);
    }
}
