package id.evdabex.aca.customer.feature.insurance.createInsurance.bank;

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

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import submit.CreateClaimBankDetailsFragmentComponent;

/**
 * Base for the bank details fragment that supplies a component-aware context and hooks into the
 * component on attach.
 */
public abstract class Hilt_CreateClaimBankDetailsFragment extends ClickUtils implements GeneratedComponentManager<Object> {
    private ContextWrapper baseContext;
    private boolean hiltContextAvailable;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * {@inheritDoc}
     *
     * @param context the Context that this fragment is being added to.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Context is set up first because the component call depends on the fragment's attached
        // wrapper.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflatedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated here get a context wrapped around this fragment, not only the activity.
        return inflatedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflatedLayoutInflater, this));
    }

    private void initContext() {
        // Wrapper and the availability flag are captured once, at the first attach.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached with no component context this keeps the platform's null result.
        if (super.getContext() == null && !hiltContextAvailable) {
            return null;
        }
        initContext();
        return baseContext;
    }

    /**
     * Provide the FragmentComponentManager which will be used to create the FragmentComponent.
     */
    public final FragmentComponentManager componentManager() {
        // The volatile field plus lock means a single manager even when first asked from several
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the FragmentComponentManager. This method can be overridden to return a different FragmentComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Both onAttach overloads reach this; the flag stops the component call from running
        // twice.
        if (!injected) {
            injected = true;
            ((CreateClaimBankDetailsFragmentComponent) generatedComponent()).injectCreateClaimBankDetailsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param activity The Activity that this fragment is being added to.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment must not be attached again to a different activity
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Returns the default {@link ViewModelProvider.Factory} to be used when needing to inject ViewModels to associate with this
     * fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default factory stays behind the component factory for ViewModels it cannot make.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
