/*
 * Abstract binding for an order detail fragment layout. It exposes final references to the toolbar
 * and app bar, several ConstraintLayout sections, a scroll view with a list, many FontTextViews,
 * two image views, dividers, and six nested bindings for included layouts. All of these arrive
 * through one protected constructor in a fixed parameter order. The static inflate methods build
 * it from R.layout.fragment_order_details via ViewDataBinding.inflateInternal and cast the result.
 * The subclass the binding mapper returns is what locates each view and passes it in.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.databinding2.ImageBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class OrderDetailV2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull

    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout pickupLayout;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout paymentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final MaterialCardView summaryCard;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    /**
     * Nested binding for an included layout; its views are reached through this object rather than
     * directly from this class. The same holds for imageBinding, itemRow, buttonDivider,
     * infoCardLayout and cardItem.
     */
    @NonNull
    public final CheckoutFormBinding checkoutForm;
    @NonNull
    public final ImageBinding imageBinding;
    @NonNull
    public final ItemRowBinding itemRow;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ButtonDividerBinding buttonDivider;
    @NonNull
    public final InfoCardLayoutBinding infoCardLayout;
    @NonNull
    public final CardItemBinding2 cardItem;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView priceText;
    @NonNull
    public final FontTextView discountText;
    @NonNull
    public final FontTextView totalText;
    @NonNull
    public final FontTextView noteText;
    @NonNull
    public final FontTextView quantityText;
    @NonNull
    public final FontTextView statusText;
    @NonNull
    public final FontTextView labelText;
    @NonNull
    public final FontTextView actionText;
    @NonNull
    public final FontTextView backText;
    @NonNull
    public final FontTextView deliveryText;
    @NonNull
    public final FontTextView feeText;
    @NonNull
    public final FontTextView insuranceText;
    @NonNull
    public final FontTextView taxText;
    @NonNull
    public final FontTextView grandTotalText;
    @NonNull
    public final FontTextView hintText;
    @NonNull
    public final FontTextView shippingText;
    @NonNull
    public final FontTextView serviceText;
    @NonNull
    public final FontTextView pointText;
    @NonNull
    public final FontTextView voucherText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Takes 45 view parameters after the three ViewDataBinding ones, and callers must pass them in
     * exactly this order. Many share a type (21 FontTextViews, six ConstraintLayouts, three plain
     * Views), so a swap compiles without error and only shows as text or visibility landing on the
     * wrong view.
     */
    protected OrderDetailV2Binding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , ConstraintLayout headerLayout
            , ConstraintLayout pickupLayout
            , ConstraintLayout addressLayout
            , ConstraintLayout itemLayout
            , ConstraintLayout paymentLayout
            , ConstraintLayout footerLayout
            , MaterialCardView summaryCard
            , View divider
            , RelativeLayout rootLayout
            , ImageView backIcon
            , CheckoutFormBinding checkoutForm
            , ImageBinding imageBinding
            , ItemRowBinding itemRow
            , ImageView actionIcon
            , ButtonDividerBinding buttonDivider
            , InfoCardLayoutBinding infoCardLayout
            , CardItemBinding2 cardItem
            , LinearLayout bottomBar
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText
            , FontTextView priceText
            , FontTextView discountText
            , FontTextView totalText
            , FontTextView noteText
            , FontTextView quantityText
            , FontTextView statusText
            , FontTextView labelText
            , FontTextView actionText
            , FontTextView backText
            , FontTextView deliveryText
            , FontTextView feeText
            , FontTextView insuranceText
            , FontTextView taxText
            , FontTextView grandTotalText
            , FontTextView hintText
            , FontTextView shippingText
            , FontTextView serviceText
            , FontTextView pointText
            , FontTextView voucherText
            , View dividerTop
            , View dividerBottom
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its per-field
        // listener storage from it.
        super(bindingComponent, root, localFieldCount);
        // Plain assignment, one per parameter, with no checks, so the @NonNull annotations rely on
        // the subclass passing real views.
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.pickupLayout = pickupLayout;
        this.addressLayout = addressLayout;
        this.itemLayout = itemLayout;
        this.paymentLayout = paymentLayout;
        this.footerLayout = footerLayout;
        this.summaryCard = summaryCard;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.checkoutForm = checkoutForm;
        this.imageBinding = imageBinding;
        this.itemRow = itemRow;
        this.actionIcon = actionIcon;
        this.buttonDivider = buttonDivider;
        this.infoCardLayout = infoCardLayout;
        this.cardItem = cardItem;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.backText = backText;
        this.deliveryText = deliveryText;
        this.feeText = feeText;
        this.insuranceText = insuranceText;
        this.taxText = taxText;
        this.grandTotalText = grandTotalText;
        this.hintText = hintText;
        this.shippingText = shippingText;
        this.serviceText = serviceText;
        this.pointText = pointText;
        this.voucherText = voucherText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static OrderDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static OrderDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates fragment_order_details and asks the binding mapper for the
        // matching binding. The cast fails with ClassCastException if that binding is not a
        // subclass of this type.
        return ((OrderDetailV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, dataBindingComponent));
    }

}
