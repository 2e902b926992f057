package id.evdabex.aca.common.utils.ui;

import app.util.BaseActivity;
import app.ui.widget.NavContainerAware;

import R6.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.a0_2;

import dagger.hilt.android.internal.managers.g_2;

/**
 * Base activity that runs its dependency injection once, as soon as a context is available, and
 * owns a lifecycle-scoped component manager for its lifetime.
 */
public abstract class InjectableActivity extends BaseActivity implements b_2 {
    private g_2 lifecycleComponentManager;

    private final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private boolean injectionDone = false;

    InjectableActivity() {
        // Registered in the constructor so injection runs before onCreate of any subclass.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context ctx) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The retained lifecycle manager is only set up when the application also exposes a
        // component; otherwise it stays null and onDestroy skips it.
        if (getApplication() instanceof b_2) {
            lifecycleComponentManager = getComponentManager().c();
            if (lifecycleComponentManager.b()) {
                 lifecycleComponentManager.c(getDefaultViewModelCreationExtras());
            }

        }
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: the manager is created at most once even if several threads ask
        // at the same time.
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
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    /**
     * Injects the dependencies of this activity once, through the generated component.
     */
    protected void inject() {
        // Guards against a second injection if the context listener fires again.
        if (!injectionDone) {

            injectionDone = true;
            NavContainerAware injector = (NavContainerAware) b();
            injector.bindNavContainer((NavContainerActivity) R6.d_2.a(this));
        }
    }

    @Override
    public a0_2.b_2 getDefaultViewModelProviderFactory() {
        return P6.a_2.a(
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
        // Null when onCreate never set it up, for example when the application is not a component
        // holder.
        if (lifecycleComponentManager != null) {
            lifecycleComponentManager.a();
        }
    }
}
