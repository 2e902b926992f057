/*
 * Holds typed references to the views of the template_solrelix_list_item layout: one
 * MaterialButton, a LinearLayout, two plain Views and six FontTextViews, all final and non-null. A
 * concrete subclass supplies the view instances through the protected constructor. The static
 * inflate methods create that layout through ViewDataBinding.inflateInternal and return the
 * resulting binding typed as this class, so callers reach each view by field instead of by
 * findViewById lookups.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends androidx.databinding.ViewDataBinding {
	
	@NonNull
	public final android.widget.LinearLayout buttonRow;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelThree;
	
	@NonNull
	public final com.google.android.material.button.MaterialButton submitButton;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelTwo;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelFive;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelOne;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelSix;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelFour;
	
	@NonNull
	public final android.view.View divider;
	
	@NonNull
	public final android.view.View bottomDivider;
	
	/**
	 * Subclasses pass the views by position in this parameter order, which differs from the field
	 * declaration order, so a swapped argument of the same type would silently bind the wrong
	 * view. The int is forwarded unchanged as the third argument of the ViewDataBinding
	 * constructor.
	 */
	protected ButtonRowBinding(
		final Object _bindingComponent, @NonNull final android.view.View layoutParent, final int resourceId,
		@NonNull final com.google.android.material.button.MaterialButton submitButton,
		@NonNull final android.widget.LinearLayout buttonRow,
		@NonNull final android.view.View divider,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelOne,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelTwo,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelThree,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelFour,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelFive,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelSix,
		@NonNull final android.view.View bottomDivider
	) {
		super(_bindingComponent, layoutParent, resourceId);
		this.submitButton = submitButton;
		this.buttonRow = buttonRow;
		this.divider = divider;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.bottomDivider = bottomDivider;
	}
	
	/**
	 * Delegates to the four-argument form with a null component, so the layout is inflated without
	 * a custom DataBindingComponent.
	 */
	@NonNull
	public static app.databinding3.ButtonRowBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot
	) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static app.databinding3.ButtonRowBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot, @Nullable final Object component
	) {
		// Inflates the layout into root when attachToRoot is true; otherwise root only supplies
		// layout parameters, and with a null root none are applied. The cast throws
		// ClassCastException if the binding mapped to that layout is not a ButtonRowBinding.
		return (app.databinding3.ButtonRowBinding)ViewDataBinding.inflateInternal(
			inflater, R.layout.template_solrelix_list_item, root, attachToRoot, component
		);
	}
	
}
