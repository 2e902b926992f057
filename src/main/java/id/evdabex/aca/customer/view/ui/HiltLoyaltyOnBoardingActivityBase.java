/*
 * Injects one loyalty onboarding activity through Hilt and ties its view-model state holder to the
 * activity lifecycle. The constructor registers a context listener that runs injectActivity, which
 * uses a component reached through a lazily built manager. onCreate then prepares the saved-state
 * holder, and onDestroy clears it.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.LoyaltyOnBoardingActivityComponent;
import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltLoyaltyOnBoardingActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Stays null unless the application is a component manager, which is why onDestroy checks it
     * before clearing.
     */
    private SavedStateHandleHolder viewModelComponent;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltLoyaltyOnBoardingActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Injection waits for this callback because the activity has no context while its
        // constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void setupViewModelComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponent = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the activity's default creation extras; a valid one
            // keeps what it has.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer test skips locking after the first call; the inner test stops two threads from
        // both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a second context callback does nothing.
            injected = true;
            LoyaltyOnBoardingActivityComponent injector = (LoyaltyOnBoardingActivityComponent) generatedComponent();
            injector.injectLoyaltyOnBoardingActivity((LoyaltyOnBoardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested from this activity can be
        // built by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
