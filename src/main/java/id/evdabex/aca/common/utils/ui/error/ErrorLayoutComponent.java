package id.evdabex.aca.common.utils.ui.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The error panel a screen shows in place of its content; callers show and hide it.
 */
public class ErrorLayoutComponent extends FrameLayout {
    public ErrorLayoutComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the message in the panel; a tap on the panel runs retry. */
    public void showError(String message, Function0<Unit> retry) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(message);
        addView(text);
        setOnClickListener(v -> retry.invoke());
    }
}
