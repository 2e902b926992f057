/*
 * Holds typed handles for a layout with a swipe-refresh container around a nested scroll view, a
 * RecyclerView, a Lottie animation view, a message text and a ConstraintLayout. A concrete
 * subclass resolves these views and passes them to the protected constructor, which stores each in
 * a public final field. The inflate methods build an instance from the layout resource through
 * ViewDataBinding's helper, optionally under a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class NestedScrollEmptyBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final FontTextView messageText;

    /**
     * The parameter order differs from the field order (scrollView comes before refreshLayout
     * here), so a subclass must follow this list when passing its cast slots.
     */
    protected NestedScrollEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout container, LottieAnimationView loadingAnimation,
                                       RecyclerView recyclerView, NestedScrollView scrollView,
                                       SwipeRefreshLayout refreshLayout, FontTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
    }

    /**
     * Passes no binding component. The root and attachToRoot arguments behave as in
     * LayoutInflater.inflate: attach to root when true, otherwise use root only for layout params.
     */
    public static NestedScrollEmptyBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static NestedScrollEmptyBinding inflateInternal(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding the mapper creates for this layout
        // does not extend this class.
        return (NestedScrollEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saku_aja_transaction, root, attachToRoot, component);
    }
}
