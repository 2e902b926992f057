package id.evdabex.aca.order.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The order form's panel for adding a new recipient; it holds the recipient fields laid out in it.
 */
public class AddNewRecipientComponent extends LinearLayout {
    public AddNewRecipientComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Called when the panel's add action is tapped. */
    public interface OnSubmitListener {
        void onSubmit();
    }

    /** A tap on the panel submits. */
    public void setOnSubmitListener(OnSubmitListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onSubmit());
    }

    /** Enables or disables the panel and the views in it. */
    public void setButtonEnabled(boolean enabled) {
        setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
