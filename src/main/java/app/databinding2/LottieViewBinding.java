/*
 * Declares the view references for an animation layout with caption, subtitle and title text
 * around a LottieAnimationView. The constructor takes the views in a different order from the
 * field declarations, with the root container second, so subclasses must follow the parameter
 * list.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LottieViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FontTextView captionText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final FontTextView titleText;

    protected LottieViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView captionText
        , ConstraintLayout rootContainer
        , LottieAnimationView animationView
        , FontTextView subtitleText
        , FontTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.rootContainer = rootContainer;
        this.titleText = titleText;
    }
}
