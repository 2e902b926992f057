/*
 * Injects one delete-account confirmation fragment through Hilt and wraps its context and layout
 * inflater so that they lead to the fragment's component. Attach callbacks create the wrapper and
 * then inject through a component that getComponentManager builds on first call. Because one flag
 * guards injection, a fragment that receives both onAttach overloads is injected only once.
 * onAttach(Activity) also checks that the wrapper still belongs to the attaching activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.DeleteAccountConfirmationFragmentComponent;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DeleteAccountConfirmationFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /**
   * Lazily set by ensureComponentContext and never reset, so every later call sees the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper; decides whether getContext returns null when the fragment has
   * no base context.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the inject call so re-entrant or repeated attaches skip injection.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The lock is taken only while the manager is still null, and the second test stops a double
    // creation.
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
      DeleteAccountConfirmationFragmentComponent injector = (DeleteAccountConfirmationFragmentComponent) generatedComponent();
      // The unchecked cast relies on this base being extended by the confirmation fragment itself.
      DeleteAccountConfirmationFragment deleteAccountConfirmationFragment = (DeleteAccountConfirmationFragment) UnsafeCasts.unsafeCast(this);
      injector.injectDeleteAccountConfirmationFragment(deleteAccountConfirmationFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the flag is false; otherwise it returns
    // the wrapper, built if needed.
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
    // Inflation goes through a clone bound to the wrapped context, so inflated views see this
    // fragment's context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must point at the same activity, or the state check fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
