package id.evdabex.aca.wallet.view.ui;

import app.core.Identity;
import app.core.ValueProvider;
import app.util.BaseActivity;
import app.wallet.injection.SubscriptionOvoPaymentActivityInjector;
import listener.ContextAvailableListener;
import viewmodel.HiltViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base that wires this screen into Hilt, so subclasses inherit injection and the
 * view-model factory.
 */
public abstract class BaseSubscriptionConfirmOvoPaymentActivity extends BaseActivity implements    ValueProvider {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private dagger.hilt.android.internal.managers.g_2 savedStateHandleHolder;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor makes injection run once a context is available, before
     * subclass onCreate code reads injected fields.
     */
    BaseSubscriptionConfirmOvoPaymentActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new ContextAvailableListener() {@Override
        public void onContextAvailable(Context context) {inject();
        }
        });
    }

    /**
     * Skipped when the application is not a ValueProvider, which leaves the holder null.
     */
    private void initSavedStateHandleHolder() {if (getApplication() instanceof ValueProvider) {savedStateHandleHolder = getComponentManager().c();if (savedStateHandleHolder.b()) {savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
    }
    }

    /**Returns the generated component used by hilt to manage the activity. */@Override
    public final Object get() {
        return getComponentManager().b();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * Double-checked locking: once the volatile field is set, readers skip the lock, and the lock
     * ensures only one manager is created even when first calls race.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
        // The flag makes repeat calls no-ops, so the injector runs at most once per instance.
        if (!injected) {injected = true;((SubscriptionOvoPaymentActivityInjector) get()).inject(Identity.identity(this));
    }
    }@Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which is passed in as the delegate, so Hilt view models
        // can be supplied.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    /**
     * The null check covers the case where onCreate never set the holder.
     */
    @Override
    protected void onDestroy() {super.onDestroy();if (savedStateHandleHolder !=null) {savedStateHandleHolder.a();
    }
    }
}
