/*
 * Builds custom-layout AlertDialogs for yes/no prompts in four variants that follow one recipe:
 * inflate a binding, hide the optional views, fill in the texts, style the positive button, create
 * the dialog, then wire the buttons. Each button handler reports Side.RIGHT for the positive
 * button or Side.LEFT for the negative one to the optional SideListener, then dismisses the
 * dialog. buildDialog returns its dialog without showing it, while the other three call show()
 * themselves. The $default variants turn a bit mask into fallback arguments before delegating.
 */
package app.util;

import app.databinding2.CardActionBinding;
import app.databinding2.ButtonPairBinding;
import app.databinding2.PriceSummaryBinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import id.evdabex.aca.common.utils.ui.FontButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogsKt {
    /**
     * Returns the dialog without calling show(), so the caller decides when to display it. A null
     * title or message hides its text view, and showClose decides whether the close container can
     * be tapped at all.
     */
    public static final AlertDialog buildDialog(Context context, String title, String message, boolean showNegative, boolean cancelable, String positiveText, String negativeText, SideListener sideListener, Integer margin, boolean allCaps, Drawable positiveBackground, boolean showClose, Function0 onClose) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with no parent so that its root can be handed to the dialog builder as the
        // content view.
        CardActionBinding cardActionBinding = CardActionBinding.inflate(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(cardActionBinding, "inflate(...)");
        // GONE rather than INVISIBLE, so a lone positive button takes no space from the hidden
        // negative one.
        if (!showNegative) {
            cardActionBinding.firstButton.setVisibility(View.GONE);
        }
        // Only null hides the view; an empty string leaves an empty but visible label.
        if (title == null) {
            cardActionBinding.labelView.setVisibility(View.GONE);
        }
        if (message == null) {
            cardActionBinding.valueView.setVisibility(View.GONE);
        }
        cardActionBinding.valueView.setText(message);
        cardActionBinding.labelView.setText(title);
        // negativeText goes on firstButton and positiveText on secondButton; the click wiring
        // below keeps the same pairing.
        cardActionBinding.firstButton.setText(negativeText);
        cardActionBinding.secondButton.setText(positiveText);
        // Only the positive button gets the horizontal margin, and margin is passed to
        // ViewUtils.setHorizontalMargins as given.
        if (margin != null) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FontButton fontButton = cardActionBinding.secondButton;
            Intrinsics.checkNotNullExpressionValue(fontButton, "buttonPositive");
            viewUtils.setHorizontalMargins(fontButton, margin);
        }
        cardActionBinding.firstButton.setAllCaps(allCaps);
        cardActionBinding.secondButton.setAllCaps(allCaps);
        // Without a drawable, the positive button keeps the background from the layout.
        if (positiveBackground != null) {
            cardActionBinding.secondButton.setBackground(positiveBackground);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(cardActionBinding.getRoot());
        // The dialog must exist before the listeners are set, because each lambda captures it in
        // order to dismiss it.
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        cardActionBinding.secondButton.setOnClickListener(view -> DialogsKt.onPositiveClick(sideListener, dialog, view));
        cardActionBinding.firstButton.setOnClickListener(view -> DialogsKt.onNegativeClick(sideListener, dialog, view));
        // The close container runs onClose, if there is one, and then dismisses; it reports no
        // Side to the listener.
        cardActionBinding.frameContainer.setOnClickListener(view -> DialogsKt.onCallbackClick(onClose, dialog, view));
        // Hiding the container with GONE makes its listener unreachable by tapping, so onClose
        // only runs from a tap when showClose is true.
        if (!showClose) {
            cardActionBinding.frameContainer.setVisibility(View.GONE);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so the window adds no background behind
            // the inflated layout. getWindow() can return null, hence the check.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // One flag controls both cancelling by a tap outside and cancelling with the back key. A
        // cancel goes through none of the button handlers, so the SideListener is not called.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Each set bit in mask replaces the parameter at that position, counting context as position
     * 0, with a fallback. For example, mask 0x60 sets bits 5 and 6, which gives "Yes" and "No" as
     * the two button labels, and 0x200 forces allCaps to true. No bits are checked for title,
     * message, showNegative, cancelable or showClose, so those always pass through unchanged.
     */
    public static AlertDialog buildDialog$default(Context context, String title, String message, boolean showNegative, boolean cancelable, String positiveText, String negativeText, SideListener sideListener, Integer margin, boolean allCaps, Drawable positiveBackground, boolean showClose, Function0 onClose, int mask, Object marker) {
        return DialogsKt.buildDialog(context, title, message, showNegative, cancelable,
                (mask & 0x20) != 0 ? "Yes" : positiveText, (mask & 0x40) != 0 ? "No" : negativeText,
                (mask & 0x80) != 0 ? null : sideListener, (mask & 0x100) != 0 ? null : margin,
                (mask & 0x200) != 0 ? true : allCaps, (mask & 0x400) != 0 ? null : positiveBackground, showClose,
                (mask & 0x1000) != 0 ? null : onClose);
    }

    /**
     * Notifies the listener before dismissing, so the listener runs while the dialog is still
     * showing. With no listener, the click only dismisses.
     */
    private static final void onPositiveClick(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.RIGHT);
        }
        dialog.dismiss();
    }

    /**
     * Mirrors onPositiveClick but reports Side.LEFT for the negative button.
     */
    private static final void onNegativeClick(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.LEFT);
        }
        dialog.dismiss();
    }

    /**
     * Runs the optional close callback, then dismisses whether or not a callback was given.
     */
    private static final void onCallbackClick(Function0 onClose, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (onClose != null) {
            onClose.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Uses a layout in which titleText acts as the negative button and subtitleText as the
     * positive one. All strings are non-null, so emptiness rather than null decides visibility.
     * The dialog is shown before it is returned.
     */
    public static final AlertDialog showMessageDialog(Context context, String messageBold, boolean showNegative, boolean cancelable, String btnPositiveText, String btnNegativeText, SideListener sideListener, String title, String messageRegular) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageBold, "messageBold");
        Intrinsics.checkNotNullParameter(btnPositiveText, "btnPositiveText");
        Intrinsics.checkNotNullParameter(btnNegativeText, "btnNegativeText");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messageRegular, "messageRegular");
        PriceSummaryBinding priceSummaryBinding = PriceSummaryBinding.inflate(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(priceSummaryBinding, "inflate(...)");
        // INVISIBLE keeps the space of the negative control and of the divider in the layout,
        // unlike the GONE used for the text views below.
        if (!showNegative) {
            priceSummaryBinding.titleText.setVisibility(View.INVISIBLE);
            priceSummaryBinding.dividerView.setVisibility(View.INVISIBLE);
        }
        // For example, an empty title hides totalText while a non-empty messageBold still shows
        // priceText.
        if (title.length() == 0) {
            priceSummaryBinding.totalText.setVisibility(View.GONE);
        }
        if (messageRegular.length() == 0) {
            priceSummaryBinding.discountText.setVisibility(View.GONE);
        }
        if (messageBold.length() == 0) {
            priceSummaryBinding.priceText.setVisibility(View.GONE);
        }
        priceSummaryBinding.totalText.setText(title);
        priceSummaryBinding.discountText.setText(messageRegular);
        priceSummaryBinding.priceText.setText(messageBold);
        // The button labels go into the text views that the click listeners below treat as
        // buttons.
        priceSummaryBinding.titleText.setText(btnNegativeText);
        priceSummaryBinding.subtitleText.setText(btnPositiveText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(priceSummaryBinding.getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        // subtitleText reports Side.RIGHT and titleText reports Side.LEFT, matching the positive
        // and negative labels set above.
        priceSummaryBinding.subtitleText.setOnClickListener(view -> DialogsKt.onMessagePositive(sideListener, dialog, view));
        priceSummaryBinding.titleText.setOnClickListener(view -> DialogsKt.onMessageNegative(sideListener, dialog, view));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Bits follow parameter positions with context as 0. Bit 1 (value 2) blanks messageBold, 0x10
     * and 0x20 give "Yes" and "No", and 0x80 and 0x100 blank title and messageRegular. A blank
     * string then hides its view in showMessageDialog.
     */
    public static AlertDialog showMessageDialog$default(Context context, String messageBold, boolean showNegative, boolean cancelable, String btnPositiveText, String btnNegativeText, SideListener sideListener, String title, String messageRegular, int mask, Object marker) {
        return DialogsKt.showMessageDialog(context, (mask & 2) != 0 ? "" : messageBold, showNegative, cancelable,
                (mask & 0x10) != 0 ? "Yes" : btnPositiveText, (mask & 0x20) != 0 ? "No" : btnNegativeText,
                (mask & 0x40) != 0 ? null : sideListener, (mask & 0x80) != 0 ? "" : title,
                (mask & 0x100) != 0 ? "" : messageRegular);
    }

    /**
     * Positive handler for the message dialog: it reports Side.RIGHT, then dismisses.
     */
    private static final void onMessagePositive(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.RIGHT);
        }
        dialog.dismiss();
    }

    /**
     * Negative handler for the message dialog: it reports Side.LEFT, then dismisses.
     */
    private static final void onMessageNegative(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.LEFT);
        }
        dialog.dismiss();
    }

    /**
     * Same steps as buildDialog, but on the ButtonPairBinding layout, where button1 is negative
     * and button2 positive. There is no close control, and the dialog is shown before it is
     * returned.
     */
    public static final AlertDialog showAlertDialog(Context context, String title, String message, boolean showNegative, boolean cancelable, String positiveText, String negativeText, SideListener sideListener, Integer margin, boolean allCaps, Drawable positiveBackground) {
        Intrinsics.checkNotNullParameter(context, "context");
        ButtonPairBinding buttonPairBinding = ButtonPairBinding.inflate(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(buttonPairBinding, "inflate(...)");
        if (!showNegative) {
            buttonPairBinding.button1.setVisibility(View.GONE);
        }
        if (title == null) {
            buttonPairBinding.labelOne.setVisibility(View.GONE);
        }
        if (message == null) {
            buttonPairBinding.labelTwo.setVisibility(View.GONE);
        }
        buttonPairBinding.labelTwo.setText(message);
        buttonPairBinding.labelOne.setText(title);
        buttonPairBinding.button1.setText(negativeText);
        buttonPairBinding.button2.setText(positiveText);
        if (margin != null) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FontButton fontButton = buttonPairBinding.button2;
            Intrinsics.checkNotNullExpressionValue(fontButton, "buttonPositive");
            viewUtils.setHorizontalMargins(fontButton, margin);
        }
        buttonPairBinding.button1.setAllCaps(allCaps);
        buttonPairBinding.button2.setAllCaps(allCaps);
        if (positiveBackground != null) {
            buttonPairBinding.button2.setBackground(positiveBackground);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(buttonPairBinding.getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        buttonPairBinding.button2.setOnClickListener(view -> DialogsKt.onAlertPositive(sideListener, dialog, view));
        buttonPairBinding.button1.setOnClickListener(view -> DialogsKt.onAlertNegative(sideListener, dialog, view));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // Shown after all configuration, so the cancel flags and the transparent background are in
        // place when the window appears.
        dialog.show();
        return dialog;
    }

    /**
     * Same mask layout as buildDialog$default without showClose and onClose. For example, 0x80
     * drops the listener, so the buttons only dismiss.
     */
    public static AlertDialog showAlertDialog$default(Context context, String title, String message, boolean showNegative, boolean cancelable, String positiveText, String negativeText, SideListener sideListener, Integer margin, boolean allCaps, Drawable positiveBackground, int mask, Object marker) {
        return DialogsKt.showAlertDialog(context, title, message, showNegative, cancelable,
                (mask & 0x20) != 0 ? "Yes" : positiveText, (mask & 0x40) != 0 ? "No" : negativeText,
                (mask & 0x80) != 0 ? null : sideListener, (mask & 0x100) != 0 ? null : margin,
                (mask & 0x200) != 0 ? true : allCaps, (mask & 0x400) != 0 ? null : positiveBackground);
    }

    /**
     * Reports Side.LEFT for button1, then dismisses.
     */
    private static final void onAlertNegative(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.LEFT);
        }
        dialog.dismiss();
    }

    /**
     * Reports Side.RIGHT for button2, then dismisses.
     */
    private static final void onAlertPositive(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.RIGHT);
        }
        dialog.dismiss();
    }

    /**
     * Takes SpannableStringBuilder texts so that styled spans reach the labels. message goes to
     * labelTwo and title to labelOne; the parameter order differs from showAlertDialog. Nothing is
     * returned, so the dialog can only be closed by its buttons or by cancelling.
     */
    public static final void showSpannedDialog(Context context, SpannableStringBuilder message, SpannableStringBuilder title, boolean showNegative, boolean cancelable, String positiveText, String negativeText, SideListener sideListener, Integer margin, boolean allCaps, Drawable positiveBackground) {
        Intrinsics.checkNotNullParameter(context, "context");
        ButtonPairBinding buttonPairBinding = ButtonPairBinding.inflate(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(buttonPairBinding, "inflate(...)");
        if (!showNegative) {
            buttonPairBinding.button1.setVisibility(View.GONE);
        }
        if (title == null) {
            buttonPairBinding.labelOne.setVisibility(View.GONE);
        }
        if (message == null) {
            buttonPairBinding.labelTwo.setVisibility(View.GONE);
        }
        buttonPairBinding.labelTwo.setText(message);
        buttonPairBinding.labelOne.setText(title);
        buttonPairBinding.button1.setText(negativeText);
        buttonPairBinding.button2.setText(positiveText);
        if (margin != null) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            FontButton fontButton = buttonPairBinding.button2;
            Intrinsics.checkNotNullExpressionValue(fontButton, "buttonPositive");
            viewUtils.setHorizontalMargins(fontButton, margin);
        }
        buttonPairBinding.button1.setAllCaps(allCaps);
        buttonPairBinding.button2.setAllCaps(allCaps);
        if (positiveBackground != null) {
            buttonPairBinding.button2.setBackground(positiveBackground);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(buttonPairBinding.getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        buttonPairBinding.button2.setOnClickListener(view -> DialogsKt.onSpannedPositive(sideListener, dialog, view));
        buttonPairBinding.button1.setOnClickListener(view -> DialogsKt.onSpannedNegative(sideListener, dialog, view));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /**
     * Mask bits map as in showAlertDialog$default, starting with 0x20 for positiveText.
     */
    public static void showSpannedDialog$default(Context context, SpannableStringBuilder message, SpannableStringBuilder title, boolean showNegative, boolean cancelable, String positiveText, String negativeText, SideListener sideListener, Integer margin, boolean allCaps, Drawable positiveBackground, int mask, Object marker) {
        DialogsKt.showSpannedDialog(context, message, title, showNegative, cancelable,
                (mask & 0x20) != 0 ? "Yes" : positiveText, (mask & 0x40) != 0 ? "No" : negativeText,
                (mask & 0x80) != 0 ? null : sideListener, (mask & 0x100) != 0 ? null : margin,
                (mask & 0x200) != 0 ? true : allCaps, (mask & 0x400) != 0 ? null : positiveBackground);
    }

    /**
     * Positive handler for the spanned dialog: it reports Side.RIGHT, then dismisses.
     */
    private static final void onSpannedPositive(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.RIGHT);
        }
        dialog.dismiss();
    }

    /**
     * Negative handler for the spanned dialog: it reports Side.LEFT, then dismisses.
     */
    private static final void onSpannedNegative(SideListener sideListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (sideListener != null) {
            sideListener.onSideSelected(Side.LEFT);
        }
        dialog.dismiss();
    }
}
