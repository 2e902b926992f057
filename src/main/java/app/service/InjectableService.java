package app.service;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import id.evdabex.aca.network.service.SessionExpiredService;

public abstract class InjectableService extends Service implements GeneratedComponentManager {
    /**
     * Returns the Hilt component of this service.
     */
    @Override
    public final Object generatedComponent() {
        // Returns the component owned by the lazily created manager.
        return getComponentManager().generatedComponent();
    }

    /**
     * volatile is needed so that the double-checked read in getComponentManager never sees a
     * partly built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Only ever goes from false to true.
    private boolean injected = false;

    /**
     * Injects the service if it has not already been injected.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeat call does nothing even if injection
            // re-enters.
            injected = true;
            ((ServiceInjector) generatedComponent()).injectService((SessionExpiredService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are ready in subclass code that
        // runs after it.
        injectIfNeeded();
        super.onCreate();
    }
}
