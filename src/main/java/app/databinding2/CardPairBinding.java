package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base binding with two cards and title, subtitle and footer texts.
 */
public abstract class CardPairBinding extends ViewDataBinding {

    public final MaterialCardView firstCard;

    public final FontTextView footerView;

    public final MaterialCardView secondCard;

    public final FontTextView subtitleView;

    public final FontTextView titleView;
    public final ConstraintLayout rootLayout;
    protected CardPairBinding(Object f, View l, int i
            , ConstraintLayout c
            , MaterialCardView m
            , MaterialCardView m1
            , FontTextView t1
            , FontTextView s1
            , FontTextView f1
            ) {
        // The int is the observable field count for ViewDataBinding.
        super(f, l, i);
        // Fields are assigned from parameters in order, so callers must pass views in constructor
        // order.
        this.rootLayout = c;
        this.firstCard = m;
        this.secondCard = m1;
        this.titleView = t1;
        this.subtitleView = s1;
        this.footerView = f1;
    }
}
