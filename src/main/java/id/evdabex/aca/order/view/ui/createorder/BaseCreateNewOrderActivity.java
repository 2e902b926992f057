/*
 * Sets up Hilt injection for an order-creation activity. A lazily built ActivityComponentManager
 * supplies the generated component. That component is cast to di.CreateNewOrderActivityInjector
 * and injects the subclass at most once, when a context becomes available. On create, the activity
 * also takes the SavedStateHandleHolder from the manager and fills it with the default creation
 * extras if it is invalid. The holder is cleared on destroy, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCreateNewOrderActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Written once under lock and then read without it; volatile makes an unlocked read see the
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object lock = new Object();

  /**
   * Keeps injectActivity from injecting a second time if the context-available callback fires
   * again.
   */
  private boolean injected = false;

  BaseCreateNewOrderActivity() {
    // Registered in the constructor so that injection is tied to the activity's context becoming
    // available, not to any subclass code remembering to call it.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void injectIfNeeded() {
    // Skipped when the Application does not implement GeneratedComponentManager. In that case
    // savedStateHandleHolder stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Get the ActivityComponentManager to inject the Activity
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Second check inside the lock, so two threads that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager. This method is only called once within {@link
   * #getComponentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * @return  generated component
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((di.CreateNewOrderActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so any injection that happened during context setup comes before
    // the holder is fetched.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if( savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
