/*
 * Binds the contact_us_list_item layout to a ConstraintLayout container and a FontTextView label,
 * which a subclass passes to the protected constructor. The inflate methods take a parent and
 * attach flag like LayoutInflater, and the two-view structure is set once per binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public abstract class ComplaintItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FontTextView labelText;

    /**
     * Both views are stored once and never reassigned.
     */
    protected ComplaintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
            , FontTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }

    @NonNull
    public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null binding component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ComplaintItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false and the parent given, the item keeps its layout parameters while
        // attachment is left to the caller.
        return inflateInternal(inflater, R.layout.contact_us_list_item, root, attachToRoot, bindingComponent);
    }
}
