/*
 * Connects this activity to Dagger Hilt. A listener registered in the constructor injects the
 * activity once, through the component of an ActivityComponentManager that is built the first time
 * it is asked for. After super.onCreate, a SavedStateHandleHolder is fetched from the manager if
 * the application is a GeneratedComponentManager, and onDestroy clears it. ViewModel creation is
 * routed through Hilt around the superclass factory.
 */
package id.evdabex.aca.customer.view.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.infodialog.PoinajaHistoryActivityComponent;
import app.util.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PoinajaHistoryActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the first unsynchronized read in getActivityComponentManager cannot observe a
     * half-initialized manager.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Null unless the application manages components, in which case onCreate fills it and
     * onDestroy clears it.
     */
    private SavedStateHandleHolder retainedComponentManager;

    /**
     * Raised before injecting, which makes every later call to injectOnContextAvailable a no-op.
     */
    private boolean injected = false;

    PoinajaHistoryActivityBase() {
        // Registering at construction ensures the listener fires once the activity has a context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {

                @Override
                public void onContextAvailable(Context context) {
                    injectOnContextAvailable();
                }
            });
    }

    private void setUpRetainedComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            retainedComponentManager = getActivityComponentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only to an invalid holder; a valid holder is not
            // touched.
            if (retainedComponentManager.isInvalid()) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the {@link ActivityComponentManager}, creating it lazily under
     * {@link #componentManagerLock}.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so only one thread builds the manager even if
                // several saw null outside it.
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpRetainedComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from this activity's component, and other ViewModels fall back to
        // the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity into its component once, when its context becomes available. */
    protected void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            ((PoinajaHistoryActivityComponent) generatedComponent())
                .injectPoinajaHistoryActivity((PoinajaHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
