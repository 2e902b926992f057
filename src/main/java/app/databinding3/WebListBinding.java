/*
 * Abstract binding for a screen combining a WebView, a recycler, a shimmer placeholder and an
 * action button, exposing fourteen views as public final fields. A subclass such as
 * CoordinatorWebBinding resolves the views and passes them to the protected constructor, which
 * stores each one unchanged. The static inflate overloads build an instance from a fixed layout
 * resource through ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

public abstract class WebListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar titleToolbar;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvKeyHeader;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvNote;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvTitle;

    /**
     * Subclasses must pass views in exactly this order; CoordinatorWebBinding, for instance,
     * passes its slot 13 as webView and slot 3 as titleToolbar.
     */
    protected WebListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.Barrier barrier, com.google.android.material.button.MaterialButton btnAction, androidx.constraintlayout.widget.ConstraintLayout containerHeader, androidx.constraintlayout.widget.ConstraintLayout containerLayout, androidx.core.widget.NestedScrollView nestedScroll, RecyclerView recyclerView, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.Space space, android.webkit.WebView webView, androidx.appcompat.widget.Toolbar titleToolbar, id.evdabex.aca.common.utils.ui.FontTextView tvKeyHeader, id.evdabex.aca.common.utils.ui.FontTextView tvNote, id.evdabex.aca.common.utils.ui.FontTextView tvTitle) {
        // Passes the local field count on unchanged, and CoordinatorWebBinding supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrier = barrier;
        this.btnAction = btnAction;
        this.containerHeader = containerHeader;
        this.containerLayout = containerLayout;
        this.nestedScroll = nestedScroll;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.space = space;
        this.webView = webView;
        this.titleToolbar = titleToolbar;
        this.tvKeyHeader = tvKeyHeader;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates to the four-argument overload with a null binding component. When attachToRoot is
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static WebListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal inflates the fixed layout resource and returns the binding registered for
     * it. If that binding is not a WebListBinding, the cast throws ClassCastException, and with
     * attachToRoot true the new view is added to root.
     */
    @NonNull
    public static WebListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_type, root, attachToRoot, component);
    }

}
