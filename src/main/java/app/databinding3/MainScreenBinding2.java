/*
 * Holds the views of the fragment_select_address layout: an AppBarLayout and Toolbar, a
 * FontEditText with several icon views, many ConstraintLayout and LinearLayout containers, three
 * RecyclerViews and three ShimmerFrameLayouts. A subclass passes the found views to the protected
 * constructor, which stores each one in a final public field, and the static inflate overloads
 * create an instance from the layout. No variables or observed fields are declared here.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract, so instances come only from a subclass. The inflate methods cast to this type and
 * throw ClassCastException if the binding built for the layout is not one.
 */
public abstract class MainScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final FontTextView titleView;

    /**
     * The eight ConstraintLayout fields share one type, so the compiler cannot catch two of them
     * swapped in a subclass's constructor call.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final FontEditText searchField;

    @NonNull
    public final FontTextView emptyText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView micIcon;

    @NonNull
    public final AppCompatImageView filterIcon;

    @NonNull
    public final FontTextView resultCountText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * The binding only stores this reference to the imported library's scroll container and calls
     * nothing on it.
     */
    @NonNull
    public final StickyScrollView scrollView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A RecyclerView shows no items until an adapter and a layout manager are set on it, and this
     * binding sets neither; the caller must set both.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView recentView;

    @NonNull
    public final RecyclerView suggestionView;

    /**
     * A ShimmerFrameLayout draws a moving highlight over its children only while its shimmer runs.
     * The binding neither starts nor stops it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerList;

    @NonNull
    public final ShimmerFrameLayout shimmerRecent;

    @NonNull
    public final ShimmerFrameLayout shimmerSuggestion;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView primaryButtonText;

    @NonNull
    public final FontTextView secondaryText;

    @NonNull
    public final View dividerView;

    /**
     * As in the other holders, the third argument becomes ViewDataBinding's observed-field count.
     * The other arguments are stored in declaration order, and because many share a type, a
     * subclass that passes views out of order still compiles.
     */
    protected MainScreenBinding2(Object bindingComponent, View view,
                                 int layoutId,
                                 AppBarLayout appBarLayout,
                                 AppCompatImageView backIcon,
                                 FontTextView titleView,
                                 ConstraintLayout contentLayout,
                                 LinearLayout bannerLayout,
                                 ConstraintLayout searchLayout,
                                 LinearLayout filterLayout,
                                 ConstraintLayout emptyLayout,
                                 ConstraintLayout errorLayout,
                                 ConstraintLayout loadingLayout,
                                 ConstraintLayout listLayout,
                                 ConstraintLayout headerLayout,
                                 ConstraintLayout footerLayout,
                                 MaterialCardView cardView,
                                 AppCompatImageView searchIcon,
                                 FontEditText searchField,
                                 FontTextView emptyText,
                                 AppCompatImageView closeIcon,
                                 AppCompatImageView micIcon,
                                 AppCompatImageView filterIcon,
                                 FontTextView resultCountText,
                                 FontTextView subtitleText,
                                 StickyScrollView scrollView,
                                 CoordinatorLayout coordinatorLayout,
                                 RecyclerView listView,
                                 RecyclerView recentView,
                                 RecyclerView suggestionView,
                                 ShimmerFrameLayout shimmerList,
                                 ShimmerFrameLayout shimmerRecent,
                                 ShimmerFrameLayout shimmerSuggestion,
                                 Toolbar toolbar,
                                 FontTextView primaryButtonText,
                                 FontTextView secondaryText,
                                 View dividerView) {
        // Java requires this call first. ViewDataBinding keeps the component and the root view
        // before the fields are filled.
        super(bindingComponent, view, layoutId);
        this.appBarLayout = appBarLayout;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.searchIcon = searchIcon;
        this.searchField = searchField;
        this.emptyText = emptyText;
        this.closeIcon = closeIcon;
        this.micIcon = micIcon;
        this.filterIcon = filterIcon;
        this.resultCountText = resultCountText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.listView = listView;
        this.recentView = recentView;
        this.suggestionView = suggestionView;
        this.shimmerList = shimmerList;
        this.shimmerRecent = shimmerRecent;
        this.shimmerSuggestion = shimmerSuggestion;
        this.toolbar = toolbar;
        this.primaryButtonText = primaryButtonText;
        this.secondaryText = secondaryText;
        this.dividerView = dividerView;
    }

    /**
     * The default component is null unless one was set through
     * DataBindingUtil.setDefaultComponent. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The looked-up default component is forwarded to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply their own component. The layout resource is fixed, so every call
     * inflates fragment_select_address.
     */
    @NonNull
    public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainScreenBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
    }
}
