package id.evdabex.aca.common.utils.ui.textfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's outlined text field: a TextInputLayout that holds its own edit text and carries the
 * helper and error lines. Text, watchers, filters and selection go to the inner edit text.
 */
public class CustomTextField extends TextInputLayout {

    private final TextInputEditText input;

    public CustomTextField(Context context) {
        this(context, null);
    }

    public CustomTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new TextInputEditText(getContext());
        // A layout's android:inputType (textPassword on the password fields) is the inner field's.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.inputType});
        if (a.hasValue(0)) input.setInputType(a.getInt(0, 0));
        a.recycle();
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Editable getText() {
        return input.getText();
    }

    public void setText(CharSequence text) {
        input.setText(text);
    }

    public void setSelection(int index) {
        input.setSelection(index);
    }

    public void setTextColor(int color) {
        input.setTextColor(color);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        input.removeTextChangedListener(watcher);
    }

    public void addTextWatcher(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    /** Calls the listener with the text after each change. */
    public void addAfterTextChangedListener(final Function1<? super Editable, Unit> listener) {
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { listener.invoke(s); }
        });
    }

    /** Focus is the inner edit text's: its changes reach the listener. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        if (input == null) super.setOnFocusChangeListener(listener); else input.setOnFocusChangeListener(listener);
    }

    @Override
    public boolean isFocused() {
        return input == null ? super.isFocused() : input.isFocused();
    }

    public void setError(int resId) {
        setError(getContext().getString(resId));
    }

    public CharSequence getHelper() {
        return getHelperText();
    }

    public void setHelper(CharSequence helper) {
        setHelperText(helper);
    }

    public void setHelper(int resId) {
        setHelperText(getContext().getString(resId));
    }

    /** Caps the text at maxLength characters. */
    public void setFilters(int maxLength) {
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /** Sets the allowed length; -1 leaves a bound open. The maximum caps the text. */
    public void setLengthRange(int minLength, int maxLength) {
        input.setFilters(maxLength < 0 ? new InputFilter[0] : new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /** The same as setLengthRange. */
    public void setInputOptions(int minLength, int maxLength) {
        setLengthRange(minLength, maxLength);
    }

    /** The same as setLengthRange. */
    public void configure(int minLength, int maxLength) {
        setLengthRange(minLength, maxLength);
    }

}
