/*
 * Abstract binding holding a text input, a label and a divider. A concrete subclass such as
 * NoteInputBinding finds the views and hands them to the protected constructor. The static inflate
 * methods inflate cancellation_reason_list_item into an optional parent and return its binding
 * typed as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;


public abstract class RecipientItemBinding extends ViewDataBinding {

    public final FontEditText input;
    public final FontTextView label;
    public final View divider;

    /**
     * Stores the three views as given; NoteInputBinding passes localFieldCount 0 and then the
     * noteInput, label and divider views, in this order.
     */
    protected RecipientItemBinding(
            Object bindingComponent,
            final View root,
            final int localFieldCount, 
            final FontEditText input,
            final FontTextView label,
            final View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.label = label;
        this.divider = divider;
    }


    public static RecipientItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }


    public static RecipientItemBinding inflateWithComponent(
            LayoutInflater inflater, 
            ViewGroup root, 
            boolean attachToRoot, 
            Object bindingComponent
    ) {
        // The parent and attach flag pass through unchanged; with attachToRoot false, the caller
        // must add the returned root itself.
        return inflateInternal(inflater, R.layout.cancellation_reason_list_item, root, attachToRoot, bindingComponent);
    }

}
