/*
 * Abstract binding for a list row made of a check box, a label, a divider and a ConstraintLayout
 * container, with static factories that inflate the ecommerce_search_list_item layout. Subclasses
 * locate the views and pass them to the protected constructor, which keeps them in public final
 * fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final FontTextView label;

    /**
     * Parameter order is checkBox, container, divider, label. CheckboxRowBinding passes slots 2,
     * 0, 3 and 1 of its mapped view array in that order.
     */
    protected CheckableItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout container, View divider, FontTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.label = label;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @Nullable
    public static CheckableItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ecommerce_search_list_item, root, attachToRoot, component);
    }
}
