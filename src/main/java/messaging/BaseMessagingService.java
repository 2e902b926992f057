/*
 * Builds one ServiceComponentManager per service instance on first use and takes the component
 * from it. That component, cast to MyFirebaseMessagingServiceInjector, fills the fields of this
 * service, cast to MyFirebaseMessagingService, at most once, from onCreate.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import id.evdabex.aca.service.MyFirebaseMessagingService;
import id.evdabex.aca.service.MyFirebaseMessagingServiceInjector;

/**
 * Hilt's base of MyFirebaseMessagingService (written by hand in the manner of
 * app.service.InjectableService): it injects the service from the service component before its
 * onCreate runs.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the double-checked locking in getComponentManager hand other threads a fully
     * built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so if injection throws, a later call does not retry
            // it.
            injected = true;
            ((MyFirebaseMessagingServiceInjector) generatedComponent())
                    .injectMyFirebaseMessagingService(UnsafeCasts.<MyFirebaseMessagingService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
