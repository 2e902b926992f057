package id.evdabex.aca.common.utils.ui.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The error panel a screen shows in place of its content; callers show and hide it.
 */
public class ErrorLayoutComponent extends FrameLayout {
    public ErrorLayoutComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
