/*
 * Abstract binding for an OTP verification screen. It keeps final references to the app bar and
 * toolbar, top and bottom ConstraintLayouts, a Lottie animation, a pin field, a progress bar, a
 * button and four FontTextViews. A subclass such as OtpVerificationBindingImpl finds the views and
 * passes them once through the positional constructor. Callers then use the public fields
 * directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    /**
     * The AppBarLayout that holds the toolbar.
     */
    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    /**
     * The LinePinField used for pin entry.
     */
    @NonNull
    public final com.poovam.pinedittextfield.LinePinField pinField;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView messageText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView timerText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView resendText;

    /**
     * Argument order must match the subclass call exactly. titleText, messageText, timerText and
     * resendText share one type, as do topLayout and bottomLayout, so swapped arguments compile
     * and bind the wrong views.
     */
    protected OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , id.evdabex.aca.common.utils.ui.FontTextView titleText
        , com.google.android.material.button.MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , com.airbnb.lottie.LottieAnimationView animation
        , com.poovam.pinedittextfield.LinePinField pinField
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.Toolbar toolbar
        , id.evdabex.aca.common.utils.ui.FontTextView messageText
        , id.evdabex.aca.common.utils.ui.FontTextView timerText
        , id.evdabex.aca.common.utils.ui.FontTextView resendText
        ) {
        // ViewDataBinding is set up with the root and field count before the view fields are
        // filled.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.button = button;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.animation = animation;
        this.pinField = pinField;
        this.progress = progress;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.timerText = timerText;
        this.resendText = resendText;
    }
}
