/*
 * Abstract binding for the activity_subscription_waiting_detail layout. It keeps typed handles to
 * the layout's app bar, toolbar, refresh layout, web view, shimmer, containers and labels, plus
 * subscriptionDetail, the binding of an included sub-layout. Callers get an instance from the
 * inflate overloads, which pass the layout id to ViewDataBinding.inflateInternal and cast the
 * result. The concrete subclass maps each view and passes it to the protected constructor, which
 * forwards the component, root and local field count to ViewDataBinding and stores every reference
 * once in a final field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ScreenDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView title;
    /**
     * This is a child binding, not a view. SubscriptionScreenBinding registers it as a contained
     * binding and passes its invalidateAll, hasPendingBindings and executeBindings calls on to it.
     */
    @NonNull
    public final app.databinding3.ItemImageBinding subscriptionDetail;
    /**
     * detailsContainer hosts the included layout whose binding is subscriptionDetail.
     */
    @NonNull
    public final android.widget.LinearLayout detailsContainer;
    @NonNull
    public final android.widget.LinearLayout summaryContainer;
    @NonNull
    public final android.widget.LinearLayout priceContainer;
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final android.widget.LinearLayout footerContainer;
    /**
     * In SubscriptionScreenBinding this view also hosts a second included layout, whose binding is
     * kept privately in that class rather than here.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLoading;
    /**
     * The WebView is only held here; this class sets no settings, client or URL on it.
     */
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView subtitle;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView labelFirst;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView labelSecond;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView labelThird;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView labelFourth;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView labelFifth;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView labelSixth;
    @NonNull
    public final View divider;

    /**
     * Twenty-two references arrive by position. The six label FontTextViews share a type, as do
     * the five LinearLayouts, so a subclass that swaps two of them compiles yet binds the wrong
     * views.
     */
    protected ScreenDetailBinding2(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
            com.google.android.material.card.MaterialCardView card,
            android.widget.ImageView image,
            id.evdabex.aca.common.utils.ui.FontTextView title,
            app.databinding3.ItemImageBinding subscriptionDetail,
            android.widget.LinearLayout detailsContainer,
            android.widget.LinearLayout summaryContainer,
            android.widget.LinearLayout priceContainer,
            android.widget.LinearLayout actionContainer,
            android.widget.LinearLayout footerContainer,
            com.facebook.shimmer.ShimmerFrameLayout shimmerLoading,
            android.webkit.WebView webView,
            id.evdabex.aca.common.utils.ui.FontTextView subtitle,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            id.evdabex.aca.common.utils.ui.FontTextView labelFirst,
            id.evdabex.aca.common.utils.ui.FontTextView labelSecond,
            id.evdabex.aca.common.utils.ui.FontTextView labelThird,
            id.evdabex.aca.common.utils.ui.FontTextView labelFourth,
            id.evdabex.aca.common.utils.ui.FontTextView labelFifth,
            id.evdabex.aca.common.utils.ui.FontTextView labelSixth,
            android.view.View divider
    ) {
        // localFieldCount sizes the superclass table of observed fields; SubscriptionScreenBinding
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.image = image;
        this.title = title;
        this.subscriptionDetail = subscriptionDetail;
        this.detailsContainer = detailsContainer;
        this.summaryContainer = summaryContainer;
        this.priceContainer = priceContainer;
        this.actionContainer = actionContainer;
        this.footerContainer = footerContainer;
        this.shimmerLoading = shimmerLoading;
        this.webView = webView;
        this.subtitle = subtitle;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.divider = divider;
    }
    public static ScreenDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This call runs before delegating; the overload below then inflates with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * The cast throws ClassCastException if the binding registered for the layout is not a
     * ScreenDetailBinding2 subclass. A null dataBindingComponent is passed on as is.
     */
    public static ScreenDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (ScreenDetailBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_subscription_waiting_detail, root, attachToRoot, dataBindingComponent);
    }
}
