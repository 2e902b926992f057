/*
 * Abstract data binding holder for a card layout: it keeps final references to the root card, an
 * inner ConstraintLayout, four divider views, two icon views and a FontTextView label. A subclass
 * finds these views once and passes them to the constructor. Callers then read the public fields
 * directly and never search the view tree again.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.view.View dividerStart;
    @NonNull
    public final android.view.View dividerEnd;
    @NonNull
    public final android.view.View iconStart;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView label;
    @NonNull
    public final android.view.View iconEnd;

    /**
     * Each view argument is stored as given. The super call forwards localFieldCount, which
     * ViewDataBinding uses to size its observer bookkeeping; CardGridBindingImpl passes 0 because
     * it observes nothing.
     */
    protected CardGridBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.view.View dividerStart
        , android.view.View dividerEnd
        , android.view.View iconStart
        , id.evdabex.aca.common.utils.ui.FontTextView label
        , android.view.View iconEnd
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.container = container;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.iconStart = iconStart;
        this.label = label;
        this.iconEnd = iconEnd;
    }
}
