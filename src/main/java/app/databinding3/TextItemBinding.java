/*
 * Abstract binding for the item_select_item_category layout that exposes its single FontTextView
 * as the public final text field; subclasses supply that view, and the static factories inflate
 * the layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView text;

    /**
     * The text view is supplied by the subclass that mapped the inflated layout; this class never
     * looks it up itself.
     */
    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount, FontTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * Passes a null component and forwards root and attachToRoot unchanged to
     * inflateWithComponent.
     */
    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @Nullable
    public static TextItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true root must be non-null, since the view is attached to it.
        return (TextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_item_category, root, attachToRoot, component);
    }
}
