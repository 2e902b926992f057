/*
 * Declares the views of a search bar layout as public final fields: an input field, three icons, a
 * suggestion area with two text views, an empty-state group, a shimmer view, a search container
 * and an action button. It has no inflate factories, so instances come only from a concrete
 * subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SearchBarBinding extends ViewDataBinding {

	public final FontEditText searchInput;
	public final FontTextView suggestionTitle;
	public final Group emptyGroup;
	public final FontTextView suggestionSubtitle;
	public final AppCompatImageView leadingIcon;
	public final AppCompatImageView trailingIcon;
	public final AppCompatImageView clearIcon;
	public final ConstraintLayout suggestionLayout;
	public final ConstraintLayout searchLayout;
	public final ShimmerFrameLayout shimmerView;
	public final MaterialButton actionButton;

	/**
	 * Parameter order, not field order, decides the mapping. Three AppCompatImageViews, two
	 * ConstraintLayouts and two FontTextViews share types, so swapping any pair compiles but
	 * miswires fields.
	 */
	protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
		MaterialButton actionButton, ConstraintLayout searchLayout, ShimmerFrameLayout shimmerView,
		FontEditText searchInput, Group emptyGroup, AppCompatImageView leadingIcon,
		AppCompatImageView trailingIcon, AppCompatImageView clearIcon, ConstraintLayout suggestionLayout,
		FontTextView suggestionTitle, FontTextView suggestionSubtitle) {
		// The local field count goes to the base class unchanged.
		super(_bindingComponent, _root, _localFieldCount);
		this.searchInput = searchInput;
		this.suggestionTitle = suggestionTitle;
		this.emptyGroup = emptyGroup;
		this.suggestionSubtitle = suggestionSubtitle;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.clearIcon = clearIcon;
		this.suggestionLayout = suggestionLayout;
		this.searchLayout = searchLayout;
		this.shimmerView = shimmerView;
		this.actionButton = actionButton;
	}
}
