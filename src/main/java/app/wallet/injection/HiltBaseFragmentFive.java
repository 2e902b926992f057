package app.wallet.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import app.core.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Base class for a Hilt-injected Fragment: the Hilt base of RefundHistoryFragment (written in the manner of HiltBaseFragment). */
public abstract class HiltBaseFragmentFive extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Read in getContext to decide whether a missing host context still yields the wrapper.
     */
    private boolean hasInjectedContext;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against injecting twice, since both onAttach overloads call injectFragment.
     */
    private boolean injected = false;

    HiltBaseFragmentFive() {}

    /**
     * Builds the wrapper once; later calls keep the first wrapper even if the host context
     * changes.
     */
    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component-wrapped context; null while there is no host context, unless the flag says otherwise. */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Injection runs after the wrapper exists so the component sees the wrapped context.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater so views are inflated with the component context.
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** Lazily creates the component manager, double-checked under a lock. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. This method can be overridden to change the creation behavior. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects the Fragment if it hasn't been injected. This is safe to call multiple times. */
    protected void injectFragment() {
        if (!injected) {
            // Set before injecting so a re-entrant call does not inject again.
            injected = true;
            ((RefundHistoryFragmentInjector) generatedComponent())
                    .inject((RefundHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment must not be attached again to a different activity.
        ContextWrapper wrappedActivity = componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach points at another
        // activity.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded(); // in case onAttach(Context) was not called.
        injectFragment();
    }
}
