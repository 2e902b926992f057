package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * DialogsKt.showMessageDialog with the defaults its Kotlin callers leave out: "No" on the negative
 * button, no title and no regular message.
 */
fun showMessageDialogWithDefaults(
    context: Context,
    messageBold: String,
    showNegative: Boolean,
    cancelable: Boolean,
    btnPositiveText: String,
    btnNegativeText: String = "No",
    onButtonClick: SideListener? = null,
    title: String = "",
    messageRegular: String = ""
): AlertDialog = DialogsKt.showMessageDialog(
    context, messageBold, showNegative, cancelable, btnPositiveText, btnNegativeText, onButtonClick, title, messageRegular
)
