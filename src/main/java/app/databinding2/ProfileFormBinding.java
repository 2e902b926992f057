/*
 * Base binding for a form layout. It exposes two header text views, five ConstraintLayouts, three
 * FontEditText inputs with their labels, four LinearLayout sections, three further FontTextViews
 * named error fields and a divider view. ProfileFormContentBinding maps all 21 views and passes
 * them in, and the constructor stores each one in a public final field that never changes after
 * construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ProfileFormBinding extends ViewDataBinding {

	protected ProfileFormBinding(Object _bindingComponent, View _root,
	      int _localFieldCount, FontTextView titleView,
	      FontTextView subtitleView, ConstraintLayout headerLayout,
	      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
	      ConstraintLayout actionLayout, FontEditText nameInput,
	      FontEditText emailInput, FontEditText phoneInput,
	      FontTextView nameLabel, FontTextView emailLabel,
	      FontTextView phoneLabel, ConstraintLayout formLayout,
	      LinearLayout sectionOne, LinearLayout sectionTwo,
	      LinearLayout sectionThree, LinearLayout sectionFour,
	      FontTextView errorOne, FontTextView errorTwo, FontTextView errorThree,
	      View divider) {
		// The superclass keeps the component, the root and the local field count; the 21
		// assignments below only copy the arguments.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.actionLayout = actionLayout;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.phoneInput = phoneInput;
		this.nameLabel = nameLabel;
		this.emailLabel = emailLabel;
		this.phoneLabel = phoneLabel;
		this.formLayout = formLayout;
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.sectionThree = sectionThree;
		this.sectionFour = sectionFour;
		this.errorOne = errorOne;
		this.errorTwo = errorTwo;
		this.errorThree = errorThree;
		this.divider = divider;
	}

	public final FontTextView titleView;

	public final FontTextView subtitleView;

	public final ConstraintLayout headerLayout;

	public final ConstraintLayout contentLayout;

	public final ConstraintLayout footerLayout;

	public final ConstraintLayout actionLayout;

	/**
	 * These three are the only editable views here; the rest are text views, layouts and the
	 * divider.
	 */
	public final FontEditText nameInput;

	public final FontEditText emailInput;

	public final FontEditText phoneInput;

	public final FontTextView nameLabel;

	public final FontTextView emailLabel;

	public final FontTextView phoneLabel;

	public final ConstraintLayout formLayout;

	public final LinearLayout sectionOne;

	public final LinearLayout sectionTwo;

	public final LinearLayout sectionThree;

	public final LinearLayout sectionFour;

	/**
	 * Ordinary FontTextViews; no visibility or text is set on them in this class.
	 */
	public final FontTextView errorOne;

	public final FontTextView errorTwo;

	public final FontTextView errorThree;

	public final View divider;
}
