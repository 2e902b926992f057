/*
 * Abstract binding for the activity_subscription_history_detail layout. Its public final fields
 * hold the app bar, toolbar, swipe-refresh layout, a card with an image and title, a shimmer
 * placeholder, a container and the included content binding. Subclasses map the views and pass
 * them through the protected constructor, and the static factories inflate the layout without a
 * parent.
 */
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

public abstract class SubscriptionListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialCardView card;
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
     * Parameter order differs from the field declaration order (image comes before content here),
     * so subclasses must follow this signature, not the field list.
     */
    protected SubscriptionListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MaterialCardView card, ImageView image, ItemImageBinding content, LinearLayout container, FontTextView title, ShimmerFrameLayout shimmer, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.image = image;
        this.content = content;
        this.container = container;
        this.title = title;
        this.shimmer = shimmer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * Always inflates with a null parent and attachToRoot false. LayoutInflater therefore returns
     * the root view detached and without layout params from its XML root, and the caller must
     * attach it, for example with setContentView.
     */
    @Nullable
    public static SubscriptionListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (SubscriptionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_history_detail, null, false, dataBindingComponent);
    }
}
