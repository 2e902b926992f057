/*
 * Gets ContainerItemListActivity's fields injected from a lazily built activity component and
 * keeps the saved-state holder for its view models across the activity's life. Because the
 * constructor registers the listener, injection runs as soon as the activity's context is
 * available during creation. After that, onCreate attaches the holder and onDestroy clears it. The
 * view model factory is wrapped so the component's view models can be created as well as the
 * default ones.
 */
package id.evdabex.aca.order.view.ui.myitem;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import order.injection.ContainerItemListInjector;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base for ContainerItemListActivity (written in the manner of the other Hilt bases) that injects it as soon as a context exists and ties its saved
 * state holder to the activity lifecycle.
 */
public abstract class Hilt_ContainerItemListActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Keeps the component's inject call to one per instance, even if the listener fires again.
     */
    private boolean injected;
    /**
     * Volatile and paired with the lock below so the manager is built once and seen whole by every
     * thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only a class in this package, such as ContainerItemListActivity, can
     * extend it.
     */
    Hilt_ContainerItemListActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Fires while the activity is being created, so code that follows
                        // super.onCreate in the subclass already sees injected fields.
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // If the application does not manage a component, no holder is kept, and onDestroy has
        // nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            // A holder without valid extras gets the activity's default creation extras before any
            // view model reads them.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
            savedStateHandleHolder = holder;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ContainerItemListInjector) generatedComponent()).inject(((ContainerItemListActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application check in onCreate failed; the holder is released only after
        // the superclass has finished its own teardown.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
