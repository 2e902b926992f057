/*
 * Wires dependency injection into the order summary fragment on top of ClickUtils. A lazily
 * created FragmentComponentManager supplies the component, and the first attach builds a context
 * wrapper bound to this instance and injects NorviNoFmOrderSummaryFragment through it. The wrapped
 * context then backs getContext and the cloned layout inflater, and the ViewModel factory is
 * routed through the same fragment. One wrapper and one injection serve the whole life of the
 * instance, whichever onAttach overload runs first.
 */
package id.evdabex.aca.order.view.ui.smartboxfmorder;

import di.NorviNoFmOrderSummaryFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import app.core.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.util.ClickUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NorviNoFmOrderSummaryFragment extends ClickUtils implements GeneratedComponentManager<Object> {
  /** Holds this fragment's generated component once created. */
  private volatile FragmentComponentManager componentManager;
  
  /**
   * Monitor used only by getComponentManager's locked second check.
   */
  private final Object componentLock = new Object();
  
  /** Context for the injection. */
  private ContextWrapper componentContext;

  /**
   * Decides whether getContext may still return the wrapper once the superclass context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so both onAttach overloads can call it and injection still happens once.
   */
  private boolean injected = false;

  /**
   * Must run after super.onAttach, because the wrapper is built from super.getContext(). A second
   * call leaves the existing wrapper in place.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked creation: the volatile read skips the lock once the manager exists, and the
    // locked re-check keeps a single instance under races.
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
      // Flag flips first, so a re-entrant or repeated call sees it set and skips the cast and
      // inject.
      injected = true;
      ((NorviNoFmOrderSummaryFragmentInjector) generatedComponent()).inject((NorviNoFmOrderSummaryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null for a detached fragment unless the flag was set when the wrapper was built.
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

  /**
   * Calls super first so the superclass context exists before the wrapper is created from it.
   */
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    initComponentContext();
    inject();
  }

  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the wrapper so inflated views use this fragment's component
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Because componentContext is created once and kept, attaching to a different activity than
    // the wrapper's fails checkState.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
