/*
 * Injects ItemListFragment from a fragment component and gives it a context through which that
 * component stays reachable. Attaching wraps the host context once and then injects once, using a
 * component manager that is created lazily and only once. getContext, onGetLayoutInflater and the
 * view model factory return component-aware versions of what the superclass gives. Because both
 * onAttach overloads run the same wrap-and-inject pair, the wrapper's null check and the injected
 * flag make whichever overload comes second do nothing.
 */
package id.evdabex.aca.order.view.ui.myitem;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.ClickUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import order.injection.ItemListInjector;

public abstract class Hilt_ItemListFragment extends ClickUtils implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager created under the lock is never seen half-built by a reader outside
     * it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards the injector so the fields are filled once per instance.
     */
    private boolean injected = false;

    /**
     * Wraps the first host context and is kept for the fragment's lifetime; a different host is
     * refused in onAttach(Activity).
     */
    private ContextWrapper componentContext;

    /**
     * Holds the get-context flag; when true, the wrapper is still handed out from getContext once
     * the fragment's own context is null.
     */
    private boolean hasInjectableContext;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The outer test avoids locking on every call once the manager exists, and the inner test
        // stops a second thread that waited on the lock from building another.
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

    /**
     * Injects the fragment, called from onAttach.
     */
    protected void inject() {
        if (!injected) {
            // Set first, so a second call from the other onAttach overload finds it true and
            // returns.
            injected = true;
            ((ItemListInjector) generatedComponent())
                    .inject(UnsafeCasts.<ItemListFragment>unsafeCast(this));
        }
    }

    /**
     * Provides the component for the fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public Context getContext() {
        // With no host context and the flag false, null is returned as a plain fragment would,
        // rather than making a wrapper from nothing.
        if (super.getContext() == null && !hasInjectableContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback while adding the view models the component
        // can build.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();

        inject();
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that leads to the fragment component,
        // not just the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper activityWrapper = componentContext;
        // The kept wrapper belongs to the activity of the first attach, so attaching to any other
        // activity fails this check instead of leaving the wrapper on the old host.
        Preconditions.checkState(
                activityWrapper == null || FragmentComponentManager.findActivity(activityWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initComponentContext();

        // When the host is an activity, Fragment's onAttach(Context) reaches this overload, so
        // this is usually where injection happens, and the call in onAttach(Context) is a no-op.
        inject();
    }
}
