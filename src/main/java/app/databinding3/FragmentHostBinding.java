/*
 * Wraps a layout whose only referenced view is a FragmentContainerView and gives callers a typed
 * field for it. A subclass supplies that view through the protected constructor, and the static
 * inflate methods build and cast the binding through ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import id.evdabex.aca.R;

public abstract class FragmentHostBinding extends androidx.databinding.ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static FragmentHostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only looks up the default component; the overload below is still called with null.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_host and casts the result without a check.
   */
  public static FragmentHostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_update_item_container, root, attachToRoot, component);
  }
}
