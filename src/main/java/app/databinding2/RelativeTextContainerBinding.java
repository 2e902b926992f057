package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class RelativeTextContainerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final FontTextView textView;

    protected RelativeTextContainerBinding(Object f, View l, int i
            , RelativeLayout r
            , FontTextView t
            ) {
        super(f, l, i);
        this.rootLayout = r;
        this.textView = t;
    }
}
