/*
 * Declares typed handles for the views of one inflated screen: an app bar with a toolbar and
 * title, a filter bar holding a sort radio group and a horizontal chip scroller, a pull-to-refresh
 * results list, a loading shimmer, and empty and error texts. A concrete subclass finds each view
 * and passes it to the protected constructor, which stores it in a public final field so callers
 * reach views without lookups. Callers get an instance through inflate, which goes through
 * ViewDataBinding's inflation helper for the layout resource and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;

import id.evdabex.aca.R;

public abstract class AppBarFilterBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Barrier filterBarrier;
    public final FontTextView titleText, errorText, emptyText;
    public final HorizontalScrollView chipScroll;
    public final PresetRadioGroup sortGroup;
    public final RecyclerView resultsRecycler;
    public final ShimmerFrameLayout loadingShimmer;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final LinearLayoutCompat filterBar;
    public final ConstraintLayout container;

    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * follow this parameter list exactly. The parameter named root is stored as container, and
     * resultRecycler is stored as resultsRecycler.
     */
    protected AppBarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBarLayout, Barrier filterBarrier,
                                  FontTextView titleText, ConstraintLayout root,
                                  HorizontalScrollView chipScroll, LinearLayoutCompat filterBar,
                                  PresetRadioGroup sortGroup, RecyclerView resultRecycler,
                                  ShimmerFrameLayout loadingShimmer, SwipeRefreshLayout refreshLayout,
                                  Toolbar toolbar, FontTextView emptyText, FontTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        this.filterBarrier = filterBarrier;
        this.titleText = titleText;
        this.container = root;
        this.chipScroll = chipScroll;
        this.filterBar = filterBar;
        this.sortGroup = sortGroup;
        this.resultsRecycler = resultRecycler;
        this.loadingShimmer = loadingShimmer;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    /**
     * Inflates with no parent view and no binding component. The new tree is not attached, and
     * layout params on its top element are not resolved against a parent.
     */
    public static AppBarFilterBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static AppBarFilterBinding inflateInternal(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the binding the data-binding mapper creates for
        // this layout is not a subclass of this type.
        return (AppBarFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_vouchers, null, false, component);
    }
}
