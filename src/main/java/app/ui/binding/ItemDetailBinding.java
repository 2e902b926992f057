/*
 * Holds typed references to a ConstraintLayout and six text views of one list-item layout. Static
 * factories inflate R.layout.item_saved_address into this type, optionally into a parent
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

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final FontTextView value;
    public final FontTextView status;
    public final FontTextView address;
    public final FontTextView name;
    public final FontTextView phone;
    public final FontTextView email;
    public final ConstraintLayout root;
    /**
     * The View root goes to ViewDataBinding, while the public field root comes from rootLayout.
     * The six text views are matched to fields by name.
     */
    protected ItemDetailBinding(Object component, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , FontTextView name
        , FontTextView value
        , FontTextView address
        , FontTextView phone
        , FontTextView email
        , FontTextView status
    ) {
        super(component, root, localFieldCount);
        this.root = rootLayout;
        this.name = name;
        this.value = value;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.status = status;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object component) {
        // Returns a detached view unless attachToRoot is true and a parent is given. The cast
        // needs the layout's binding class to be this type or a subclass.
        return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.item_saved_address, root, attachToRoot, component);
    }
}
