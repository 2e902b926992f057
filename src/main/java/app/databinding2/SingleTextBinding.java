/*
 * Holds a single FontTextView reference that subclasses supply through the constructor after
 * mapping their layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FontTextView textView;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
