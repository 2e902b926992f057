/*
 * Holds typed references to a ConstraintLayout, an icon, and title and subtitle text views, all
 * set once by a subclass constructor and then read directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final FontTextView subtitle;
    public final ConstraintLayout root;
    public final FontTextView title;
    /**
     * rootLayout fills the public field root, separate from the View root given to
     * ViewDataBinding.
     */
    protected ItemHeaderBinding(Object component, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView icon
        , FontTextView title
        , FontTextView subtitle
    ) {
        super(component, root, localFieldCount);
        this.root = rootLayout;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
