package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Base binding for the detail layout; it exposes 27 views. Subclasses must pass them in exactly
 * this parameter order, because several share a type. For example, 13 FontTextViews are told apart
 * only by position, so a swap compiles but binds the wrong view.
 */
public abstract class DetailScreenBinding extends ViewDataBinding{

    @NonNull
    public final View dividerView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView descriptionText;
    @NonNull
    public final FontTextView priceText;
    @NonNull
    public final FontTextView dateText;
    @NonNull
    public final FontTextView statusText;
    @NonNull
    public final FontTextView amountText;
    @NonNull
    public final FontTextView nameText;
    @NonNull
    public final FontTextView addressText;
    @NonNull
    public final FontTextView phoneText;
    @NonNull
    public final FontTextView noteText;
    @NonNull
    public final FontTextView labelText;
    @NonNull
    public final FontTextView footerText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final WebView termsWebView;
    @NonNull
    public final WebView privacyWebView;

    /**
     * @param bindingComponent The binding component to use.
     * @param root The root view for the Binding.
     * @param localFieldCount The local field count for the Binding.
     * @param dividerView The value for {@link #dividerView}
     * @param barrier The value for {@link #barrier}
     * @param headerLayout The value for {@link #headerLayout}
     * @param bodyLayout The value for {@link #bodyLayout}
     * @param cardLayout The value for {@link #cardLayout}
     * @param footerLayout The value for {@link #footerLayout}
     * @param iconImage The value for {@link #iconImage}
     * @param arrowImage The value for {@link #arrowImage}
     * @param closeImage The value for {@link #closeImage}
     * @param scrollView The value for {@link #scrollView}
     * @param recyclerView The value for {@link #recyclerView}
     * @param titleText The value for {@link #titleText}
     * @param subtitleText The value for {@link #subtitleText}
     * @param descriptionText The value for {@link #descriptionText}
     * @param priceText The value for {@link #priceText}
     * @param dateText The value for {@link #dateText}
     * @param statusText The value for {@link #statusText}
     * @param amountText The value for {@link #amountText}
     * @param nameText The value for {@link #nameText}
     * @param addressText The value for {@link #addressText}
     * @param phoneText The value for {@link #phoneText}
     * @param noteText The value for {@link #noteText}
     * @param labelText The value for {@link #labelText}
     * @param footerText The value for {@link #footerText}
     * @param separatorView The value for {@link #separatorView}
     * @param termsWebView The value for {@link #termsWebView}
     * @param privacyWebView The value for {@link #privacyWebView}
     */
    protected DetailScreenBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull View dividerView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
            @NonNull AppCompatImageView closeImage, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView, @NonNull FontTextView titleText,
            @NonNull FontTextView subtitleText, @NonNull FontTextView descriptionText,
            @NonNull FontTextView priceText, @NonNull FontTextView dateText,
            @NonNull FontTextView statusText, @NonNull FontTextView amountText,
            @NonNull FontTextView nameText, @NonNull FontTextView addressText,
            @NonNull FontTextView phoneText, @NonNull FontTextView noteText,
            @NonNull FontTextView labelText, @NonNull FontTextView footerText,
            @NonNull View separatorView, @NonNull WebView termsWebView,
            @NonNull WebView privacyWebView) {
        // Superclass setup runs first; every field below is final and assigned once.
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.barrier = barrier;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.separatorView = separatorView;
        this.termsWebView = termsWebView;
        this.privacyWebView = privacyWebView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of DataBindingUtil.getDefaultComponent() is discarded; the call is made before inflating with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        // With a null component, inflation falls through to inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DetailScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout R.layout.b0 and casts the result; the cast fails if that layout's
        // binding is not a DetailScreenBinding.
        return ((DetailScreenBinding)inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, bindingComponent));
    }
}
