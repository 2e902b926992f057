/*
 * Base binding that exposes one Material action button, an icon and two text views. Static inflate
 * helpers inflate a layout resource through ViewDataBinding.inflateInternal and return the binding
 * typed as this class. Subclasses find the views and pass them to the constructor, which keeps
 * them in public final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonsBinding extends ViewDataBinding {

	protected ButtonsBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, MaterialButton actionButton,
	      AppCompatImageView iconView, FontTextView titleView,
	      FontTextView subtitleView) {
		// The four view fields are assigned only here.
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	public final MaterialButton actionButton;

	public final AppCompatImageView iconView;

	public final FontTextView titleView;

	public final FontTextView subtitleView;

	public static ButtonsBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
		// Delegates with a null component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * The unchecked generic result of inflateInternal is cast to ButtonsBinding, which throws
	 * ClassCastException if the layout produces a different binding class.
	 */
	@SuppressWarnings("unchecked")
	public static ButtonsBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates R.layout.buttons_panel into root, attached only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_single_action,
		      root, attachToRoot, component);
	}
}
