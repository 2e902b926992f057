/*
 * Exposes the single FragmentContainerView of the activity_delete_account layout and inflates that
 * layout without a parent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import id.evdabex.aca.R;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Stores the container view once for callers to reach through the public field.
     */
    protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflateWith receives null as the binding component.
        return inflateWith(inflater, null);
    }

    @NonNull
    public static FragmentContainerBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater builds no layout params from the root's layout
        // attributes, and the caller has to attach the returned root itself.
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, null, false, bindingComponent);
    }
}
