package app.util

import android.text.TextWatcher
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField

/**
 * TextFieldFormatter.addSeparatorFormatter as the extension, with the defaults, that Kotlin callers use;
 * onRawTextChanged gets the digits the field keeps (with the separators when one is given).
 */
fun CustomTextField.addSeparatorFormatter(
    separator: String = "",
    indexList: List<Int> = emptyList(),
    onRawTextChanged: ((String) -> Unit)? = null
): TextWatcher = TextFieldFormatter.addSeparatorFormatter(this, separator, indexList, onRawTextChanged)
