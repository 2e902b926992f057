package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract base for a card with text fields, a list and a divider. Views are assigned to fields in
 * constructor parameter order.
 */
public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView detailText;
    @NonNull
    public final FontTextView valueText;
    @NonNull
    public final FontTextView labelText;
    @NonNull
    public final FontTextView noteText;
    @NonNull
    public final FontTextView statusText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View divider;

    /**
     * The parameter named status is stored in statusText. Every other parameter goes to the field
     * with its own name.
     */
    protected CardTextBinding(Object component, View bvView, int variableCount
            , FontTextView titleText
            , MaterialCardView card
            , FontTextView subtitleText
            , FontTextView detailText
            , FontTextView valueText
            , FontTextView labelText
            , FontTextView noteText
            , FontTextView status
            , RecyclerView list
            , View divider) {
        super(component, bvView, variableCount);
        this.titleText = titleText;
        this.card = card;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.statusText = status;
        this.list = list;
        this.divider = divider;
    }
}
