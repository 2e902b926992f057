/*
 * Wires injection and view models for SubscriptionWaitingDetailActivity, the concrete subclass.
 * Construction registers a listener that injects once the context is available, using an
 * ActivityComponentManager built lazily and reused afterwards. onCreate gives that manager's
 * SavedStateHandleHolder the default creation extras, and onDestroy clears the holder. The default
 * view model factory is routed through the same component.
 */
package id.evdabex.aca.order.view.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.core.Identity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.inject.order.SubscriptionWaitingDetailInjector;
import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SubscriptionWaitingDetailActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Built once by getComponentManager; volatile so that other threads never see a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must share this package; registering here puts the listener
     * in place before any lifecycle callback.
     */
    SubscriptionWaitingDetailActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    // Hands the view model creation extras to the holder when the application provides components.
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: concurrent first calls still build only one manager, and all
            // of them return it.
            synchronized (componentLock) {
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
            // Set before injecting, so a repeated context callback does nothing.
            injected = true;
            SubscriptionWaitingDetailInjector injector = (SubscriptionWaitingDetailInjector) generatedComponent();
            // The result of Identity.identity is cast, and the cast throws ClassCastException
            // unless it is a SubscriptionWaitingDetailActivity.
            SubscriptionWaitingDetailActivity activity = (SubscriptionWaitingDetailActivity) Identity.identity(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on as the delegate for view models that the component
        // does not supply.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where the context listeners fire, so injection has already
        // happened.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read into a local for the check; the field stays null if initSavedStateHandleHolder's
        // test failed, and then nothing is cleared.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
