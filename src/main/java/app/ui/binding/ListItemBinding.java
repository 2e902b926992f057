/*
 * Abstract holder for five views of a list item, exposed as public final fields; a subclass finds
 * and casts the views and passes them to the constructor in its parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final RecyclerView listView;
    public final FontTextView titleText;
    public final View dividerView;

    /**
     * dividerView accepts any View, while the other parameters need their declared widget classes,
     * so a subclass's casts must produce those types.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView iconImage, RecyclerView listView,
            FontTextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.listView = listView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
