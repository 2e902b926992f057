/*
 * Fills a six-slot array from the inflated tabbed layout, with slot 0 as the coordinator root and
 * slots 1 to 5 as the ids in the table, then casts the slots into the parent's fields. There are
 * no includes, variables or observed fields, so one dirty bit is the only state and a bind pass
 * just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public class MainTabsBindingImpl extends MainTabsBinding {

	private long dirtyFlags = -1;
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIdsByKey = new SparseIntArray();

	static {
		// view id -> index in the bindings array
		viewIdsByKey.put(R.id.appBar, 1);
		viewIdsByKey.put(R.id.toolbar, 2);
		viewIdsByKey.put(R.id.mainTabsCard, 3);
		viewIdsByKey.put(R.id.mainTabsTabLayout, 4);
		viewIdsByKey.put(R.id.viewPager, 5);
	}

	private final CoordinatorLayout coordinatorLayout;

	public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus the five ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsByKey));
	}

	private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in parameter order, not slot order: the card is slot 3, the tab layout
		// slot 4 and the toolbar slot 2.
		super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CardView) bindings[3],
			(TabLayout) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[5]);

		coordinatorLayout = (CoordinatorLayout) bindings[0];
		// Clears the tag that marked the root for mapBindings.
		coordinatorLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0, since the local field count passed to the parent is 0.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// There are no included layouts to ask.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared under the same lock that r() and hasPendingBindings() use.
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared; any id returns true and the value is discarded.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
