/*
 * Abstract base giving an image view and title and subtitle text views as public final fields. The
 * constructor forwards the root and field count to ViewDataBinding and stores the three references
 * a subclass supplies.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final FontTextView subtitleView;

    public final FontTextView titleView;

    /**
     * Subclasses pass the image first, then the title, then the subtitle.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , FontTextView titleView
            , FontTextView subtitleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
