/*
 * Exposes four views of a list layout as public final fields: a LinearLayout container, a
 * RecyclerView, a ShimmerFrameLayout placeholder and a SwipeRefreshLayout.
 * ShimmerPaymentListBinding supplies them from its mapBindings array through the protected
 * constructor. Both static inflate methods end in ViewDataBinding.inflateInternal for the same
 * layout, and the three-argument form passes a null component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.evdabex.aca.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the four views in argument order after the base constructor has taken the component,
     * root and observed-field count.
     */
    protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ShimmerListBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is not forwarded; null is passed instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ShimmerListBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; with false root only lends layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subs_waiting_for_payment, root, attachToRoot, component);
    }

}
