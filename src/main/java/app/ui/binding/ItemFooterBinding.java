/*
 * Holds typed references to a ConstraintLayout with a label and a value text view. Static
 * factories inflate R.layout.bank_insurance_list_item into this type, optionally into a parent
 * ViewGroup.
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

public abstract class ItemFooterBinding extends ViewDataBinding {

    public final FontTextView label;
    public final ConstraintLayout root;
    public final FontTextView value;
    /**
     * rootLayout fills the field root, while the View root goes to ViewDataBinding along with
     * localFieldCount.
     */
    protected ItemFooterBinding(Object component, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , FontTextView label
        , FontTextView value
    ) {
        super(component, root, localFieldCount);
        this.root = rootLayout;
        this.label = label;
        this.value = value;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object component) {
        // The parent and attach flag go straight to the inflation, and the cast needs the layout's
        // binding class to be this type or a subclass.
        return (ItemFooterBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.bank_insurance_list_item, root, attachToRoot, component);
    }
}
