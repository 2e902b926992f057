/*
 * Injects one invite-friends fragment through Hilt and gives it a wrapped context and layout
 * inflater that reach the fragment's component. Attaching creates the wrapper, then injectFragment
 * pulls a component from a manager that getComponentManager creates on first use. Injection is
 * guarded by a flag, so it runs once even when both onAttach overloads fire. The Activity overload
 * also checks that a reattach targets the same activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import infodialog.InviteFriendsFragmentComponent;
import app.util.ClickUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InviteFriendsFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /**
   * Created once from the host context by ensureComponentContext and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Captures a library flag when the wrapper is made; when false, getContext reports null without
   * a base context.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures only one injection per fragment instance.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the lock is entered only while componentManager is null.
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
      InviteFriendsFragmentComponent injector = (InviteFriendsFragmentComponent) generatedComponent();
      // The unchecked cast assumes this base is extended by the invite-friends fragment itself.
      InviteFriendsFragment inviteFriendsFragment = (InviteFriendsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectInviteFriendsFragment(inviteFriendsFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A fragment with no base context yields null here unless the flag was set, in which case the
    // cached wrapper is returned.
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
    // The inflater is cloned in the wrapped context so that views from this fragment's layouts get
    // that context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the existing wrapper's activity is not the activity passed in; a first attach, with
    // no wrapper, always passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
