/*
 * Binds a 17-slot view array for the home layout. Slot 0 is the coordinator root, kept privately,
 * and slots 1 to 16 come from the id table and are cast into the parent's fields. There are no
 * included layouts, variables or observable fields, so the only state is one dirty bit:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, all under
 * this object's lock. A bind pass therefore does nothing beyond clearing that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class HomeBindingImpl extends HomeBinding {

	private long dirtyFlags = -1;
	/**
	 * Null because the layout includes no other layouts, so mapBindings has no include entries to
	 * place.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIdsByKey = new SparseIntArray();

	static {
		// view id -> index in the bindings array
		viewIdsByKey.put(R.id.appBar, 1);
		viewIdsByKey.put(R.id.toolbar, 2);
		viewIdsByKey.put(R.id.homeContentLayout, 3);
		viewIdsByKey.put(R.id.homeFooterLayout, 4);
		viewIdsByKey.put(R.id.homeSubtitle, 5);
		viewIdsByKey.put(R.id.homeIcon, 6);
		viewIdsByKey.put(R.id.homeValue, 7);
		viewIdsByKey.put(R.id.homeShimmer, 8);
		viewIdsByKey.put(R.id.homeDivider, 9);
		viewIdsByKey.put(R.id.homeLayoutContainer, 10);
		viewIdsByKey.put(R.id.homeCaption, 11);
		viewIdsByKey.put(R.id.homeTabLayout, 12);
		viewIdsByKey.put(R.id.viewPager, 13);
		viewIdsByKey.put(R.id.homeHeaderLayout, 14);
		viewIdsByKey.put(R.id.homeActionButton, 15);
		viewIdsByKey.put(R.id.homeTitle, 16);
	}

	private final CoordinatorLayout coordinatorLayout;

	public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 17 is one root slot plus the 16 ids mapped above; an id missing from the inflated tree
		// leaves its slot, and so its field, null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdsByKey));
	}

	private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 leaves bit 0 of dirtyFlags free for the full-invalidation flag.
		// The casts follow the parent constructor's parameter order, not the id table's order; for
		// example, actionButton is slot 15 and headerLayout is slot 14.
		super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[15],
			(ConstraintLayout) bindings[14], (ConstraintLayout) bindings[3],
			(ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (AppCompatImageView) bindings[6],
			(ShimmerFrameLayout) bindings[8], (TabLayout) bindings[12], (View) bindings[9], (Toolbar) bindings[2],
			(FontTextView) bindings[16], (FontTextView) bindings[5], (FontTextView) bindings[7],
			(FontTextView) bindings[11], (ViewPager2) bindings[13]);

		// The root is a CoordinatorLayout that HomeBinding does not expose; it is kept here only
		// to clear its tag.
		coordinatorLayout = (CoordinatorLayout) bindings[0];
		// Removes the tag mapBindings used on the root before setRootTag attaches this binding to
		// it.
		coordinatorLayout.setTag(null);
		setRootTag(root);
		// Schedules an initial pass; hasPendingBindings stays true until that pass runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 is 1 << 0, the bit just past the zero local fields.
			dirtyFlags = 1;
		}
		// Asks the base class to schedule a bind pass; the flag set above is what makes that pass
		// count as needed.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// There are no included bindings, so the own flag is the whole answer.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared under the lock that hasPendingBindings() reads with.
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is reported as handled and the value is dropped, since the layout
		// declares no variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so nothing triggers a rebind from here.
		return false;
	}
}
