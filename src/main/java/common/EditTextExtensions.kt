package common

import android.text.InputFilter
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Calls onChange with the field's text after each change. */
fun EditText.onTextChangeListener(onChange: (String) -> Unit) {
    doAfterTextChanged { onChange(it?.toString().orEmpty()) }
}

/** Sets the field's input type (a negative one keeps the current type) and its maximum length. */
fun EditText.setInputConfig(inputType: Int, maxLength: Int) {
    if (inputType >= 0) this.inputType = inputType
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
