/*
 * Holds typed, final, non-null references to the views of fragment_dropoff_order_summary. These
 * are an AppBarLayout with a Toolbar, a NestedScrollView, a RecyclerView, five ConstraintLayout
 * containers, two AppCompatImageViews, a MaterialButton, a divider View, eleven FontTextViews and
 * an included binding from app.databinding2. A concrete subclass passes every view through the
 * protected constructor, and the static inflate methods create the layout and return the binding
 * typed as this class. Callers then read each view from a field instead of searching the hierarchy
 * by id.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScreenBinding extends androidx.databinding.ViewDataBinding {
	
	/**
	 * Included binding of the app.databinding2 package; unlike the nullable include in
	 * FilterChipsBinding it is declared non-null, so the constructor must always receive an
	 * instance.
	 */
	@NonNull
	public final app.databinding2.ImageBinding includedDetail;
	
	/**
	 * The five ConstraintLayout fields share one type, so only their position in the constructor
	 * call decides which view each one holds.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView footerTitle;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
	
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	@NonNull
	public final com.google.android.material.button.MaterialButton actionButton;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView footerValue;
	
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView iconRight;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView footerLabel;
	
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView iconLeft;
	
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView footerSubtitle;
	
	@NonNull
	public final com.google.android.material.appbar.AppBarLayout appBar;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView captionText;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout priceContainer;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView valueText;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView statusText;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout infoContainer;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout balanceContainer;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView labelText;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView secondaryText;
	
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	
	/**
	 * Declared as a plain View, so any view type placed at that position satisfies the field.
	 */
	@NonNull
	public final android.view.View divider;
	
	/**
	 * Twenty-five views arrive by position, grouped as containers, include, images, scrolling
	 * views, toolbar, texts and button, then divider. Because many parameters share the
	 * FontTextView or ConstraintLayout type, the compiler cannot catch two swapped arguments of
	 * the same type. The int is forwarded unchanged as the third argument of the ViewDataBinding
	 * constructor.
	 */
	protected HomeScreenBinding(
		final Object _bindingComponent, @NonNull final android.view.View layoutParent, final int resourceId,
		@NonNull final com.google.android.material.appbar.AppBarLayout appBar,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout headerContainer,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout summaryContainer,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout priceContainer,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout balanceContainer,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout infoContainer,
		@NonNull final app.databinding2.ImageBinding includedDetail,
		@NonNull final androidx.appcompat.widget.AppCompatImageView iconLeft,
		@NonNull final androidx.appcompat.widget.AppCompatImageView iconRight,
		@NonNull final androidx.core.widget.NestedScrollView scrollView,
		@NonNull final androidx.recyclerview.widget.RecyclerView recyclerView,
		@NonNull final androidx.appcompat.widget.Toolbar toolbar,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView titleText,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView subtitleText,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView labelText,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView valueText,
		@NonNull final com.google.android.material.button.MaterialButton actionButton,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView footerTitle,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView footerSubtitle,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView footerLabel,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView footerValue,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView statusText,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView secondaryText,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView captionText,
		@NonNull final android.view.View divider
	) {
		super(_bindingComponent, layoutParent, resourceId);
		this.appBar = appBar;
		this.headerContainer = headerContainer;
		this.summaryContainer = summaryContainer;
		this.priceContainer = priceContainer;
		this.balanceContainer = balanceContainer;
		this.infoContainer = infoContainer;
		this.includedDetail = includedDetail;
		this.iconLeft = iconLeft;
		this.iconRight = iconRight;
		this.scrollView = scrollView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.labelText = labelText;
		this.valueText = valueText;
		this.actionButton = actionButton;
		this.footerTitle = footerTitle;
		this.footerSubtitle = footerSubtitle;
		this.footerLabel = footerLabel;
		this.footerValue = footerValue;
		this.statusText = statusText;
		this.secondaryText = secondaryText;
		this.captionText = captionText;
		this.divider = divider;
	}
	
	/**
	 * Delegates to the four-argument form with a null component, so inflation uses no custom
	 * DataBindingComponent.
	 */
	@NonNull
	public static app.databinding3.HomeScreenBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot
	) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static app.databinding3.HomeScreenBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot, @Nullable final Object component
	) {
		// Inflates into root only when attachToRoot is true; otherwise root just supplies layout
		// parameters. The cast throws ClassCastException if the binding mapped to
		// fragment_dropoff_order_summary is not a HomeScreenBinding.
		return (app.databinding3.HomeScreenBinding)ViewDataBinding.inflateInternal(
			inflater, R.layout.fragment_dropoff_order_summary, root, attachToRoot, component
		);
	}
	
}
