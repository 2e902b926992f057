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
}
