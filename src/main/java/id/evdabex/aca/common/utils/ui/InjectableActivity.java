/*
 * Base activity that attaches Dagger Hilt dependency injection to BaseActivity. A
 * context-available listener registered in the constructor calls inject once, which hands this
 * activity to the bound component. onCreate then fetches the SavedStateHandleHolder when the
 * application is a GeneratedComponentManager, and onDestroy clears that holder again. The
 * component manager is created lazily, behind a lock, on first use.
 */
package id.evdabex.aca.common.utils.ui;

import app.util.BaseActivity;
import app.ui.widget.NavContainerAware;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private SavedStateHandleHolder lifecycleComponentManager;

    /**
     * Guards the one-time creation of componentManager; volatile makes the value published under
     * the lock visible to readers that skip the lock.
     */
    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private boolean injectionDone = false;

    /**
     * Package-private, so only classes in this package can subclass it; the listener is registered
     * here so injection can happen as soon as a context exists.
     */
    InjectableActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context ctx) {
                inject();
            }
        });
    }

    /**
     * Runs only when the application is a GeneratedComponentManager; it keeps the holder so
     * onDestroy can clear it.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleComponentManager = getComponentManager().getSavedStateHandleHolder();
            if (lifecycleComponentManager.isInvalid()) {
                 // An invalid holder gets fresh creation extras, which lets SavedStateHandles be
                 // created for the view models.
                 lifecycleComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /* Override this method to change the behavior of the component manager */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Injects the dependencies of this activity once, through the generated component.
     */
    protected void inject() {
        // Set before binding, so any later call, whether from the listener or from a subclass,
        // does nothing.
        if (!injectionDone) {

            injectionDone = true;
            NavContainerAware injector = (NavContainerAware) generatedComponent();
            injector.bindNavContainer((NavContainerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be built through the activity's
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder stays null when injectIfNeeded skipped it, because the application was not a
        // GeneratedComponentManager.
        if (lifecycleComponentManager != null) {
            lifecycleComponentManager.clear();
        }
    }
}
