/*
 * Abstract data-binding holder for a card item layout. It keeps final references to the card, its
 * content container, four text views and a divider. Its static inflate methods build it from
 * R.layout.item_history_order through ViewDataBinding.inflateInternal, which returns the binding
 * that the mapper pairs with that layout, cast to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull

    public final MaterialCardView promoCard;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView priceText;
    @NonNull
    public final FontTextView badgeText;
    @NonNull
    public final View dividerView;

    protected ItemCardBinding2(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout contentLayout
            , MaterialCardView promoCard
            , FontTextView titleText
            , FontTextView subtitleText
            , FontTextView priceText
            , FontTextView badgeText
            , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.promoCard = promoCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding mapper returns a subclass of this type for
        // item_history_order; any other class fails here with ClassCastException.
        return ((ItemCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_order, root, attachToRoot, dataBindingComponent));
    }

}
