package app.util

import android.text.TextWatcher
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField

/** TextFieldFormatter.addSeparatorFormatter as the extension, with the defaults, that Kotlin callers use. */
fun CustomTextField.addSeparatorFormatter(
    separator: String = "",
    indexList: List<Int> = emptyList(),
    onFormatted: ((String) -> Unit)? = null
): TextWatcher = TextFieldFormatter.addSeparatorFormatter(this, separator, indexList, onFormatted)
