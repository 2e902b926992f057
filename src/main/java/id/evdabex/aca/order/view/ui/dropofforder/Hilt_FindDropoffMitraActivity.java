/*
 * Hilt injection base for an activity subclass. The constructor registers a context-available
 * listener, and that listener triggers injection through the generated component, cast to
 * FindDropoffMitraActivityInjector. In onCreate, after super.onCreate, the saved state handle
 * holder is fetched from the lazily built component manager and given creation extras if it is
 * invalid; onDestroy clears it. ViewModels come from Hilt's activity factory layered over the
 * superclass default.
 */
package id.evdabex.aca.order.view.ui.dropofforder;

import app.dropofforder.FindDropoffMitraActivityInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_FindDropoffMitraActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_FindDropoffMitraActivity() {
        // Registering here, before any lifecycle callback runs, ties injection to the moment a
        // context exists rather than to onCreate.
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

    /**
     * Saved state handle holder taken from the component manager in onCreate and cleared in onDestroy.
     */
    private SavedStateHandleHolder componentHolder;

    private void initializeComponentHolder() {
        // The holder is used only when the application implements GeneratedComponentManager;
        // otherwise componentHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default ViewModel creation extras so saved state handles
            // can be built from them.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ActivityComponentManager. This method will only be called once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag makes injection run once; the cast throws ClassCastException if the
            // generated component does not implement FindDropoffMitraActivityInjector.
            injected = true;
            ((FindDropoffMitraActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeComponentHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
