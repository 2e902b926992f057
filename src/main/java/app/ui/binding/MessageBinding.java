/*
 * Abstract holder for a message layout's root ConstraintLayout and its text view, which a subclass
 * passes in already found and cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class MessageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FontTextView messageText;

    /**
     * The base constructor runs first; both fields are then fixed for the binding's life.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FontTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
