/*
 * Adds dependency injection to a bottom-sheet dialog fragment. On either onAttach overload it
 * wraps the host context and calls inject(). inject() passes this instance, as an
 * OrderFilterBottomSheet, to the component from a lazily created FragmentComponentManager, typed
 * as OrderFragmentInjector. From then on, getContext returns that wrapper and the layout inflater
 * is cloned around a fragment-bound wrapper. The default view-model factory is replaced by Hilt's
 * fragment factory layered on the superclass one.
 */
package id.evdabex.aca.order.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.inject.order.OrderFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltOrderBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private boolean injected;
    /**
     * Set from FragmentGetContextFix on first wrapper creation. While false, getContext yields
     * null if the fragment has no base context.
     */
    private boolean disableContext;
    private volatile FragmentComponentManager componentManager;

    /**
     * Built once from the host context and kept, so later host contexts never replace it.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();

    HiltOrderBottomSheetFragment() {}

    private void initializeComponentContext() {
        if (componentContext == null) {
            // disableContext is only assigned here, so it stays false until the first wrapper is
            // made.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The unsynchronized check is the fast path; the check under componentLock keeps racing
        // threads from building a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // inject() is reached from both onAttach overloads, and this flag makes it act only on the
        // first.
        if (!injected) {
            injected = true;
            ((OrderFragmentInjector) generatedComponent()).inject(((OrderFilterBottomSheet) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null, as a detached fragment would, when there is no base context and the fix is
        // not disabled. In every other case the wrapper is returned, created if needed.
        if (super.getContext() == null && !disableContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping the inflater and this fragment, so they can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, it must resolve to the activity being attached now; a
        // different one fails checkState.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
