/*
 * Holds typed, final, non-null references to the views of bottom_sheet_cancellation_feedback: a
 * MaterialButton, three ConstraintLayouts, an AppCompatImageView, a RecyclerView inside a
 * ScrollView, a FontTextView and a divider View. A concrete subclass hands every view to the
 * protected constructor. The static inflate methods create that layout through
 * ViewDataBinding.inflateInternal and return the binding typed as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends androidx.databinding.ViewDataBinding {
	
	@NonNull
	public final android.view.View divider;
	
	@NonNull
	public final com.google.android.material.button.MaterialButton submitButton;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
	
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView backButton;
	
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView listView;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout middleContainer;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
	
	@NonNull
	public final android.widget.ScrollView scrollView;
	
	/**
	 * Views arrive by position in this parameter order. The three ConstraintLayout parameters
	 * share a type, so swapping them compiles but binds the wrong containers. The int is forwarded
	 * unchanged as the third ViewDataBinding constructor argument.
	 */
	protected ListScreenBinding2(
		final Object _bindingComponent, @NonNull final android.view.View layoutParent, final int resourceId,
		@NonNull final com.google.android.material.button.MaterialButton submitButton,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout topContainer,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout middleContainer,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout bottomContainer,
		@NonNull final androidx.appcompat.widget.AppCompatImageView backButton,
		@NonNull final androidx.recyclerview.widget.RecyclerView listView,
		@NonNull final android.widget.ScrollView scrollView,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView titleText,
		@NonNull final android.view.View divider
	) {
		super(_bindingComponent, layoutParent, resourceId);
		this.submitButton = submitButton;
		this.topContainer = topContainer;
		this.middleContainer = middleContainer;
		this.bottomContainer = bottomContainer;
		this.backButton = backButton;
		this.listView = listView;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.divider = divider;
	}
	
	/**
	 * Delegates to the four-argument form with a null component, so the layout is inflated without
	 * a custom DataBindingComponent.
	 */
	@NonNull
	public static app.databinding3.ListScreenBinding2 inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot
	) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static app.databinding3.ListScreenBinding2 inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot, @Nullable final Object component
	) {
		// Inflates into root only when attachToRoot is true; with a null root the view gets no
		// layout parameters. The cast throws ClassCastException if the binding mapped to this
		// layout is not a ListScreenBinding2.
		return (app.databinding3.ListScreenBinding2)ViewDataBinding.inflateInternal(
			inflater, R.layout.bottom_sheet_cancellation_feedback, root, attachToRoot, component
		);
	}
	
}
