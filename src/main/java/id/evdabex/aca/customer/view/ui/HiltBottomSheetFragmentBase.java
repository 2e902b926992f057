/*
 * Provides Hilt injection for a PasswordInputDialog built on BottomSheetDialogFragment. Either
 * onAttach overload builds a Hilt context wrapper around the host context, then injects the
 * fragment once through the component from getComponentManager. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so callers and inflated views resolve dependencies through this
 * fragment's component. Because the wrapper is built once and kept, onAttach(Activity) rejects
 * reattachment to a different activity.
 */
package id.evdabex.aca.customer.view.ui;

import dagger.hilt.internal.UnsafeCasts;
import app.core.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import infodialog.BottomSheetFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and then reused; getContext returns it instead of the raw host
   * context.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  /**
   * True when FragmentGetContextFix is disabled for the app; getContext then keeps returning the
   * wrapper after the base context is gone.
   */
  private boolean hasLibraryContext;

  private final Object lock = new Object();

  private boolean injected = false;

  HiltBottomSheetFragmentBase() {
  }

  private void initializeContextWrapper() {
    // The null check makes repeated calls from getContext and both onAttach overloads leave the
    // first wrapper in place.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasLibraryContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    // Both onAttach overloads reach this, so the flag makes the second call return without
    // injecting again.
    if (!injected) {
      injected = true;
      ((BottomSheetFragmentComponent) generatedComponent()).inject(UnsafeCasts.<PasswordInputDialog>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true it returns the wrapper built at attach.
    if (super.getContext() == null && !hasLibraryContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterInternal = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so views inflated for this dialog see this
    // fragment's component.
    return layoutInflaterInternal.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterInternal, this));
  }

  /**
   * @return The component managing dependencies scoped to this fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field gives one manager per fragment, even when the
    // first calls come from two threads at once.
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
   * @return The component managing dependencies scoped to this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails when an earlier attach built the wrapper for another activity, because the kept
    // wrapper would still point at the old host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectFragment();
  }
}
