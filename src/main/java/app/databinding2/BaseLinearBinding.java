/*
 * Base binding for a layout with no named child views, with static inflate helpers that return the
 * result typed as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class BaseLinearBinding extends ViewDataBinding {

	protected BaseLinearBinding(Object _bindingComponent, View _root,
	      int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static BaseLinearBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
		// The overload below is called with a null component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * inflateInternal is generic, so its result is cast without a check; if the inflated layout
	 * yields another binding class, this return throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static BaseLinearBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates R.layout.linear_container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_default_loading_pagination,
		      root, attachToRoot, component);
	}
}
