/*
 * Holds two views of a footer layout, a RelativeLayout and a FontTextView, as public final fields
 * that RelativeFooterBinding fills once through the protected constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AbstractRelativeFooterBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final FontTextView title;

    protected AbstractRelativeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root, FontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
    }

}
