/*
 * Exposes eight views of a list layout as public final fields, among them a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar, an empty-state view, a back button and two text views.
 * ProgressListBinding fills them from its mapBindings array through the protected constructor. The
 * two static inflate methods share one layout resource and end in ViewDataBinding.inflateInternal,
 * and the three-argument form passes null as the component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stored in argument order; titleText and subtitleText share a type, so a subclass that swaps
     * them still compiles.
     */
    protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyView, AppCompatImageView backButton, ConstraintLayout container,
        FontTextView titleText, FontTextView subtitleText, ProgressBar progressBar,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.backButton = backButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is not forwarded to the overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root; false keeps it detached, using root only for
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_order_solrelix, root, attachToRoot, component);
    }

}
