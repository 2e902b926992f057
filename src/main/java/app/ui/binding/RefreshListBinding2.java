/*
 * Gives callers typed access to 17 views of a scrolling, refreshable screen through public final
 * fields, including two RecyclerViews, a SwipeRefreshLayout and a Lottie animation view. A
 * subclass finds and casts the views and hands them to the protected constructor in its parameter
 * order. The static inflate methods are the entry point: the short form passes a null binding
 * component to the long form, which has the data binding library inflate the layout and casts the
 * resulting binding to this type.
 */
package app.ui.binding;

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

/**
 * Base binding for R.layout.refresh_list with two RecyclerViews and a SwipeRefreshLayout.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyStateLayout;
    public final ConstraintLayout errorLayout;
    public final LottieAnimationView animationView;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final FontTextView priceText;
    public final FontTextView dateText;
    public final FontTextView statusText;
    public final FontTextView actionText;
    public final FontTextView hintText;

    /**
     * Subclasses must pass views in exactly this order; recyclerView precedes
     * secondaryRecyclerView and both come before refreshLayout, so reordering here means changing
     * each subclass call.
     */
    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, ConstraintLayout emptyStateLayout,
            ConstraintLayout errorLayout, LottieAnimationView animationView,
            NestedScrollView scrollView, RecyclerView recyclerView,
            RecyclerView secondaryRecyclerView, SwipeRefreshLayout refreshLayout,
            FontTextView titleText, FontTextView subtitleText, FontTextView priceText,
            FontTextView dateText, FontTextView statusText, FontTextView actionText,
            FontTextView hintText) {
        // Base setup runs before any view field is assigned; each field is then written once.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.errorLayout = errorLayout;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    /**
     * The parent and attach flag pass through unchanged.
     */
    public static RefreshListBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RefreshListBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates R.layout.fragment_referral_rewards, attaches it to root only
        // when attachToRoot is true, and the cast throws ClassCastException if the library's
        // binding for that layout does not extend this class.
        return (RefreshListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_rewards, root, attachToRoot, _bindingComponent);
    }
}
