/*
 * Provides Hilt member injection and Hilt-aware ViewModel creation for a BaseActivity subclass. A
 * context listener registered in the constructor injects the activity once, using the component
 * that getComponentManager creates lazily. The inject call assumes the runtime object is a
 * BusinessProfileActivity. In onCreate, if the Application is a component manager, the
 * SavedStateHandleHolder is fetched and given creation extras when it has none. onDestroy clears
 * it.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import app.infodialog.BusinessProfileActivityComponent;
import app.util.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltBusinessProfileBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that skips the lock still sees a fully built manager published inside
   * the synchronized block.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards injectActivity so the inject call runs at most once per instance.
   */
  private boolean injected = false;

  /**
   * Stays null unless setUpRetainedComponent ran while the Application was a component manager.
   */
  private SavedStateHandleHolder retainedComponentManager;

  HiltBusinessProfileBaseActivity() {
    // Registered here so injection happens as soon as a Context is attached, ahead of later
    // lifecycle callbacks.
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

  private void setUpRetainedComponent() {
    // Hands this activity's creation extras to the holder when it has none yet.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Reached only for a Hilt Application; otherwise the holder stays null and onDestroy skips
      // clear().
      retainedComponentManager = getComponentManager().getSavedStateHandleHolder();
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component managing activity-level dependencies.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked read keeps repeat calls cheap, and the locked re-read
    // stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * @return The component managing activity-level dependencies.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call does nothing.
      injected = true;
      ((BusinessProfileActivityComponent) generatedComponent()).inject(UnsafeCasts.<BusinessProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt ViewModels come from this activity's component, and all
    // others from the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs in onCreate rather than the constructor because getApplication() is not yet set during
    // construction.
    setUpRetainedComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the Application was not a component manager, so clear() is skipped.
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }
}
