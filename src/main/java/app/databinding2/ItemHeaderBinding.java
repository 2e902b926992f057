/*
 * Base binding for a header item with five FontTextViews, an icon and a root ConstraintLayout.
 * ItemHeaderContentBinding maps the views from its layout and passes them to the constructor. The
 * static inflate helpers inflate a layout resource through ViewDataBinding and return the binding
 * cast to this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

	protected ItemHeaderBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, FontTextView titleView,
	      FontTextView subtitleView, FontTextView valueView,
	      FontTextView captionView, ConstraintLayout rootLayout,
	      AppCompatImageView iconView, FontTextView footerView) {
		// The seven view references are assigned once and exposed as public final fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.captionView = captionView;
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.footerView = footerView;
	}

	public final FontTextView titleView;

	public final FontTextView subtitleView;

	public final FontTextView valueView;

	public final FontTextView captionView;

	public final ConstraintLayout rootLayout;

	public final AppCompatImageView iconView;

	public final FontTextView footerView;

	public static ItemHeaderBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
		// Delegates with a null component, so the binding receives no DataBindingComponent.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * The generic result of inflateInternal is cast unchecked; a binding of another class causes
	 * ClassCastException at this return.
	 */
	@SuppressWarnings("unchecked")
	public static ItemHeaderBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates R.layout.item_header into root, attached only if attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_save_address_as,
		      root, attachToRoot, component);
	}
}
