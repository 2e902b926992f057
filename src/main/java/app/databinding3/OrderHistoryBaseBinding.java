/*
 * Abstract binding for an order history screen with list, loading and empty states. It holds the
 * app bar and toolbar, a RecyclerView and add button, a shimmer placeholder, retry and action
 * buttons, and three text views. Unlike the other inflate helpers here, its static inflate methods
 * take no parent. They always pass null and false to ViewDataBinding.inflateInternal for
 * R.layout.activity_ecommerce.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class OrderHistoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull

    public final ConstraintLayout clListEcommerce;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final RecyclerView rvMyTransaction;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView emptyText;

    /**
     * Fields are assigned in parameter order. The two MaterialButtons, the three ConstraintLayouts
     * and the three text views share types, so a swapped argument compiles and only shows at
     * runtime.
     */
    protected OrderHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , MaterialButton retryButton
            , ConstraintLayout clListEcommerce
            , ConstraintLayout loadingLayout
            , ConstraintLayout emptyLayout
            , MaterialButton actionButton
            , AppCompatImageView closeIcon
            , RecyclerView rvMyTransaction
            , FloatingActionButton addButton
            , ShimmerFrameLayout shimmerLayout
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText
            , FontTextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.retryButton = retryButton;
        this.clListEcommerce = clListEcommerce;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.rvMyTransaction = rvMyTransaction;
        this.addButton = addButton;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    @NonNull
    public static OrderHistoryBaseBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static OrderHistoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With a null parent, the layout root's layout_ attributes are not resolved against a
        // container at inflation time. The cast relies on the mapper pairing activity_ecommerce
        // with a subclass of this type.
        return ((OrderHistoryBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecommerce, null, false, dataBindingComponent));
    }

}
