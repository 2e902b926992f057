/*
 * Hooks a BottomSheetDialogFragment into Dagger Hilt injection. Each onAttach overload builds a
 * ContextWrapper around the host context through FragmentComponentManager, then injects this
 * fragment once into its component. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and inflated views see the component. The component manager is created lazily, and
 * ViewModel lookups go through a factory that wraps the superclass default.
 */
package id.evdabex.aca.customer.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.infodialog.InjectableFragmentComponent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableBottomSheetFragmentBase extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked creation in getFragmentComponentManager publishes a complete
     * manager across threads.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so when both onAttach overloads run for one attach, injection
     * still happens only once.
     */
    private boolean injected = false;

    InjectableBottomSheetFragmentBase() {}

    private void ensureContextWrapper() {
        // The wrapper is built once per fragment instance, and the fix flag is read at the same
        // moment from the unwrapped context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast target is AddressSearchDialog, so this injection succeeds only when the running
     * instance is one.
     */
    protected void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            ((InjectableFragmentComponent) generatedComponent())
                .injectInjectableBottomSheetFragment(
                    (AddressSearchDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    private ContextWrapper contextWrapper;

    /** When true, getContext returns the wrapped context even while the fragment has none. */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // When the flag is false and the fragment has no host context, null is returned instead of
        // a wrapper, just as a plain detached fragment would report.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Built here too, in case getContext is reached before either onAttach override has
        // created the wrapper.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentOnce();
    }

    /** Returns an inflater bound to this fragment's component context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater's own context rather than the fragment's, so inflated
        // views get a component-aware context layered on whatever that inflater carried.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Returns the {@link FragmentComponentManager}, creating it lazily under
     * {@link #componentManagerLock}.
     */
    public final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                // The inner check under the lock keeps racing threads from each creating a
                // manager; the outer check avoids locking after creation.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createFragmentComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /** Creates the {@link FragmentComponentManager} for this fragment. */
    protected FragmentComponentManager createFragmentComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper androidContextWrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; attaching the
        // instance to a different activity fails here, because the wrapper and injected fields
        // would still point at the old one.
        Preconditions.checkState(
            androidContextWrapper == null
                || FragmentComponentManager.findActivity(androidContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        // On the first attach this builds the wrapper; on later attaches to the same activity it
        // is already set and is reused.
        ensureContextWrapper();
        injectFragmentOnce();
    }
}
