/*
 * Abstract holder for the root ConstraintLayout and one FontTextView of the ecommerce_list_logo
 * layout, filled by a subclass through the protected constructor and created by the static inflate
 * overloads.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontTextView titleText;

    protected SingleTextBinding(Object bindingComponent, View view,
                                int layoutId,
                                ConstraintLayout rootLayout,
                                FontTextView titleText) {
        super(bindingComponent, view, layoutId);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Passes null as the component to the four-argument overload.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library builds for this layout, cast to this type. With
        // attachToRoot true, the inflated view is added to root.
        return (SingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ecommerce_list_logo, root, attachToRoot, component);
    }
}
