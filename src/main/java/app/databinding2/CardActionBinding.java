/*
 * Base binding for a card with an action area: a FrameLayout, two FontButtons, a CardView, an
 * image, two AppCompat text views and two ConstraintLayouts. CardActionRelativeBinding maps these
 * views from its layout and passes them to the constructor, which stores them in public final
 * fields. The static inflate helpers build the binding from a layout resource and return it typed
 * as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontButton;

public abstract class CardActionBinding extends ViewDataBinding {

	protected CardActionBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, FrameLayout frameContainer,
	      FontButton firstButton, FontButton secondButton, CardView cardView,
	      ImageView imageView, AppCompatTextView labelView,
	      AppCompatTextView valueView, ConstraintLayout topLayout,
	      ConstraintLayout bottomLayout) {
		// Each field is final and is set once from the subclass's casts.
		super(_bindingComponent, _root, _localFieldCount);
		this.frameContainer = frameContainer;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.cardView = cardView;
		this.imageView = imageView;
		this.labelView = labelView;
		this.valueView = valueView;
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
	}

	public final FrameLayout frameContainer;

	public final FontButton firstButton;

	public final FontButton secondButton;

	public final CardView cardView;

	public final ImageView imageView;

	public final AppCompatTextView labelView;

	public final AppCompatTextView valueView;

	public final ConstraintLayout topLayout;

	public final ConstraintLayout bottomLayout;

	public static CardActionBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
		// Forwards to the four-argument overload with a null component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * inflateInternal returns a generic binding that is cast without a check, so a layout whose
	 * binding is not a CardActionBinding fails here with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static CardActionBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates R.layout.card_action; attachToRoot decides whether the new view is added to
		// root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_dialog_verify_email,
		      root, attachToRoot, component);
	}
}
