/*
 * Abstract base holding a button, a root ConstraintLayout, an icon, a Lottie animation view, title
 * and subtitle text views, and a divider typed as plain View. A subclass locates these views and
 * passes them in. The constructor forwards the root and field count to ViewDataBinding and stores
 * each one in a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LottieBinding2 extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final MaterialButton button;

    /**
     * Typed as View, so any widget can fill this slot.
     */
    public final View dividerView;

    public final AppCompatImageView iconView;

    public final FontTextView subtitleView;

    public final FontTextView titleView;
    public final ConstraintLayout rootLayout;
    /**
     * Order is button, root, icon, animation, title, subtitle, divider. The two text views share a
     * type, so swapping them compiles but crosses the fields.
     */
    protected LottieBinding2(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
            , ConstraintLayout rootLayout
            , AppCompatImageView iconView
            , LottieAnimationView animationView
            , FontTextView titleView
            , FontTextView subtitleView
            , View dividerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }
}
