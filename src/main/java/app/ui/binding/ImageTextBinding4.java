/*
 * Holds a ConstraintLayout, an image, a text view and a divider view as public final fields, set
 * once by a subclass through the protected constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final View divider;

    /**
     * The root and localFieldCount go to ViewDataBinding. The four views are stored as passed, in
     * parameter order.
     */
    protected ImageTextBinding4(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , AppCompatImageView imageView
        , FontTextView titleText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.divider = divider;
    }

}
