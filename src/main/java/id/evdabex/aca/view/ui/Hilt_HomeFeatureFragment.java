/*
 * Injects HomeFeatureFragment from its fragment component on attach and gives out a context and
 * layout inflater wrapped around that component. The context wrapper is built once, on the first
 * attach or getContext call, and then reused. The component manager is created lazily under a
 * lock. Reattaching to a different activity fails the state check in onAttach(Activity).
 */
package id.evdabex.aca.view.ui;

import app.news.ParentAwareFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.home.HomeFeatureFragmentInjector;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Fragment base that injects HomeFeatureFragment and hands out a context and inflater wrapped
 * around this fragment's component.
 */
public abstract class Hilt_HomeFeatureFragment extends ParentAwareFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the stored wrapper even after the host context has gone
   * null.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second check stops two threads that both saw null from
      // building two managers.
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
    // Both onAttach overloads call this, and the flag limits injection to whichever call comes
    // first.
    if (!injected) {
      injected = true;
      HomeFeatureFragmentInjector injector = (HomeFeatureFragmentInjector) generatedComponent();
      HomeFeatureFragment homeFeatureFragment = (HomeFeatureFragment) UnsafeCasts.unsafeCast(this);
      injector.injectHomeFeatureFragment(homeFeatureFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, the host context is null and contextChecked is false, so null is
    // returned. Once a wrapper exists and the flag is true, a null host context still yields that
    // wrapper.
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
    // Clones the base inflater onto a component-aware wrapper so views this fragment inflates can
    // reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper resolves to this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
