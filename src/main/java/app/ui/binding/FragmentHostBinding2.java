/*
 * Holds a FragmentContainerView and its ConstraintLayout root as public fields and inflates
 * R.layout.activity_insurance_claim through inflateInternal with no parent. inflate forwards to
 * inflateWithComponent with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import id.evdabex.aca.R;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout root;

    protected FragmentHostBinding2(Object component, View bvView, int variableCount
            , FragmentContainerView fragmentContainerView
            , ConstraintLayout constraintLayout) {
        super(component, bvView, variableCount);
        this.fragmentContainer = fragmentContainerView;
        this.root = constraintLayout;
    }

    @NonNull
    public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    @NonNull
    public static FragmentHostBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object setter) {
        // The parent is always null and attachToParent false, so the root comes back unattached
        // with no parent-generated layout params. The generic result is cast to
        // FragmentHostBinding2 on return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_claim, null, false, setter);
    }
}
