/*
 * Holds public final references to a small layout's views, set once through the protected
 * constructor by a subclass: a ConstraintLayout, two ImageViews, two FontTextViews and a divider
 * View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView imageView1;
    public final FontTextView textView1;
    public final FontTextView textView2;
    public final ImageView imageView2;
    public final View divider;

    /**
     * Stores arguments by position; divider is a plain View, so any view class fits it.
     */
    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView imageView1, FontTextView textView1, FontTextView textView2,
            ImageView imageView2, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.divider = divider;
    }
}
