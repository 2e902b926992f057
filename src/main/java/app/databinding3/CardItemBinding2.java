/*
 * Holds typed references to the views of one card item: an icon image, the card container, a
 * divider, an arrow image and a title text. A concrete subclass finds these views in the inflated
 * layout and passes them to the protected constructor, which stores each in a public final field
 * for callers to use directly.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView imageArrow;

    @NonNull
    public final FontTextView titleText;

    protected CardItemBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
                               final AppCompatImageView imageIcon, final MaterialCardView cardView,
                               final View dividerView, final AppCompatImageView imageArrow, final FontTextView titleText) {
        // Java requires the base call first; each view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.imageArrow = imageArrow;
        this.titleText = titleText;
    }
}
