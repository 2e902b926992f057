/*
 * Holds typed handles for the views of one layout. It has a swipe-refresh container around a
 * nested scroll view, two RecyclerViews (one held inside a NestedScrollableHost), three shimmer
 * placeholders and four cards. It also has left and right icons, dividers and separators, an
 * action button, a guideline, a barrier, and FontTextViews for header, title, subtitle, address,
 * distance, discount, rating and review. A concrete subclass resolves these views and passes them
 * to the protected constructor, which stores each in a public final field. inflate produces an
 * instance from the layout resource through ViewDataBinding's helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.NestedScrollableHost;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class HomeShimmerBinding extends ViewDataBinding {
    public final FontTextView addressText, distanceText, discountText, ratingText,
            reviewText, subtitleText, titleText, headerText;
    public final View firstSeparator, secondSeparator, thirdSeparator, topDivider, bottomDivider;
    public final Barrier titleBarrier;
    public final MaterialButton actionButton;
    public final NestedScrollableHost nestedHost;
    public final CardView firstCard, fourthCard, secondCard, thirdCard;
    public final Guideline midGuideline;
    public final AppCompatImageView leftIcon, rightIcon;
    public final RecyclerView bottomRecycler, topRecycler;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout bottomShimmer;
    public final ShimmerFrameLayout middleShimmer;
    public final ShimmerFrameLayout topShimmer;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Takes 30 views in an order unrelated to the field declarations, and a subclass must match
     * this list exactly. Many neighbouring parameters share a type, such as the four CardViews,
     * the FontTextViews and the plain Views, so swapping two of them still compiles but exposes a
     * view under the wrong field name. Note that bottomShimmer comes after the two dividers rather
     * than next to the other shimmers.
     */
    protected HomeShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Barrier titleBarrier, MaterialButton actionButton,
                                 NestedScrollableHost nestedScrollableHost, CardView firstCard,
                                 CardView secondCard, CardView thirdCard, CardView fourthCard,
                                 Guideline midGuideline, AppCompatImageView leftIcon,
                                 AppCompatImageView rightIcon, FontTextView headerText,
                                 NestedScrollView scrollView, RecyclerView topRecycler,
                                 RecyclerView bottomRecycler, ShimmerFrameLayout topShimmer,
                                 ShimmerFrameLayout middleShimmer, View topDivider,
                                 View bottomDivider, ShimmerFrameLayout bottomShimmer,
                                 SwipeRefreshLayout refreshLayout, FontTextView titleText,
                                 FontTextView subtitleText, FontTextView distanceText,
                                 FontTextView discountText, FontTextView ratingText,
                                 FontTextView reviewText, FontTextView addressText,
                                 View firstSeparator, View secondSeparator, View thirdSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarrier = titleBarrier;
        this.actionButton = actionButton;
        this.nestedHost = nestedScrollableHost;
        this.firstCard = firstCard;
        this.fourthCard = fourthCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.midGuideline = midGuideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomRecycler = bottomRecycler;
        this.topRecycler = topRecycler;
        this.scrollView = scrollView;
        this.bottomShimmer = bottomShimmer;
        this.middleShimmer = middleShimmer;
        this.topShimmer = topShimmer;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
    }

    /**
     * Inflates with a null parent and no binding component, so the tree is detached and its top
     * element's layout params are not applied against any parent.
     */
    public static HomeShimmerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static HomeShimmerBinding inflateInternal(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the mapper's binding for this layout does not
        // extend this class.
        return (HomeShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
    }
}
