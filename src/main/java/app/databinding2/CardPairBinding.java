/*
 * Abstract base holding a root ConstraintLayout, two MaterialCardViews and title, subtitle and
 * footer text views. It does no lookup itself: a subclass resolves the views and hands them to the
 * constructor. The constructor forwards the root and field count to ViewDataBinding and keeps each
 * reference in a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardPairBinding extends ViewDataBinding {

    public final MaterialCardView firstCard;

    public final FontTextView footerView;

    public final MaterialCardView secondCard;

    public final FontTextView subtitleView;

    public final FontTextView titleView;
    public final ConstraintLayout rootLayout;
    /**
     * Order is root, first card, second card, title, subtitle, footer. Two cards and three text
     * views share types, so a subclass that passes them out of order compiles but wires the wrong
     * view to a field.
     */
    protected CardPairBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , MaterialCardView firstCard
            , MaterialCardView secondCard
            , FontTextView titleView
            , FontTextView subtitleView
            , FontTextView footerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
