/*
 * Injects one sender address book fragment through Hilt and gives it a context and layout inflater
 * that wrap the host's and lead to the fragment's component. Attaching builds the wrapper, then
 * injectFragment injects through a component from a manager created on first use. One flag keeps
 * injection to a single pass across both onAttach overloads, and the Activity overload checks that
 * any existing wrapper matches the attaching activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.SenderAddressBookRevampFragmentComponent;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SenderAddressBookRevampFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /**
   * Lazily wraps the attach context; once set it is never replaced, even after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Stores a library flag at wrapper creation; getContext returns null without a base context only
   * while this is false.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the inject call, so a later attach callback finds it true and skips.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The lock guards only the first creation; later calls read the volatile field directly.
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
      SenderAddressBookRevampFragmentComponent injector = (SenderAddressBookRevampFragmentComponent) generatedComponent();
      // The unchecked cast depends on the sender address book fragment extending this base.
      SenderAddressBookRevampFragment senderAddressBookRevampFragment = (SenderAddressBookRevampFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSenderAddressBookRevampFragment(senderAddressBookRevampFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: queried before attach, with no base context and a false flag, this returns null
    // rather than building a wrapper.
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
    // Inflating through this clone gives the fragment's views the wrapped context rather than the
    // plain host context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against the fragment being kept and reattached to another activity, since the stored
    // wrapper would then point at the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
