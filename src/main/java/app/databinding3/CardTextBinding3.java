/*
 * Holds a card with a title view and a body text view for R.layout.chip_counter_wp. The static
 * factories inflate that layout with no parent and return the binding cast to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class CardTextBinding3 extends ViewDataBinding {
    // views
    public final id.evdabex.aca.common.utils.ui.FontTextView bodyText;
    public final com.google.android.material.card.MaterialCardView card;
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;

    /**
     * Stores views that a subclass has already looked up, in the parameter order body, card,
     * title.
     */
    protected CardTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , id.evdabex.aca.common.utils.ui.FontTextView bodyText, com.google.android.material.card.MaterialCardView card
        , id.evdabex.aca.common.utils.ui.FontTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.card = card;
        this.titleText = titleText;
    }

    public static CardTextBinding3 inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, null);
    }

    public static CardTextBinding3 inflateWith(LayoutInflater inflater
        , Object component) {
        // A null parent with attachToRoot false returns the layout unattached, so the caller adds
        // the root view to a container itself.
        return (CardTextBinding3)ViewDataBinding.inflateInternal(inflater
            , R.layout.chip_counter_wp, null, false, component);
    }
}
