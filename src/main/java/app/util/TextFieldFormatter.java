package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;

public abstract class TextFieldFormatter {
    /**
     * The cursor is placed explicitly because setText resets the selection.
     */
    private static final void setTextAndSelection(CustomTextField customTextField, CharSequence charSequence, int i) {
        customTextField.setText(charSequence);
        customTextField.setSelection(i);
    }

    /**
     * Mask bits 1, 2 and 4 stand for the omitted separator, index list and callback, which default
     * to "", an empty list and null.
     */
    public static TextWatcher addSeparatorFormatter$default(CustomTextField customTextField, String str, List list, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((i & 4) != 0) {
            function1 = null;
        }
        return addSeparatorFormatter(customTextField, str, list, function1);
    }

    /**
     * Strips non-word characters and a leading "0", "62" or "620", then keeps the digits only if
     * they start with "8". Otherwise the field is cleared. For example, "0812-345" becomes
     * "812345" before the separators are inserted.
     */
    public static final TextWatcher addSeparatorFormatter(final CustomTextField customTextField, final String separator, final List<Integer> indexList, final Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(customTextField, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(indexList, "indexList");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {
                String str;
                String replace;
                // Detached while the text is rewritten so the change does not trigger this watcher again.
                customTextField.removeTextChangedListener(this);
                String str2 = "";
                if (text != null && (replace = new Regex("\\W").replace(text, "")) != null) {
                    str = new Regex("^(0|620?)").replace(replace, "");
                } else {
                    str = null;
                }
                if (str != null && str.length() != 0 && StringsKt.first(str) == '8') {
                    // Capped at 20 characters plus one per separator position.
                    str2 = StringsKt.take(separator.length() > 0 ? TextExtensions.insertSeparators(str, separator, indexList) : str, indexList.size() + 20);
                    TextFieldFormatter.setTextAndSelection(customTextField, str2, str2.length());
                } else {
                    TextFieldFormatter.setTextAndSelection(customTextField, "", 0);
                }
                customTextField.addTextChangedListener(this);
                Function1<? super String, Unit> function12 = function1;
                if (function12 != null) {
                    // Receives the formatted text, or "" when the input was rejected.
                    function12.invoke(str2);
                }
            }
        };
        customTextField.addTextChangedListener(textWatcher);
        return textWatcher;
    }
}
