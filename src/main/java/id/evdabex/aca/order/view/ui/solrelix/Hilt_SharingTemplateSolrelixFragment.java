/*
 * Supplies Hilt injection for SharingTemplateSolrelixFragment. A FragmentComponentManager, created
 * lazily once, exposes the component, which is cast to SharingTemplateShareformFragmentInjector to
 * inject the fragment. Each onAttach overload wraps the host context and then injects, and the
 * injected flag turns the second call into a no-op. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater around a wrapper for inflated views. Hilt's fragment
 * factory replaces the default view model factory.
 */
package id.evdabex.aca.order.view.ui.solrelix;

import injection.SharingTemplateShareformFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.ClickUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SharingTemplateSolrelixFragment extends ClickUtils implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach and kept for the fragment's lifetime, so getContext and
     * onAttach(Activity) both rely on it.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;
    private boolean isHiltContext;

    /**
     * The null check makes this idempotent. isHiltContext records the FragmentGetContextFix flag
     * from the same attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only the first caller to find the field null under the lock creates the manager; later
     * callers read the volatile field without locking.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag keeps the component from injecting the fragment twice when both attach callbacks
     * run.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SharingTemplateShareformFragmentInjector) generatedComponent()).inject((SharingTemplateSolrelixFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null here unless the fix flag was captured as disabled, in
        // which case the wrapper from the last attach is still returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Replaces the default view model factory with one that Hilt's fragment factory builds
        // from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Re-attaching to a different activity while a wrapper exists fails the state check with
        // the retained-fragment message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
