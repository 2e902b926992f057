/*
 * Declares the views of the activity_account_email_verification layout as public final fields: an
 * app bar and toolbar, a LinePinField, a Lottie animation view, several FontTextViews, a button
 * and a ProgressBar. A concrete subclass locates and casts each view and passes them to the
 * protected constructor in declaration order. The static inflate methods inflate the layout and
 * return the binding the library creates, holding all of them.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PinVerificationBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * coordinatorLayout is a ConstraintLayout, not the CoordinatorLayout root; the subclass takes
     * it from slot 4 and keeps the real root privately.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView headerText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView messageText;
    /**
     * timerValue and timerVerify are both FontTextViews, filled from slots 9 and 13.
     */
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView timerValue;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView timerVerify;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieImage;
    @NonNull
    public final com.poovam.pinedittextfield.LinePinField pinEditText;
    /**
     * progressBar holds a NestedScrollView, not a spinner; the ProgressBar is progressBarLoader.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBarLoader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvResendAction;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvResendLabel;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvResendValue;

  /**
   * Arguments are matched by position, and seven of the parameters are FontTextViews, so a swap
   * compiles silently and binds the wrong text view.
   */
  protected PinVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout
        , id.evdabex.aca.common.utils.ui.FontTextView headerText
        , id.evdabex.aca.common.utils.ui.FontTextView messageText
        , id.evdabex.aca.common.utils.ui.FontTextView timerValue
        , id.evdabex.aca.common.utils.ui.FontTextView timerVerify
        , com.airbnb.lottie.LottieAnimationView lottieImage
        , com.poovam.pinedittextfield.LinePinField pinEditText
        , androidx.core.widget.NestedScrollView progressBar
        , android.widget.ProgressBar progressBarLoader
        , androidx.appcompat.widget.Toolbar toolbar
        , id.evdabex.aca.common.utils.ui.FontTextView tvResendAction
        , id.evdabex.aca.common.utils.ui.FontTextView tvResendLabel
        , id.evdabex.aca.common.utils.ui.FontTextView tvResendValue
        ) {
        // The subclass passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.appBar = appBar;
        this.button = button;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerText = headerText;
        this.messageText = messageText;
        this.timerValue = timerValue;
        this.timerVerify = timerVerify;
        this.lottieImage = lottieImage;
        this.pinEditText = pinEditText;
        this.progressBar = progressBar;
        this.progressBarLoader = progressBarLoader;
        this.toolbar = toolbar;
        this.tvResendAction = tvResendAction;
        this.tvResendLabel = tvResendLabel;
        this.tvResendValue = tvResendValue;
    }

    @NonNull
    public static PinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        // Equivalent to inflate(inflater, null).
        return inflate(inflater, null);
    }
    @NonNull
    public static PinVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is inflated without a parent and not attached; the caller must place getRoot()
        // into a window or container itself.
        return ViewDataBinding.<PinVerificationBinding>inflateInternal(inflater, R.layout.activity_account_email_verification, null, false, bindingComponent);
    }
}
