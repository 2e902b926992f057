/*
 * Hilt injection base for a fragment subclass. On attach, the host context is wrapped and the
 * fragment is injected through the generated component, cast to PaymentSuccessFragmentInjector.
 * Both onAttach overloads run the same wrap-then-inject steps, and the null check on
 * componentContext plus the injected flag make any repeat do nothing. The wrapped context is what
 * getContext returns and what the layout inflater is cloned onto. The component manager is built
 * lazily once and backs every generatedComponent call.
 */
package id.evdabex.aca.order.view.ui.createorderv2.paymentsuccess;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.ClickUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.paymentsuccess.PaymentSuccessFragmentInjector;

public abstract class Hilt_PaymentSuccessFragment extends ClickUtils implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    /**
     * Read from the host context at the first wrap; until then it stays false, so getContext
     * returns null whenever the superclass has no context.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method will only be called once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload skips injection;
            // the cast throws ClassCastException if the generated component does not implement
            // PaymentSuccessFragmentInjector.
            injected = true;
            ((PaymentSuccessFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    // Generated component methods.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no superclass context, null is returned unless the flag read at the first wrap
        // disabled this check, in which case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to the fragment rather than
        // the inflater's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when nothing is wrapped yet or the wrapper's activity is this one; attaching to
        // activity A and later to B finds A, not B, so the check fails with the message below.
        boolean isWrappingCurrentContext = wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(isWrappingCurrentContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
