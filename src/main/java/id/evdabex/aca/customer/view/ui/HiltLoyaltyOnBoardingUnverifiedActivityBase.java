/*
 * Injects one unverified-user loyalty onboarding activity through Hilt and manages its view-model
 * state holder. Injection runs from a context listener added in the constructor and goes through a
 * component held by a lazily created manager. onCreate sets up the saved-state holder once the
 * activity exists, and onDestroy releases it.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.LoyaltyOnBoardingUnverifiedActivityComponent;
import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltLoyaltyOnBoardingUnverifiedActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock on the fast path, so volatile is needed for other threads to see a
     * complete manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Filled in onCreate only when the application is a component manager; otherwise it stays
     * null.
     */
    private SavedStateHandleHolder viewModelComponent;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltLoyaltyOnBoardingUnverifiedActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Registered in the constructor but fires only once a context exists, so injectActivity
        // never runs without one.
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
            // Extras are set only while the holder reports itself invalid.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: after the first call the manager is returned without taking
        // componentManagerLock.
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
        // This guard makes injection a one-time step, even if the callback fires again.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not this activity's component type.
            LoyaltyOnBoardingUnverifiedActivityComponent injector = (LoyaltyOnBoardingUnverifiedActivityComponent) generatedComponent();
            injector.injectLoyaltyOnBoardingUnverifiedActivity((LoyaltyOnBoardingUnverifiedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Skipped when onCreate set up no holder.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
