/*
 * Text watcher that keeps a fixed prefix at the start of an edit field and limits the character
 * typed right after it. onTextChanged removes a third character other than "8" as soon as it is
 * inserted. afterTextChanged puts back the bare prefix, with the cursor at the end, whenever the
 * text no longer starts with it.
 */
package app.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import id.evdabex.aca.common.utils.ui.FontEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrefixGuardWatcher implements TextWatcher {
    private final FontEditText editText;
    private final String prefix;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public PrefixGuardWatcher(FontEditText editText, String defaultPrefix) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(defaultPrefix, "defaultPrefix");
        this.editText = editText;
        this.prefix = defaultPrefix;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Once the prefix is followed by "8", the text is left alone. The length-3 check below
        // applies only to insertions, where before is 0.
        if (StringsKt.startsWith(s.toString(), this.prefix + "8", false)) {
            this.editText.append("");
        } else if (before == 0 && s.length() == 3) {
            // Only an "8" may follow the prefix; anything else is removed again.
            String substring = s.toString().substring(2, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (Intrinsics.areEqual(substring, "8")) {
                return;
            }
            // Drops the last character: with prefix "62", typing "5" gives "625", which goes
            // straight back to "62".
            Editable text = this.editText.getText();
            Intrinsics.checkNotNull(text);
            int length = text.length();
            Editable text2 = this.editText.getText();
            Intrinsics.checkNotNull(text2);
            text2.delete(length - 1, length);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (StringsKt.startsWith(s.toString(), this.prefix, false)) {
            return;
        }
        // setText fires this watcher again, but that pass starts with the prefix and returns at
        // once. Deleting into the prefix, for example leaving "6" of "62", resets the text to
        // "62".
        this.editText.setText(this.prefix);
        Editable text = this.editText.getText();
        FontEditText fontEditText = this.editText;
        CharSequence text2 = fontEditText.getText();
        Intrinsics.checkNotNull(text2);
        // The cursor moves behind the prefix so typing continues after it.
        Selection.setSelection(text, text2.length());
    }
}
