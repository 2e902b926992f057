/*
 * Declares typed final fields for a list row's title text, divider, icon and subtitle text. A
 * concrete subclass finds these views and passes them by position to the protected constructor,
 * which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontTextView subtitleText;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FontTextView titleText, View divider, ImageView iconImage, FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
