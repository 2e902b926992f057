/*
 * Injects one referral rewards fragment through Hilt and exposes a context and layout inflater
 * wrapped so that they reach the fragment's component. Both attach callbacks create the wrapper
 * and then call injectFragment, which gets a component from a lazily made manager. Injection
 * happens once, guarded by a flag. onAttach(Activity) first checks that any earlier wrapper
 * belongs to the same activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.ReferralRewardsFragmentComponent;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ReferralRewardsFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /**
   * Built from the base context on first need and reused for the fragment's whole life.
   */
  private ContextWrapper componentContext;

  /**
   * Holds a library flag read when the wrapper is built; while it is false, getContext returns
   * null whenever the base context is absent.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checked and set in injectFragment so that the two onAttach overloads cannot inject twice.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // After the first creation, this test lets callers skip the lock; the inner test handles a
    // race.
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
      ReferralRewardsFragmentComponent injector = (ReferralRewardsFragmentComponent) generatedComponent();
      // The unchecked cast expects this base to be extended by the referral rewards fragment.
      ReferralRewardsFragment referralRewardsFragment = (ReferralRewardsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectReferralRewardsFragment(referralRewardsFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With a null base context and a false flag this returns null; otherwise the wrapper is built
    // if needed and returned.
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
    // The returned inflater is a clone bound to the wrapped context, so inflated views see this
    // fragment's context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach, when no wrapper exists yet, or when the attaching activity matches
    // the one behind the wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
