/*
 * Supplies Hilt injection for SolrelixContainerActivity. An ActivityComponentManager, created
 * lazily once, provides the component, which is cast to ShareformContainerActivityInjector to
 * inject the activity. A context-available listener registered in the constructor triggers
 * injection, rather than onCreate doing it, and the injected flag limits it to one pass. After
 * super.onCreate the activity fetches its SavedStateHandleHolder, and onDestroy clears it.
 */
package id.evdabex.aca.order.view.ui.solrelix;

import injection.ShareformContainerActivityInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SolrelixContainerActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    /**
     * Null unless the application implements GeneratedComponentManager, so onDestroy checks for
     * null before clearing it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_SolrelixContainerActivity() {
        // Registered in the constructor so the listener is in place before the activity ever
        // receives a context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SolrelixContainerActivity.this.inject();
            }
        });
    }

    private void initializeSavedStateHandleHolder() {
        // Only an application that acts as a component manager provides a holder; otherwise this
        // method leaves the field unset.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the default view model creation extras so saved-state
            // handles can be built from them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking on componentLock with a volatile field, so one manager is created
     * even if several threads ask at once.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Guarded by the flag so repeated context-available callbacks inject only once.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ShareformContainerActivityInjector) generatedComponent()).inject((SolrelixContainerActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this activity are created through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initializeSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        // Runs after super.onDestroy and releases the holder when one was obtained in onCreate.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
