/*
 * Declares handles for a screen with an app bar, toolbar, a Lottie animation, three text labels
 * and two buttons. The two static inflate overloads always inflate the layout with no parent and
 * unattached, and return it cast to this abstract type. Callers size and attach the returned root
 * themselves, for example through setContentView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class LottieToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialButton cancelButton;

    public final MaterialButton saveButton;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView animationView;

    public final Toolbar toolbar;

    public final FontTextView titleText;

    public final FontTextView subtitleText;

    public final FontTextView captionText;

    /**
     * Keeps the views passed up by the subclass; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected LottieToolbarBinding(Object component, View root, int localFieldCount, AppBarLayout appBar,
                                   MaterialButton cancelButton, MaterialButton saveButton,
                                   ConstraintLayout contentLayout, LottieAnimationView animationView,
                                   Toolbar toolbar, FontTextView titleText, FontTextView subtitleText, FontTextView captionText) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    public static LottieToolbarBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the two-argument overload.
        return inflate(inflater, null);
    }

    public static LottieToolbarBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag mean the root gets no layout parameters from a
        // parent until it is added to one.
        return (LottieToolbarBinding) inflateInternal(
            inflater, R.layout.activity_referral_rewards_claim, null, false, component
        );
    }

}
