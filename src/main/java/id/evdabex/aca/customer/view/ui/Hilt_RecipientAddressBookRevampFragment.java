/*
 * Injects one recipient address book fragment through Hilt and provides a wrapped context and
 * layout inflater that lead to the fragment's component. On attach, the wrapper is built first and
 * injectFragment runs next, taking its component from a manager created lazily under a lock. The
 * injected flag limits this to one injection across both onAttach overloads. The Activity overload
 * also checks that the fragment is not being reattached to a different activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.RecipientAddressBookRevampFragmentComponent;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RecipientAddressBookRevampFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /**
   * Set on first attach or first getContext with a base context, and then left unchanged.
   */
  private ContextWrapper componentContext;

  /**
   * Records a library flag when the wrapper is created; getContext uses it to choose between null
   * and the cached wrapper once the base context is gone.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection, so calling injectFragment again is harmless.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // First check avoids locking once built; second check inside the lock prevents two managers.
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
      RecipientAddressBookRevampFragmentComponent injector = (RecipientAddressBookRevampFragmentComponent) generatedComponent();
      // The unchecked cast relies on the recipient address book fragment being the subclass.
      RecipientAddressBookRevampFragment recipientAddressBookRevampFragment = (RecipientAddressBookRevampFragment) UnsafeCasts.unsafeCast(this);
      injector.injectRecipientAddressBookRevampFragment(recipientAddressBookRevampFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment whose flag is false gets null here, while one whose flag is
    // true still gets its earlier wrapper.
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
    // Cloning with the wrapper makes views inflated by this fragment carry its wrapped context
    // instead of the activity's.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares the activity behind any existing wrapper with the new one; a mismatch fails the
    // check before anything is injected again.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
