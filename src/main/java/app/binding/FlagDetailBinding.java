/*
 * Holds typed references to the views of one inflated item layout, two of them nested bindings for
 * included layouts, and offers static factories that inflate that layout through the data binding
 * library. The constructor only stores what a subclass passes in, so that subclass decides which
 * view lands in which field. Callers reach the views through the public final fields after
 * inflation.
 */
package app.binding;

import app.databinding2.AbstractRelativeFooterBinding;
import app.databinding2.RelativeTextContainerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class FlagDetailBinding extends ViewDataBinding {

	public final FontTextView hintView;
	public final FontTextView footerView;
	public final FontTextView valueView;
	public final FontTextView captionView;
	/**
	 * Nested binding for an included layout; the included views are reached through it rather than
	 * through this class.
	 */
	public final RelativeTextContainerBinding flagPrimary;
	public final AbstractRelativeFooterBinding flagDisable;
	public final LinearLayout contentContainer;
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout headerLayout;
	public final FontTextView titleView;
	public final FontTextView subtitleView;

	/**
	 * _localFieldCount goes to the base class, which uses it to size its observed-field tracking;
	 * every other argument is stored unchanged, with no null checks.
	 */
	protected FlagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ConstraintLayout rootLayout, ConstraintLayout headerLayout, RelativeTextContainerBinding flagPrimary,
		AbstractRelativeFooterBinding flagDisable, LinearLayout contentContainer, FontTextView titleView,
		FontTextView subtitleView, FontTextView valueView, FontTextView captionView, FontTextView hintView,
		FontTextView footerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.headerLayout = headerLayout;
		this.flagPrimary = flagPrimary;
		this.flagDisable = flagDisable;
		this.contentContainer = contentContainer;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.captionView = captionView;
		this.hintView = hintView;
		this.footerView = footerView;
	}

	/**
	 * Delegates to the full overload with a null binding component.
	 */
	public static FlagDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * Inflates the layout resource under the given parent; when attachToRoot is false the parent
	 * only supplies layout parameters, the standard LayoutInflater rule, and the returned root is
	 * not added to it.
	 */
	public static FlagDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.promo_list_item_new, root, attachToRoot, component);
	}
}
