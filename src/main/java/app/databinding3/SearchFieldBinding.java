/*
 * Base binding for a search field layout, R.layout.cash_list_item, holding a container, an input,
 * two icons, an action row and three text views as public final fields. Subclasses look the views
 * up and pass them to the protected constructor. The static factories inflate the layout,
 * optionally into a parent, and return the binding cast to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class SearchFieldBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final id.evdabex.aca.common.utils.ui.FontTextView errorText;
    public final id.evdabex.aca.common.utils.ui.FontTextView hintText;
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField searchInput;
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat actionRow;

    /**
     * The parameter order is container, input, left icon, right icon, action row, title, hint,
     * error, which differs from the field order, so mixing up two views of one type compiles
     * without error.
     */
    protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat container, id.evdabex.aca.common.utils.ui.textfield.CustomTextField searchInput, androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.LinearLayoutCompat actionRow, id.evdabex.aca.common.utils.ui.FontTextView titleText
        , id.evdabex.aca.common.utils.ui.FontTextView hintText, id.evdabex.aca.common.utils.ui.FontTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.errorText = errorText;
        this.hintText = hintText;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.actionRow = actionRow;
    }

    public static SearchFieldBinding inflate(LayoutInflater inflater
        , android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    public static SearchFieldBinding inflateWith(LayoutInflater inflater
        , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the parent only supplies layout params for the root; with true
        // the root is also added to it.
        return (SearchFieldBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.cash_list_item, root, attachToRoot, component);
    }
}
