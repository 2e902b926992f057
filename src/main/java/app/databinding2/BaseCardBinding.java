/*
 * Holds public final references to the views of a card layout: the root ConstraintLayout, an
 * image, three text views and two divider views. Concrete bindings such as CardBinding look these
 * views up and pass them in through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class BaseCardBinding extends ViewDataBinding {

	protected BaseCardBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, ConstraintLayout rootLayout,
	      AppCompatImageView imageView, FontTextView titleView,
	      FontTextView subtitleView, FontTextView descriptionView,
	      View dividerTop, View dividerBottom) {
		// The superclass keeps the component, the root and the local field count; each view field
		// is set once here and never changes after that.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.imageView = imageView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.descriptionView = descriptionView;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
	}

	public final ConstraintLayout rootLayout;

	public final AppCompatImageView imageView;

	public final FontTextView titleView;

	public final FontTextView subtitleView;

	public final FontTextView descriptionView;

	public final View dividerTop;

	public final View dividerBottom;
}
