/*
 * Binds the item_insurance_add_attachment layout to a single AppCompatImageView. The two inflate
 * overloads differ only in the binding component: the three-argument one passes null to the
 * four-argument one, which inflates the layout through the library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ImageItemBinding2 extends ViewDataBinding{
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The single view is stored once in the final imageView field.
     */
    protected ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload of the same name with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout, applies root and attachToRoot as LayoutInflater
        // does, and casts the binding to this type.
        return inflateInternal(inflater, R.layout.item_insurance_add_attachment, root, attachToRoot, bindingComponent);
    }
}
