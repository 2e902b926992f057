package auth

import android.content.Context
import app.util.FormatUtils

/** The part of a backend message ("english | other") for the selected language. */
fun String.localizeMessage(context: Context): String = FormatUtils.instance.localizeMessage(context, this)
