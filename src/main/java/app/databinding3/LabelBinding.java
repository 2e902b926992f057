/*
 * Wraps a layout with a single label text view inside a ConstraintLayout root, inflated from
 * R.layout.pickup_time_list_item2 by the static factories.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class LabelBinding extends ViewDataBinding {
    // views
    public final id.evdabex.aca.common.utils.ui.FontTextView labelText;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * A subclass must resolve both views first; the parameter order is root, then label.
     */
    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, id.evdabex.aca.common.utils.ui.FontTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.root = root;
    }

    public static LabelBinding inflate(LayoutInflater inflater
        , android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    public static LabelBinding inflateWith(LayoutInflater inflater
        , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated views are added to the given parent. The cast
        // fails if the binding for that layout is not a LabelBinding.
        return (LabelBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.pickup_time_list_item2, root, attachToRoot, component);
    }
}
