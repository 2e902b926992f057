/*
 * Defines typed view handles for a layout with a swipe-refresh RecyclerView, a Lottie animation
 * view, a filter bar, and title, summary, price and action texts. A concrete subclass resolves
 * these views and passes them to the protected constructor, which keeps each in a public final
 * field. The static inflate methods create an instance from the layout resource, with or without a
 * parent, through ViewDataBinding's inflation helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class LottieRecyclerBinding extends ViewDataBinding {
    public final LottieAnimationView emptyAnimation;
    public final LinearLayoutCompat filterBar;
    public final ConstraintLayout container;
    public final FontTextView actionText;
    public final FontTextView priceText;
    public final FontTextView summaryText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final FontTextView titleText;

    /**
     * The parameter named root is stored in container. Parameter order differs from field order,
     * and five of the arguments are FontTextViews or ConstraintLayout-family views, so a subclass
     * must follow this list exactly.
     */
    protected LottieRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FontTextView actionText, ConstraintLayout root,
                                    LinearLayoutCompat filterBar, LottieAnimationView emptyAnimation,
                                    RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                    FontTextView priceText, FontTextView summaryText,
                                    FontTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAnimation = emptyAnimation;
        this.filterBar = filterBar;
        this.container = root;
        this.actionText = actionText;
        this.priceText = priceText;
        this.summaryText = summaryText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout params for the top view, or none if root is null.
     */
    public static LottieRecyclerBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static LottieRecyclerBinding inflateInternal(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the mapper's binding for this layout is not a
        // subclass of this type.
        return (LottieRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_voucher_list, root, attachToRoot, component);
    }
}
