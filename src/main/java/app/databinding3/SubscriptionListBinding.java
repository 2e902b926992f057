package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base type exposing one layout's views; a subclass fills these fields from its slot array.
 */
public abstract class SubscriptionListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialCardView card;
    /**
     * An included layout's binding, not a view, so it carries its own pending state.
     */
    @NonNull
    public final ItemImageBinding content;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FontTextView title;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order: image is passed before content.
     */
    protected SubscriptionListBinding(Object obj, View view, int i, AppBarLayout appBarLayout, MaterialCardView materialCardView, ImageView imageView, ItemImageBinding itemImageBinding, LinearLayout linearLayout, FontTextView fontTextView, ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.card = materialCardView;
        this.image = imageView;
        this.content = itemImageBinding;
        this.container = linearLayout;
        this.title = fontTextView;
        this.shimmer = shimmerFrameLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned default component is discarded; inflation below always passes null.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    @Nullable
    public static SubscriptionListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (SubscriptionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_history_detail, null, false, dataBindingComponent);
    }
}
