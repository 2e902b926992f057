/*
 * Abstract base exposing a RelativeLayout and a text view as public final fields, stored after the
 * root and field count go to ViewDataBinding. RelativeInfoBinding fills rootLayout with a
 * container nested inside the actual root.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class RelativeTextHolderBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final FontTextView textView;

    protected RelativeTextHolderBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , FontTextView textView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
