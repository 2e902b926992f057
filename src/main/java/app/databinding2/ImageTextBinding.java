package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base binding holding an image and two text views for layouts that share them.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final FontTextView subtitleView;

    public final FontTextView titleView;

    protected ImageTextBinding(Object f, View l, int i
            , AppCompatImageView i1
            , FontTextView t1
            , FontTextView s1
            ) {
        // The int is the observable field count passed to ViewDataBinding.
        super(f, l, i);
        this.imageView = i1;
        this.titleView = t1;
        this.subtitleView = s1;
    }
}
