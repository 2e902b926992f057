/*
 * Adds Hilt injection to a Material BottomSheetDialogFragment. A FragmentComponentManager is
 * created lazily and supplies the generated component. On attach, that component is cast to
 * OrderBottomSheetFragmentInjector and the subclass is injected once. A single ContextWrapper
 * built from the host context and this fragment backs getContext and view inflation, and the
 * default ViewModel factory is routed through Hilt's fragment factory. The constructor is
 * protected, so subclasses outside this package can extend it.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import di.OrderBottomSheetFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseOrderBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Published once under lock; volatile ensures threads skipping the lock see the finished
   * manager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * False by default; set only when the wrapper is first built, from a flag read off the host
   * context.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  protected BaseOrderBottomSheetFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when super has no context and the fix is not disabled. Otherwise it makes sure
    // the wrapper exists and returns it, which after detach is still the first host's wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The dialog's content is inflated through this inflater, so its views get a context wrapped
    // around this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Built once; a later attach that reaches here with a different context keeps the original
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the FragmentComponentManager to inject the Fragment
   */
  public final FragmentComponentManager getFragmentComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        // Inner check stops a second thread that waited on the lock from replacing the manager
        // created by the first.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createFragmentComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates a new component manager. This method is only called once within {@link
   * #getFragmentComponentManager()}.
   */
  protected FragmentComponentManager createFragmentComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Null on the first attach, so the check passes. On a later attach it passes only if the
    // wrapped activity is the same one being attached.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  protected void injectFragment() {
    // The flag makes injection one-shot, even though both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((OrderBottomSheetFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
