/*
 * Injects the NorviNoFmLocationFragment subclass through a lazily built FragmentComponentManager.
 * On attach, it wraps the host context and runs injection once. getContext, the layout inflater
 * and the default ViewModel factory are all built from this fragment, so views and view models
 * share its component. componentContext is fixed by the first initComponentContext call, and the
 * injected flag absorbs repeat calls from either onAttach overload.
 */
package id.evdabex.aca.order.view.ui.smartboxfmorder;

import di.NorviNoFmLocationFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import app.core.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NorviNoFmLocationFragment extends Fragment implements GeneratedComponentManager<Object> {
  /** Holds this fragment's generated component once created. */
  private volatile FragmentComponentManager componentManager;
  
  /**
   * Lock for the second check in getComponentManager, so concurrent first calls still build just
   * one manager.
   */
  private final Object componentLock = new Object();
  
  /** Context for the injection. */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When it is true, getContext keeps handing out the wrapper
   * even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the inject call, so a later call from the other onAttach overload returns without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_NorviNoFmLocationFragment() {}

  /**
   * Needs super.getContext() to be non-null, which holds once super.onAttach has run. Later calls
   * keep the first wrapper.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null rather than the wrapper left over
    // from its earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the wrapped context and so resolve against this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager getComponentManager() {
    // volatile lets this unlocked check see a fully built manager. The repeat check inside the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Should only be called once when getting the componentManager instance inside the
   * synchronized block. The default one returns the default Hilt android componentManager, but
   * it can be overridden by the sub classes to supply their own.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NorviNoFmLocationFragmentInjector) generatedComponent()).inject((NorviNoFmLocationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The stored wrapper is never rebuilt, so a second attach must be to the same activity, or
    // checkState fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
