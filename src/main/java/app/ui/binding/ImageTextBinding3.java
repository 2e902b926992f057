/*
 * Abstract binding holding an AppCompatImageView icon and a FontTextView title from the
 * item_add_address layout. The static inflate methods inflate that layout through ViewDataBinding
 * and return its binding, cast to this type.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    @NonNull public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , id.evdabex.aca.common.utils.ui.FontTextView titleText
        ) {
        // Stores both views as given after the base class has set up the root and field count.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, and the caller adds getRoot() itself.
     */
    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for R.layout.item_add_address extends
        // ImageTextBinding3.
        return (ImageTextBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_address, root, attachToRoot, bindingComponent);
    }

}
