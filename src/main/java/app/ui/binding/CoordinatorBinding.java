/*
 * Abstract base with no view fields, only the protected constructor a subclass calls. Its static
 * inflate overloads inflate R.layout.activity_my_dialog through ViewDataBinding.inflateInternal
 * with no parent and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class CoordinatorBinding extends ViewDataBinding {

    protected CoordinatorBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        // Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, the inflated root is returned unattached.
        return (CoordinatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_dialog, null, false, component);
    }
}
