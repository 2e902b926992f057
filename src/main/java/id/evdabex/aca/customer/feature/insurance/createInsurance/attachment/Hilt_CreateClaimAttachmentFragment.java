package id.evdabex.aca.customer.feature.insurance.createInsurance.attachment;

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

import insuranceclaim.CreateClaimAttachmentComponent;

/**
 * Base for the attachment fragment that supplies a component-aware context and injects on attach.
 */
public abstract class Hilt_CreateClaimAttachmentFragment extends ClickUtils implements GeneratedComponentManager<Object> {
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
        // Context must be wrapped first; inject reads the component that the wrapper is tied to.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflatedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware context, so views built from this fragment's
        // layouts can reach its component.
        return inflatedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflatedLayoutInflater, this));
    }

    private void initContext() {
        // The wrapper is made once per fragment instance; later attaches keep the first one.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null, as the platform does, while detached and no component context was found;
        // otherwise the same wrapper every time.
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
        // Double-checked locking on a volatile field so only one manager is ever built.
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
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((CreateClaimAttachmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
        // Falls back to the default factory for ViewModels the component does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
