/*
 * Declares typed references to twenty of the views of the activity_item_list layout and inflates
 * that layout through the data-binding runtime. A subclass such as SearchBinding finds the views
 * and passes them to the protected constructor, which stores each one in a public final field. The
 * static inflate overloads call ViewDataBinding.inflateInternal with the layout id and cast the
 * result to this abstract type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * The parameter order is the contract with subclasses. Three AppCompatImageView parameters sit
 * together, and so do three FontTextView parameters, so a swapped argument still compiles but
 * binds the wrong icon or text.
 */
public abstract class ProductListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout bottomLayout;
    public final MaterialCardView cardView;
    public final FontEditText searchInput;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView menuIcon;
    public final LottieAnimationView animationView;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final FontTextView actionText;

    /**
     * viewCount goes to ViewDataBinding as the local observable field count, and SearchBinding
     * passes 0. Each view is stored exactly as passed, with no checks.
     */
    protected ProductListBinding(Object component, View view, int viewCount, AppBarLayout appBar, MaterialButton button, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout containerLayout, ConstraintLayout bodyLayout, ConstraintLayout bottomLayout, MaterialCardView cardView, FontEditText searchInput, AppCompatImageView backIcon, AppCompatImageView closeIcon, AppCompatImageView menuIcon, LottieAnimationView animationView, NestedScrollView scrollView, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Toolbar toolbar, FontTextView titleText, FontTextView subtitleText, FontTextView actionText) {
        super(component, view, viewCount);
        this.appBar = appBar;
        this.button = button;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.bodyLayout = bodyLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Passes a null component to the four-argument overload.
     */
    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Adds the inflated tree to root only when attachToRoot is true. The cast throws if
     * activity_item_list's binding is not a ProductListBinding.
     */
    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_list, root, attachToRoot, component);
    }
}
