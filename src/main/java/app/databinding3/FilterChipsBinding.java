/*
 * Holds typed, final references to the views of layout_transaction_history_list. These are a
 * ChipGroup inside a HorizontalScrollView, a SwipeRefreshLayout, a RecyclerView with a
 * ShimmerFrameLayout, an ImageView, two FontTextViews, two ConstraintLayouts and an optional
 * included binding. Subclasses fill the fields through the protected constructor, and the static
 * inflate methods create that layout and return the binding typed as this class, so callers reach
 * each view by field rather than by lookup.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterChipsBinding extends androidx.databinding.ViewDataBinding {
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
	
	@NonNull
	public final com.google.android.material.chip.ChipGroup chipGroup;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;
	
	@NonNull
	public final android.widget.HorizontalScrollView chipScroll;
	
	@Nullable
	public final app.databinding3.EmptyBinding includedFilter;
	
	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	
	@NonNull
	public final android.widget.ImageView iconView;
	
	@NonNull
	public final id.evdabex.aca.common.utils.ui.FontTextView emptyText;
	
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	@NonNull
	public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
	
	/**
	 * Views arrive by position in this parameter order, not the field order; includedFilter is the
	 * only argument allowed to be null. The int is forwarded unchanged as the third
	 * ViewDataBinding constructor argument.
	 */
	protected FilterChipsBinding(
		final Object _bindingComponent, @NonNull final android.view.View layoutParent, final int resourceId,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView titleText,
		@NonNull final com.google.android.material.chip.ChipGroup chipGroup,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
		@NonNull final androidx.constraintlayout.widget.ConstraintLayout filterLayout,
		@NonNull final android.widget.HorizontalScrollView chipScroll,
		@NonNull final android.widget.ImageView iconView,
		@Nullable final app.databinding3.EmptyBinding includedFilter,
		@NonNull final androidx.recyclerview.widget.RecyclerView recyclerView,
		@NonNull final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
		@NonNull final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
		@NonNull final id.evdabex.aca.common.utils.ui.FontTextView emptyText
	) {
		super(_bindingComponent, layoutParent, resourceId);
		this.titleText = titleText;
		this.chipGroup = chipGroup;
		this.headerLayout = headerLayout;
		this.filterLayout = filterLayout;
		this.chipScroll = chipScroll;
		this.iconView = iconView;
		this.includedFilter = includedFilter;
		this.recyclerView = recyclerView;
		this.shimmerLayout = shimmerLayout;
		this.refreshLayout = refreshLayout;
		this.emptyText = emptyText;
	}
	
	/**
	 * Delegates to the four-argument form with a null component, so the layout is inflated without
	 * a custom DataBindingComponent.
	 */
	@NonNull
	public static app.databinding3.FilterChipsBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot
	) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static app.databinding3.FilterChipsBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot, @Nullable final Object component
	) {
		// Inflates into root only when attachToRoot is true; a null root leaves the new view
		// without layout parameters. The cast fails with ClassCastException if the binding mapped
		// to this layout is not a FilterChipsBinding.
		return (app.databinding3.FilterChipsBinding)ViewDataBinding.inflateInternal(
			inflater, R.layout.layout_transaction_history_list, root, attachToRoot, component
		);
	}
	
}
