/*
 * Declares the fifteen views of a card layout that holds a ShimmerFrameLayout: a card, a title, an
 * icon, a row, a barrier, a divider and eight detail labels. The constructor passes its first
 * three arguments to ViewDataBinding and stores the rest, renaming as it goes. The detailText
 * arguments become the tv fields, card becomes cardOrderStatus, icon becomes ivServiceLogo and
 * shimmer becomes shimmerTracking.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialCardView cardOrderStatus;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final AppCompatImageView ivServiceLogo;
    @NonNull
    public final LinearLayoutCompat row;
    @NonNull
    public final ShimmerFrameLayout shimmerTracking;
    @NonNull
    public final FontTextView tvCreatedDate;
    @NonNull
    public final FontTextView tvOrderStatus;
    @NonNull
    public final FontTextView tvReceiverCity;
    @NonNull
    public final FontTextView tvReceiverName;
    @NonNull
    public final FontTextView tvServiceType;
    @NonNull
    public final FontTextView tvTotalPrice;
    @NonNull
    public final FontTextView tvTrackingMessage;
    @NonNull
    public final FontTextView tvWaybill;
    @NonNull
    public final View divider;

    /**
     * The eight detail arguments map in order, from detailText1 to tvCreatedDate through
     * detailText8 to tvWaybill. Swapping two arguments at the call site swaps what those fields
     * hold.
     */
    protected ShimmerCardBinding(final Object o, final View view, final int n, final Barrier barrier, final MaterialCardView card, final FontTextView titleText, final AppCompatImageView icon, final LinearLayoutCompat row, final ShimmerFrameLayout shimmer, final FontTextView detailText1, final FontTextView detailText2, final FontTextView detailText3, final FontTextView detailText4, final FontTextView detailText5, final FontTextView detailText6, final FontTextView detailText7, final FontTextView detailText8, final View divider) {
        super(o, view, n);
        this.barrier = barrier;
        this.cardOrderStatus = card;
        this.titleText = titleText;
        this.ivServiceLogo = icon;
        this.row = row;
        this.shimmerTracking = shimmer;
        this.tvCreatedDate = detailText1;
        this.tvOrderStatus = detailText2;
        this.tvReceiverCity = detailText3;
        this.tvReceiverName = detailText4;
        this.tvServiceType = detailText5;
        this.tvTotalPrice = detailText6;
        this.tvTrackingMessage = detailText7;
        this.tvWaybill = detailText8;
        this.divider = divider;
    }
}
