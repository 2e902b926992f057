/*
 * Abstract holder for three views of a card layout, the card, an icon image and a divider, each
 * stored once by the constructor in a public final field for code that holds the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ImageView iconImage;

    public final View divider;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, ImageView iconImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.iconImage = iconImage;
        this.divider = divider;
    }
}
