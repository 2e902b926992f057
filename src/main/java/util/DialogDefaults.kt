package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AlertDialog
import app.util.DialogsKt
import app.util.SideListener

/** DialogsKt.showAlertDialog with the default its Kotlin callers leave out: no positive-button background. */
fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    showNegative: Boolean,
    cancelable: Boolean,
    positiveText: String?,
    negativeText: String?,
    sideListener: SideListener?,
    margin: Int?,
    allCaps: Boolean,
    positiveBackground: Drawable? = null
): AlertDialog = DialogsKt.showAlertDialog(
    context, title, message, showNegative, cancelable, positiveText, negativeText, sideListener, margin, allCaps, positiveBackground
)

/** DialogsKt.showSpannedDialog with the same default. */
fun showSpannedDialog(
    context: Context,
    message: SpannableStringBuilder?,
    title: SpannableStringBuilder?,
    showNegative: Boolean,
    cancelable: Boolean,
    positiveText: String?,
    negativeText: String?,
    sideListener: SideListener?,
    margin: Int?,
    allCaps: Boolean,
    positiveBackground: Drawable? = null
) = DialogsKt.showSpannedDialog(
    context, message, title, showNegative, cancelable, positiveText, negativeText, sideListener, margin, allCaps, positiveBackground
)
