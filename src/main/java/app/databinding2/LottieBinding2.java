package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base binding with a Lottie animation, button, icon, two texts and a divider.
 */
public abstract class LottieBinding2 extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final MaterialButton button;

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final FontTextView subtitleView;

    public final FontTextView titleView;
    public final ConstraintLayout rootLayout;
    protected LottieBinding2(Object f, View l, int i
            , MaterialButton b
            , ConstraintLayout c
            , AppCompatImageView i1
            , LottieAnimationView l1
            , FontTextView t1
            , FontTextView s1
            , View d
            ) {
        // The int is the observable field count for ViewDataBinding.
        super(f, l, i);
        this.button = b;
        this.rootLayout = c;
        this.iconView = i1;
        this.animationView = l1;
        this.titleView = t1;
        this.subtitleView = s1;
        // The divider is typed as a plain View, so any view type fits there.
        this.dividerView = d;
    }
}
