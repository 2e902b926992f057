/*
 * Binds a search screen whose layout includes one nested layout, mapping a 21-slot view array onto
 * the many constructor parameters of RefreshListBinding. Slots 0, 1 and 2 are containers kept
 * privately, slot 3 is the included binding, and slots 4 to 20 come from the id table. The
 * included binding is registered as contained, invalidated with this one, counted in
 * hasPendingBindings and bound inside executeBindings, so both refresh together in one scheduled
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class PromoSearchBinding extends RefreshListBinding {

	private long dirtyFlags = -1;
	/**
	 * 21 entries, the same size as the bindings array.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
	private static final SparseIntArray viewIdsByKey = new SparseIntArray();

	static {
		// The include sits under slot 1, the ConstraintLayout container, and its binding is stored
		// at slot 3.
		includes.setIncludes(1, new String[]{"promo_search_section_layout"}, new int[]{3},
			new int[]{R.layout.promo_search_section_layout});
		// view id -> index in the bindings array
		viewIdsByKey.put(R.id.appBar, 4);
		viewIdsByKey.put(R.id.toolbar, 5);
		viewIdsByKey.put(R.id.promoSearchTitle, 6);
		viewIdsByKey.put(R.id.promoSearchHeader, 7);
		viewIdsByKey.put(R.id.promoSearchLabel, 8);
		viewIdsByKey.put(R.id.promoSearchHint, 9);
		viewIdsByKey.put(R.id.promoSearchContent, 10);
		viewIdsByKey.put(R.id.promoSearchCaption, 11);
		viewIdsByKey.put(R.id.promoSearchMessage, 12);
		viewIdsByKey.put(R.id.promoSearchPanel, 13);
		viewIdsByKey.put(R.id.promoSearchSubtitle, 14);
		viewIdsByKey.put(R.id.promoSearchRefresh, 15);
		viewIdsByKey.put(R.id.promoSearchList, 16);
		viewIdsByKey.put(R.id.promoSearchShimmer, 17);
		viewIdsByKey.put(R.id.promoSearchFooter, 18);
		viewIdsByKey.put(R.id.promoSearchSecondaryButton, 19);
		viewIdsByKey.put(R.id.promoSearchPrimaryButton, 20);
	}

	private final CoordinatorLayout coordinatorLayout;
	private final ConstraintLayout constraintContainer;
	private final LinearLayout linearContainer;

	public PromoSearchBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the already inflated root and returns the slots described by includes
		// and viewIdsByKey.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdsByKey));
	}

	private PromoSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1. Slot 3 is cast to SearchBarBinding, so the included layout must
		// produce that type or the cast throws. Several parameters share types, such as the two
		// MaterialButtons and the three TextViews, so the slot order here is what keeps fields
		// correctly wired.
		super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (MaterialButton) bindings[20],
			(ConstraintLayout) bindings[10], (MaterialButton) bindings[19],
			(ConstraintLayout) bindings[18], (ConstraintLayout) bindings[13], (SearchBarBinding) bindings[3],
			(ConstraintLayout) bindings[7], (FontTextView) bindings[12], (RecyclerView) bindings[16],
			(ShimmerFrameLayout) bindings[17], (SwipeRefreshLayout) bindings[15], (TextView) bindings[9],
			(Toolbar) bindings[5], (FontTextView) bindings[6], (FontTextView) bindings[14],
			(TextView) bindings[11], (TextView) bindings[8]);
		// includedLayout is the field the parent constructor filled from slot 3; registering it
		// routes its rebind requests through this binding.
		setContainedBinding(includedLayout);

		// The three containers are not in the id table; mapBindings finds them by tag, so they are
		// read from slots 0 to 2 and their tags are cleared.
		coordinatorLayout = (CoordinatorLayout) bindings[0];
		coordinatorLayout.setTag(null);
		constraintContainer = (ConstraintLayout) bindings[1];
		constraintContainer.setTag(null);
		linearContainer = (LinearLayout) bindings[2];
		linearContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is 1 << 1: bit 0 belongs to the single local field, so the next bit flags a full
			// invalidation.
			dirtyFlags = 2;
		}
		// Invalidating the included layout as well makes it report pending work and bind in the
		// next pass too.
		includedLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending included layout keeps the whole binding pending.
		if (includedLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// Binds the included layout synchronously inside this pass.
		ViewDataBinding.executeBindingsOn(includedLayout);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id and keeps no value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The one local field slot is never reported as changed, so it does not cause rebinds.
		return false;
	}
}
