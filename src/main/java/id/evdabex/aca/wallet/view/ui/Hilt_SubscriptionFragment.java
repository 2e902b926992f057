/*
 * Supplies dependency injection for the fragment that injectFragment casts to
 * SubscriptionFragment. Attaching wraps the superclass context once and passes this instance, a
 * single time, to the inject method of the SubscriptionFragmentInjector from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * view-model creation goes through DefaultViewModelFactories.
 */
package id.evdabex.aca.wallet.view.ui;

import app.wallet.injection.SubscriptionFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SubscriptionFragment extends ClickUtils implements GeneratedComponentManager<Object> {
    /**
     * Both onAttach overloads reach injectFragment; this flag limits injection to the first.
     */
    private boolean injected;
    /**
     * Volatile so a manager built under the lock is fully visible to the unlocked read.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Lets getContext build a wrapper even when the superclass context is null; when false,
     * getContext returns null in that case.
     */
    private boolean isWrapperRequired;

    private void initContextWrapper() {
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only the first call builds a wrapper; onAttach(Activity) relies on an existing wrapper
        // keeping its original activity.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isWrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the field is null, and the check is
        // repeated inside it.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Flagged before injecting, so a nested call during injection does nothing.
            this.injected = true;
            ((SubscriptionFragmentInjector) generatedComponent()).inject((SubscriptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment without the flag gets null rather than a wrapped null context.
        if (super.getContext() == null && !this.isWrapperRequired) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so inflated views see this fragment's
        // wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must resolve to the same activity being attached; a different one
        // fails the check rather than keeping the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    public Hilt_SubscriptionFragment() {
        this.injected = false;
    }
}
