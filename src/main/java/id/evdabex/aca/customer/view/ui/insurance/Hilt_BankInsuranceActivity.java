/*
 * Supplies dependencies to the claim bank-picker activity. A listener added in the constructor
 * runs inject once the context is available. inject runs a single time, casting the component from
 * the lazily built manager to BankInsuranceInjector and injecting the subclass. After
 * super.onCreate, injectIfNeeded fetches the saved-state holder from the same manager and gives it
 * creation extras when invalid, and onDestroy clears it.
 */
package id.evdabex.aca.customer.view.ui.insurance;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import insurance.injection.BankInsuranceInjector;
import app.util.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the bank picker of a claim (BankInsuranceActivity) that sets up its dependency component on first context and keeps
 * the saved-state holder tied to this activity's lifetime.
 */
public abstract class Hilt_BankInsuranceActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until onCreate, and stays null if the Application is not a GeneratedComponentManager,
     * so onDestroy checks it.
     */
    private SavedStateHandleHolder savedComponentManager;

    /**
     * Volatile because it is first read outside componentLock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_BankInsuranceActivity() {
        // Adding the listener this early ensures it is registered before onCreate dispatches
        // context availability.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedComponentManager = componentManager().getSavedStateHandleHolder();
            // A holder that is still invalid has no extras, so this activity's default creation
            // extras are supplied.
            if (savedComponentManager.isInvalid()) {
                savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Provide the ActivityComponentManager which will be used to create the ActivityComponent.
     */
    public final ActivityComponentManager componentManager() {
        // Checked again under componentLock so concurrent callers create only one manager.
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
     * Creates the ActivityComponentManager. This method can be overridden to return a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so a failing cast below is not retried on a later call.
            injected = true;
            ((BankInsuranceInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory handles view models the injection library does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedComponentManager != null) {
            savedComponentManager.clear();
        }
    }
}
