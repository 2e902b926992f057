/*
 * Gives an activity Hilt field injection through SubscriptionOvoPaymentActivityInjector.
 * Construction registers a listener that runs inject() when the context becomes available;
 * inject() creates the ActivityComponentManager on demand and injects this activity via the
 * component cast to that injector. In onCreate the component's SavedStateHandleHolder is fetched
 * and, when invalid, given the default view-model creation extras; onDestroy clears it. The
 * default view-model factory is replaced by Hilt's activity factory, which delegates to the
 * inherited one.
 */
package id.evdabex.aca.wallet.view.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.BaseActivity;
import app.wallet.injection.SubscriptionOvoPaymentActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseSubscriptionConfirmOvoPaymentActivity extends BaseActivity implements    GeneratedComponentManager<Object> {
    /**
     * Read without the lock on the fast path, so it must be volatile for the double-checked
     * creation to be seen correctly.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Assigned only in onCreate and only when the application is a GeneratedComponentManager;
     * otherwise it remains null.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentLock = new Object();

    /**
     * Makes inject() idempotent across multiple context-available notifications.
     */
    private boolean injected = false;

    BaseSubscriptionConfirmOvoPaymentActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {@Override
        public void onContextAvailable(Context context) {inject();
        }
        });
    }

    private void initSavedStateHandleHolder() {if (getApplication() instanceof GeneratedComponentManager) {savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();if (savedStateHandleHolder.isInvalid()) {savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
    }
    }

    /**Returns the generated component used by hilt to manage the activity. */@Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: unlocked reads after creation, and a locked recheck so only one
        // manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Setting the flag first means a nested call during injection is a no-op.
        if (!injected) {injected = true;((SubscriptionOvoPaymentActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
    }@Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt view models get their dependencies and others still
        // resolve normally.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {super.onDestroy();if (savedStateHandleHolder !=null) {savedStateHandleHolder.clear();
    }
    }
}
