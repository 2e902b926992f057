/*
 * Injects one delete-account reason fragment through Hilt and supplies a wrapped context and
 * layout inflater that lead to the fragment's component. Either onAttach overload creates the
 * wrapper and runs injectFragment, which draws on a component from a lazily built manager. A
 * single flag keeps injection to one pass. onAttach(Activity) additionally checks that any
 * existing wrapper belongs to the attaching activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.DeleteAccountReasonFragmentComponent;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DeleteAccountReasonFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /**
   * Wraps the first attach context; stays set after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Saved from a library flag at wrapper creation; getContext returns null without a base context
   * only while this is false.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Because this is set first, the second onAttach overload finds it true and skips injecting.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The unsynchronized check keeps later calls lock-free; the synchronized recheck avoids
    // building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component is of another type.
      DeleteAccountReasonFragmentComponent injector = (DeleteAccountReasonFragmentComponent) generatedComponent();
      DeleteAccountReasonFragment deleteAccountReasonFragment = (DeleteAccountReasonFragment) UnsafeCasts.unsafeCast(this);
      injector.injectDeleteAccountReasonFragment(deleteAccountReasonFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so this
    // returns null instead of building a wrapper around nothing.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapper, so layouts inflated here resolve against the
    // wrapped context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check fails if an earlier wrapper points at a different activity than the one now
    // attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
