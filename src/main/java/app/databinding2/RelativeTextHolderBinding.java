package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base binding with a RelativeLayout and a single text view.
 */
public abstract class RelativeTextHolderBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final FontTextView textView;

    protected RelativeTextHolderBinding(Object f, View l, int i
            , RelativeLayout r
            , FontTextView t
            ) {
        // The int is passed through as the observable field count.
        super(f, l, i);
        this.rootLayout = r;
        this.textView = t;
    }
}
