/*
 * Injects one OTP activity through Hilt and keeps its view-model state holder tied to the activity
 * lifecycle. A listener added in the constructor calls injectActivity once a context is available.
 * The component comes from a manager created on first use, and the holder is prepared in onCreate
 * and cleared in onDestroy.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.infodialog.OtpNewActivityComponent;
import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltOtpNewActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, paired with componentManagerLock, so that lazy creation is published safely across
     * threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Null whenever setupViewModelComponent found an application that is not a component manager.
     */
    private SavedStateHandleHolder viewModelComponent;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectActivity so that the component injects this instance only once.
     */
    private boolean injected = false;

    HiltOtpNewActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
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
            // Creation extras are supplied only when the holder is invalid, and only once the
            // activity can provide its default extras.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Two null tests: the first avoids the lock once a manager exists, and the second prevents
        // a duplicate under contention.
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
            injected = true;
            OtpNewActivityComponent injector = (OtpNewActivityComponent) generatedComponent();
            // The unchecked cast assumes this base is extended by the concrete OTP activity.
            injector.injectOtpNewActivity((OtpNewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the superclass default, so Hilt view models
        // resolve here.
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
