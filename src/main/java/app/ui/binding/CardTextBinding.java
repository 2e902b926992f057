/*
 * Holds final references to the ten views of a layout built around a MaterialCardView, set once by
 * a subclass constructor that has already located them; no layout is inflated and no data is bound
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView nameText;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FontTextView phoneText;
    @NonNull
    public final FontTextView ecommerceCountText;
    @NonNull
    public final FontTextView moreEcommerceText;
    @NonNull
    public final FontTextView btnUnlink;
    @NonNull
    public final FontTextView noteText;
    @NonNull
    public final FontTextView statusText;
    /**
     * No adapter or layout manager is attached here, and a RecyclerView draws no items until the
     * caller sets both.
     */
    @NonNull
    public final RecyclerView ecommerceIconList;
    @NonNull
    public final View divider;

    /**
     * Views are matched by position, not by name: titleText goes to nameText, subtitleText to
     * phoneText, detailText to ecommerceCountText, valueText to moreEcommerceText and labelText to
     * btnUnlink.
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
        this.nameText = titleText;
        this.card = card;
        this.phoneText = subtitleText;
        this.ecommerceCountText = detailText;
        this.moreEcommerceText = valueText;
        this.btnUnlink = labelText;
        this.noteText = noteText;
        this.statusText = status;
        this.ecommerceIconList = list;
        this.divider = divider;
    }
}
