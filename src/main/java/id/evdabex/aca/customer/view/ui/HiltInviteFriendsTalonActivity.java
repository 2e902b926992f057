/*
 * Adds dependency injection to the Talon invite-friends activity. A listener registered in the
 * constructor calls inject when the context becomes available. inject casts the lazily created
 * ActivityComponentManager's component to InviteFriendsTalonActivityInjector and calls
 * injectInviteFriendsTalonActivity at most once. After super.onCreate the activity obtains a
 * SavedStateHandleHolder from the manager and fills in default extras if it is invalid, and
 * onDestroy clears the holder. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package id.evdabex.aca.customer.view.ui;

import app.infodialog.InviteFriendsTalonActivityInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInviteFriendsTalonActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the fast path of getComponentManager, which skips the lock, sees a finished
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Left null when the application is not a GeneratedComponentManager, and onDestroy guards
     * against that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * A package-private constructor, so subclasses live in this package. Registration here means
     * injection happens inside super.onCreate.
     */
    HiltInviteFriendsTalonActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(

                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // The default creation extras are set only on an invalid holder.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Builds the manager at most once, taking the lock only while it is missing.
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
        // The flag makes repeated listener calls harmless; injection happens once.
        if (!injected) {
            injected = true;
            InviteFriendsTalonActivityInjector injector = (InviteFriendsTalonActivityInjector) generatedComponent();
            injector.injectInviteFriendsTalonActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so injection has already happened when the holder is
        // fetched.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate obtained no holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
