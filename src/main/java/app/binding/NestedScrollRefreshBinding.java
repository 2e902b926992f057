/*
 * Declares typed handles for a layout with two ConstraintLayouts, a Lottie animation view, a
 * swipe-refresh container around a nested scroll view, a RecyclerView and a title text. A concrete
 * subclass resolves these views and gives them to the protected constructor, which stores each in
 * a public final field. The inflate methods create an instance from the layout resource through
 * ViewDataBinding's inflation helper, with or without a parent.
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

public abstract class NestedScrollRefreshBinding extends ViewDataBinding {
    public final ConstraintLayout containerEnd;
    public final ConstraintLayout containerStart;
    public final LottieAnimationView loadingAnimation;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final FontTextView titleText;

    /**
     * The two ConstraintLayouts come first and share a type, so a subclass that passes them
     * swapped still compiles but exposes each one under the other's name.
     */
    protected NestedScrollRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout containerEnd, ConstraintLayout containerStart,
                                         LottieAnimationView loadingAnimation, RecyclerView recyclerView,
                                         NestedScrollView scrollView, SwipeRefreshLayout refreshLayout,
                                         FontTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerEnd = containerEnd;
        this.containerStart = containerStart;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * No binding component is passed. If attachToRoot is true the tree is added to root; otherwise
     * root, when non-null, only supplies layout params.
     */
    public static NestedScrollRefreshBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static NestedScrollRefreshBinding inflateInternal(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the mapper's binding for this layout is not a
        // subclass of this type.
        return (NestedScrollRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poin_aja_transaction, root, attachToRoot, component);
    }
}
