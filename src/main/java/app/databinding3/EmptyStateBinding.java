/*
 * Holds the two text views of an inflated item layout for its subclass, and every inflate overload
 * ends in inflateInternal with that layout resource. Overloads without a component use the default
 * component. The inflater-only one passes a null parent with attachToRoot false, so its view is
 * never attached.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

/**
 * Abstract binding of item_list_success_payment, written in the manner of the generated ones: the views its Impl
 * hands up, in the Impl's order, and the static inflate methods.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final id.evdabex.aca.common.utils.ui.FontTextView emptyStateTitle;
    public final id.evdabex.aca.common.utils.ui.FontTextView emptyStateMessage;

    /**
     * Fields are set in parameter order, title then message, so a subclass passing them the other
     * way round binds each field to the wrong view.
     */
    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, id.evdabex.aca.common.utils.ui.FontTextView emptyStateTitle, id.evdabex.aca.common.utils.ui.FontTextView emptyStateMessage) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateTitle = emptyStateTitle;
        this.emptyStateMessage = emptyStateMessage;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_success_payment, root, attachToRoot, component);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
