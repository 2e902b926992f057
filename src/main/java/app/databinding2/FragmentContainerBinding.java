/*
 * Abstract holder whose only view field is a FragmentContainerView. The static inflate pair
 * inflates one fixed layout through inflateInternal and casts the binding to this type.
 * FragmentHolderBinding is a concrete subclass.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    /**
     * The container is passed separately from root, even where both are the same view, as in
     * FragmentHolderBinding.
     */
    protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount
            , FragmentContainerView fragmentContainer
            ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Inflates with a null binding component.
     */
    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup r, boolean a) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, r, a, null);
    }

    /**
     * b decides whether the view is attached to r; a binding of another type makes the cast throw.
     */
    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup r, boolean b, Object d) {
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nav_container, r, b, d);
    }
}
