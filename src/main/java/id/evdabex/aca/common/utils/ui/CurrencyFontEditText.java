package id.evdabex.aca.common.utils.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The edit text of the amount fields: it takes a whole amount in digits.
 */
public class CurrencyFontEditText extends AppCompatEditText {
    public CurrencyFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The amount typed, its digits read as a number (separators skipped); 0 when there are none. */
    public double getCurrencyDouble() {
        String digits = String.valueOf(getText()).replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0.0 : Double.parseDouble(digits);
    }
}
