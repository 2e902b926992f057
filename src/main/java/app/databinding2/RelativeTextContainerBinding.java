/*
 * Abstract base exposing a RelativeLayout and a text view as public final fields. The constructor
 * forwards the root and field count to ViewDataBinding and keeps both references. In
 * RelativeDetailBinding the rootLayout field receives an inner container, not the layout's root.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class RelativeTextContainerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final FontTextView textView;

    protected RelativeTextContainerBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , FontTextView textView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
