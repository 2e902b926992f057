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
}
