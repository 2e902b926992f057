package util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.util.DialogsKt

/**
 * DialogsKt.showAlertDialog as the loyalty screens call it: without the positive button it has one
 * button, labelled negativeBtnText, that closes it; cancelOnTouchOutside applies after cancellable.
 */
fun showAlertDialog(
    context: Context,
    message: String?,
    title: String?,
    cancellable: Boolean,
    cancelOnTouchOutside: Boolean,
    negativeBtnText: String?,
    showPositiveButton: Boolean
): AlertDialog = DialogsKt.showAlertDialog(
    context, title, message, showPositiveButton, cancellable, if (showPositiveButton) null else negativeBtnText,
    negativeBtnText, null, null, false, null
).also { it.setCanceledOnTouchOutside(cancelOnTouchOutside) }
