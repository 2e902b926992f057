/*
 * Declares the binding type for a layout whose only view is an ImageView, exposed as a public
 * final field. Both static overloads inflate the layout through ViewDataBinding.inflateInternal
 * and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected ImageBinding(Object component, View root, int rcid, ImageView imageView) {
        super(component, root, rcid);
        this.imageView = imageView;
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_ecommerce_icon, root, attachToRoot, component
        );
    }

}
