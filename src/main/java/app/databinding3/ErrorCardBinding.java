/*
 * Holds typed references to four views of the error card layout, assigned once through the
 * protected constructor. In this document it is reached as the included binding created by
 * CheckoutDetailBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ErrorCardBinding extends ViewDataBinding {
    public final FontTextView titleText;
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final FontTextView messageText;

    protected ErrorCardBinding(Object component, View view, int viewCount, FontTextView titleText, MaterialCardView cardView, LinearLayout contentLayout, FontTextView messageText) {
        super(component, view, viewCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
}
