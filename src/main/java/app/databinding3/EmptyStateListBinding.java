/*
 * Gives typed access to nine views of a list screen: a swipe-to-refresh wrapper, a RecyclerView, a
 * progress bar, empty-state text and image, a button, a floating action button, a container and an
 * overlay view. The constructor only stores the views it receives, so the concrete subclass
 * created at inflation decides which view fills which field. The three-argument inflate forwards
 * to the four-argument one with a null component, and the parent and attach flag go straight to
 * ViewDataBinding.inflateInternal.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class EmptyStateListBinding extends ViewDataBinding {
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FontTextView emptyText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The base constructor runs first with the component, root and count of observed fields; each
     * view is then stored unchanged, in argument order.
     */
    protected EmptyStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View overlay, AppCompatImageView imageView, MaterialButton button,
        ConstraintLayout container, FloatingActionButton fab, FontTextView emptyText,
        ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.imageView = imageView;
        this.button = button;
        this.container = container;
        this.fab = fab;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static EmptyStateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The fetched default component is not passed on; null goes to the overload instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EmptyStateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root at once; with false root
        // only supplies layout params, and a null root supplies none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_template_solrelix, root, attachToRoot, component);
    }

}
