/*
 * Base binding that holds two FontButtons, a Guideline, an AppCompat text view and the root
 * ConstraintLayout in public final fields. Subclasses supply the views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontButton;

public abstract class GuidelineBinding extends ViewDataBinding {

	protected GuidelineBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, FontButton firstButton, FontButton secondButton,
	      Guideline guideline, AppCompatTextView labelView,
	      ConstraintLayout rootLayout) {
		// Stores the views given by the subclass; none are looked up here.
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.guideline = guideline;
		this.labelView = labelView;
		this.rootLayout = rootLayout;
	}

	public final FontButton firstButton;

	public final FontButton secondButton;

	public final Guideline guideline;

	public final AppCompatTextView labelView;

	public final ConstraintLayout rootLayout;
}
