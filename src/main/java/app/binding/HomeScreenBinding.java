/*
 * Gives callers typed, final fields for the views of a screen layout: app bar and toolbar, a
 * recycler list, a shimmer placeholder, empty and error texts, a retry button, a banner image,
 * containers and dividers. The inflate methods always inflate the layout through the data binding
 * base class with no parent and attachToRoot false, then cast the result. The concrete subclass
 * passes every view it finds, by position, to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final FontTextView emptyText;

    @NonNull
    public final FontTextView errorText;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are filled by position, and several share a type (two ConstraintLayouts, two
     * FontTextViews, four Views). Any reorder here must be matched in the subclass, or fields
     * silently swap.
     */
    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBar, Button retryButton, ConstraintLayout contentContainer,
          ConstraintLayout bottomContainer, FontTextView emptyText, FontTextView errorText,
          ImageView bannerImage, RecyclerView itemList, View dividerTop, View dividerMiddle,
          View dividerBottom, View dividerEnd, ShimmerFrameLayout shimmerLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.retryButton = retryButton;
        this.contentContainer = contentContainer;
        this.bottomContainer = bottomContainer;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.bannerImage = bannerImage;
        this.itemList = itemList;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater,null);
    }

    @NonNull
    public static HomeScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Without a parent, the root comes back detached and with no parent layout params, ready
        // to be set as content view.
        return (HomeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_active, null, false, component);
    }
}
