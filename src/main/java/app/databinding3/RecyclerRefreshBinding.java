/*
 * Holds typed, final, non-null references to the views of fragment_shipment_waiting_for_payment: a
 * LinearLayout, a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. Subclasses supply
 * the views through the protected constructor, and the static inflate methods create the layout
 * and return the binding typed as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding extends androidx.databinding.ViewDataBinding {
	
	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	
	@NonNull
	public final android.widget.LinearLayout listContainer;
	
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	@NonNull
	public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
	
	/**
	 * Views arrive by position, with refreshLayout last even though it is declared first. The int
	 * is forwarded unchanged as the third ViewDataBinding constructor argument.
	 */
	protected RecyclerRefreshBinding(
		final Object _bindingComponent, @NonNull final android.view.View layoutParent, final int resourceId,
		@NonNull final android.widget.LinearLayout listContainer,
		@NonNull final androidx.recyclerview.widget.RecyclerView recyclerView,
		@NonNull final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
		@NonNull final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
	) {
		super(_bindingComponent, layoutParent, resourceId);
		this.refreshLayout = refreshLayout;
		this.listContainer = listContainer;
		this.recyclerView = recyclerView;
		this.shimmerLayout = shimmerLayout;
	}
	
	/**
	 * Delegates to the four-argument form with a null component.
	 */
	@NonNull
	public static app.databinding3.RecyclerRefreshBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot
	) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static app.databinding3.RecyclerRefreshBinding inflate(
		@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
		final boolean attachToRoot, @Nullable final Object component
	) {
		// Inflates into root only when attachToRoot is true; the cast throws ClassCastException if
		// the binding mapped to this layout is not a RecyclerRefreshBinding.
		return (app.databinding3.RecyclerRefreshBinding)ViewDataBinding.inflateInternal(
			inflater, R.layout.fragment_shipment_waiting_for_payment, root, attachToRoot, component
		);
	}
	
}
