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

/**
 * Base type for the insurance placeholder card, holding eight detail texts inside a shimmer
 * container. OrderClaimFormBinding includes this layout at slot 3.
 */
public abstract class ShimmerCardBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayoutCompat row;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final FontTextView detailText1;
    @NonNull
    public final FontTextView detailText2;
    @NonNull
    public final FontTextView detailText3;
    @NonNull
    public final FontTextView detailText4;
    @NonNull
    public final FontTextView detailText5;
    @NonNull
    public final FontTextView detailText6;
    @NonNull
    public final FontTextView detailText7;
    @NonNull
    public final FontTextView detailText8;
    @NonNull
    public final View divider;

    /**
     * Detail texts one to eight map to slots in their own order; the Impl does not number them in
     * sequence, so rely on the casts, not the slots.
     */
    protected ShimmerCardBinding(final Object o, final View view, final int n, final Barrier barrier, final MaterialCardView card, final FontTextView titleText, final AppCompatImageView icon, final LinearLayoutCompat row, final ShimmerFrameLayout shimmer, final FontTextView detailText1, final FontTextView detailText2, final FontTextView detailText3, final FontTextView detailText4, final FontTextView detailText5, final FontTextView detailText6, final FontTextView detailText7, final FontTextView detailText8, final View divider) {
        super(o, view, n);
        this.barrier = barrier;
        this.card = card;
        this.titleText = titleText;
        this.icon = icon;
        this.row = row;
        this.shimmer = shimmer;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.divider = divider;
    }
}
