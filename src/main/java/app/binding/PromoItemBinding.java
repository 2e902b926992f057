/*
 * Exposes the three panels and five text views of a list item layout as public final fields set
 * once from a subclass. The factories inflate the layout under a given parent with an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PromoItemBinding extends ViewDataBinding {

	public final FontTextView badgeView;
	public final FontTextView discountView;
	public final FontTextView priceView;
	public final ConstraintLayout leftPanel;
	public final ConstraintLayout rightPanel;
	public final ConstraintLayout container;
	public final FontTextView titleView;
	public final FontTextView subtitleView;

	/**
	 * The three ConstraintLayouts and five FontTextViews share types, so a subclass that swaps two
	 * of them compiles but miswires the fields; the parameter order, not the field order, is what
	 * counts.
	 */
	protected PromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
		ConstraintLayout leftPanel, ConstraintLayout rightPanel, FontTextView titleView,
		FontTextView subtitleView, FontTextView priceView, FontTextView discountView, FontTextView badgeView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.priceView = priceView;
		this.discountView = discountView;
		this.badgeView = badgeView;
	}

	/**
	 * Delegates to the full overload with a null binding component.
	 */
	public static PromoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static PromoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object component) {
		// The layout resource chosen here decides which views exist; the subclass's id table must
		// match its ids.
		return ViewDataBinding.inflateInternal(inflater, R.layout.poinaja_list_item, root, attachToRoot, component);
	}
}
