/*
 * Adds dependency injection and view-model support to the base of RefundAjaActivity, the type that
 * injectActivity casts this instance to. Its constructor hooks a context listener that injects
 * members once through the RefundAjaActivityInjector from a lazily built ActivityComponentManager.
 * onCreate prepares the manager's SavedStateHandleHolder with creation extras, and onDestroy
 * clears it.
 */
package id.evdabex.aca.wallet.view.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.wallet.injection.RefundAjaActivityInjector;

public abstract class RefundAjaHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Prevents a second injection when the context listener fires again.
     */
    private boolean injected;
    /**
     * Volatile so the unlocked read in getComponentManager sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private SavedStateHandleHolder viewModelComponentHolder;

    RefundAjaHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered during construction so the listener precedes the activity's context.
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                RefundAjaHiltActivity.this.injectActivity();
            }
        });
    }

    // Prepares the saved-state holder with this activity's creation extras.
    private void injectIfNeeded() {
        // The holder is obtained only when the application manages components; otherwise it stays
        // null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.viewModelComponentHolder = this.getComponentManager().getSavedStateHandleHolder();
            if (this.viewModelComponentHolder.isInvalid()) {
                this.viewModelComponentHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The manager is built at most once, under componentLock, and the null check is repeated
     * inside the lock.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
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
        return this.getComponentManager().generatedComponent();
    }

    protected void injectActivity() {
        // Flag set first, so a call made during injection returns immediately.
        if (!this.injected) {
            this.injected = true;
            ((RefundAjaActivityInjector)this.generatedComponent()).injectRefundAjaActivity((RefundAjaActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate passed to getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelComponentHolder;
        // Nothing is cleared when onCreate left the holder null.
        if (holder != null) {
            holder.clear();
        }
    }

}
