/*
 * Attaches a watcher to a CustomTextField that rewrites every change. Non-word characters are
 * stripped, then one leading "0", "62" or "620", and what remains must start with "8". Separators
 * go in at the given indexes and the length is capped, while input that fails is cleared. The
 * watcher is returned so the caller can detach it, and the optional callback receives each result.
 */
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
     * The cursor goes to the given index, which every caller here sets to the end of the new text.
     */
    private static final void setTextAndSelection(CustomTextField customTextField, CharSequence text, int selection) {
        customTextField.setText(text);
        customTextField.setSelection(selection);
    }

    /**
     * Mask bits 0, 1 and 2 mark separator, indexList and onFormatted as omitted, giving "", an
     * empty list and no callback.
     */
    public static TextWatcher addSeparatorFormatter$default(CustomTextField customTextField, String separator, List indexList, Function1 onFormatted, int mask, Object marker) {
        if ((mask & 1) != 0) {
            separator = "";
        }
        if ((mask & 2) != 0) {
            indexList = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            onFormatted = null;
        }
        return addSeparatorFormatter(customTextField, separator, indexList, onFormatted);
    }

    public static final TextWatcher addSeparatorFormatter(final CustomTextField customTextField, final String separator, final List<Integer> indexList, final Function1<? super String, Unit> onFormatted) {
        Intrinsics.checkNotNullParameter(customTextField, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(indexList, "indexList");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String digits;
                String stripped;
                // Detached while the text is rewritten so the change does not trigger this watcher again.
                customTextField.removeTextChangedListener(this);
                String formatted = "";
                // "\W" keeps only letters, digits and underscore, so "+62 812-3456" becomes
                // "628123456" and then "8123456" once "62" is removed.
                if (text != null && (stripped = new Regex("\\W").replace(text, "")) != null) {
                    // "0812", "62812" and "620812" all reduce to "812". Only one prefix is
                    // removed, so "00812" leaves "0812" and is then cleared.
                    digits = new Regex("^(0|620?)").replace(stripped, "");
                } else {
                    digits = null;
                }
                // Null or empty text, or anything not starting with "8", clears the field and
                // reports "".
                if (digits != null && digits.length() != 0 && StringsKt.first(digits) == '8') {
                    // Separators are inserted only when the separator is non-empty. The cap is
                    // indexList.size() + 20 characters, so with two indexes at most 22 remain,
                    // separators included.
                    formatted = StringsKt.take(separator.length() > 0 ? TextExtensions.insertSeparators(digits, separator, indexList) : digits, indexList.size() + 20);
                    TextFieldFormatter.setTextAndSelection(customTextField, formatted, formatted.length());
                } else {
                    TextFieldFormatter.setTextAndSelection(customTextField, "", 0);
                }
                // Reattached before the callback runs, so any text the callback sets is formatted
                // again.
                customTextField.addTextChangedListener(this);
                Function1<? super String, Unit> callback = onFormatted;
                if (callback != null) {
                    callback.invoke(formatted);
                }
            }
        };
        customTextField.addTextChangedListener(textWatcher);
        return textWatcher;
    }
}
