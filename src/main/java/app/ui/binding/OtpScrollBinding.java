/*
 * Abstract binding for the activity_otp_revamp screen. It holds references to the app bar and
 * toolbar, a scroll view, top and bottom ConstraintLayouts, a pin entry field, a Lottie animation,
 * a progress bar, a button, a header view and seven FontTextViews. A subclass supplies every view
 * through the positional constructor. Callers obtain an instance from the inflate methods, which
 * inflate the layout and cast the result to this type.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OtpScrollBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get the generic View API without a cast.
     */
    @NonNull public final android.view.View header;
    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView captionText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView helperText;
    /**
     * The Lottie animation view placed in this screen.
     */
    @NonNull public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final com.poovam.pinedittextfield.LinePinField pinField;
    /**
     * The NestedScrollView wrapping the screen content.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView messageText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView timerText;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView resendText;

    /**
     * Arguments are stored in the order declared. Seven of them share the FontTextView type and
     * two share ConstraintLayout, so passing them in the wrong order still compiles but binds the
     * wrong views to the fields.
     */
    protected OtpScrollBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View header
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , id.evdabex.aca.common.utils.ui.FontTextView titleText
        , id.evdabex.aca.common.utils.ui.FontTextView subtitleText
        , id.evdabex.aca.common.utils.ui.FontTextView captionText
        , id.evdabex.aca.common.utils.ui.FontTextView helperText
        , com.airbnb.lottie.LottieAnimationView animation
        , com.poovam.pinedittextfield.LinePinField pinField
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.Toolbar toolbar
        , id.evdabex.aca.common.utils.ui.FontTextView messageText
        , id.evdabex.aca.common.utils.ui.FontTextView timerText
        , id.evdabex.aca.common.utils.ui.FontTextView resendText
        ) {
        // Hands the root and field count to ViewDataBinding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.appBar = appBar;
        this.button = button;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.helperText = helperText;
        this.animation = animation;
        this.pinField = pinField;
        this.scrollView = scrollView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.timerText = timerText;
        this.resendText = resendText;
    }

    @NonNull
    public static OtpScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OtpScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding class for R.layout.activity_otp_revamp extends
        // OtpScrollBinding.
        return (OtpScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_revamp, root, attachToRoot, bindingComponent);
    }

}
