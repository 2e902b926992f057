/*
 * Lets SelectMapFragment take its dependencies from a fragment component held by one lazily
 * created FragmentComponentManager. Each onAttach overload builds a context wrapper and then calls
 * inject, which fills the fragment through SelectMapFragment_GeneratedInjector. The cached wrapper
 * and the injected flag are shared, so whichever overload runs first does the work. getContext,
 * onGetLayoutInflater and the view-model factory then hand out objects that can resolve the
 * component.
 */
package id.evdabex.aca.order.view.ui.selectaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.core.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import di.SelectMapFragment_GeneratedInjector;

public abstract class Hilt_SelectMapFragment extends app.util.ClickUtils implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix. When true, getContext keeps returning the wrapper after the
     * host context is gone. When false, as before any attach, getContext returns null in that
     * case.
     */
    private boolean hasBaseContext;

    /**
     * Volatile so the unlocked first read in componentManager never sees a half-built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked: the manager is built once under componentManagerLock, and every later caller
     * gets the same instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * The flag keeps the second onAttach path from injecting again; the cast assumes this object
     * is a SelectMapFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SelectMapFragment_GeneratedInjector) generatedComponent()).injectSelectMapFragment(UnsafeCasts.<SelectMapFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before onAttach, super.getContext() is null and the flag is still false, so
        // null comes back instead of a wrapper around no context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views this fragment inflates get a context wrapped with the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Make sure that the ContextWrapper is not keeping a reference to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the check, so a repeat attach to the same activity reuses the existing
        // wrapper.
        initContextWrapper();
        inject();
    }
}
