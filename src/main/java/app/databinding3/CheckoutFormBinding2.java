/*
 * Binds a form layout whose views fill a 16-slot array and that embeds the sharefrom_input_layout
 * include, handing the typed views to the ButtonLayoutBinding constructor and keeping the included
 * binding layoutForm as a child. Construction maps the views, registers the child, clears the root
 * tags and calls invalidateAll, which marks both bindings dirty and schedules a rebind.
 * executeBindings only clears mDirtyFlags and forwards to the child, and hasPendingBindings
 * reports work left while either this binding or the child is still dirty.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckoutFormBinding2 extends ButtonLayoutBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// Sized to the same 16 slots later passed to mapBindings, so the include index 2 stays
		// inside the array.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
		// view 1 hosts the included layout, bound at index 2
		sIncludes.setIncludes(
			1,
			new String[]{"sharefrom_input_layout"},
			new int[]{2},
			new int[]{R.layout.sharefrom_input_layout}
		);
		
		// Maps each view id to its slot in the bindings array; slots 0 and 1 are the views found
		// by tag and slot 2 holds the include, so the id-mapped slots run from 3 to 15.
		sViewsWithIds = new android.util.SparseIntArray();
		
		sViewsWithIds.put(R.id.coordinatorLayout, 3);
		sViewsWithIds.put(R.id.nestedScrollView, 4);
		sViewsWithIds.put(R.id.backIcon, 5);
		sViewsWithIds.put(R.id.actionButton, 6);
		sViewsWithIds.put(R.id.bannerImage, 7);
		sViewsWithIds.put(R.id.titleLabel, 8);
		sViewsWithIds.put(R.id.subtitleLabel, 9);
		sViewsWithIds.put(R.id.appBarLayout, 10);
		sViewsWithIds.put(R.id.toolbar, 11);
		sViewsWithIds.put(R.id.toolbarShadow, 12);
		sViewsWithIds.put(R.id.bottomLayout, 13);
		sViewsWithIds.put(R.id.submitButton, 14);
		sViewsWithIds.put(R.id.progressBar, 15);
	}
	
	/**
	 * Only a zero value counts as clean, so -1 makes the binding report pending work from the
	 * moment it exists.
	 */
	private long mDirtyFlags = -1;
	
	private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	
	private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
	
	public CheckoutFormBinding2(
		
		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view
		
	) {
		// The 16 slots cover indices 0 through 15: two tagged views, the include at 2, and the 13
		// id-mapped views from 3 to 15.
		this(context, view, ViewDataBinding.mapBindings(context, view, 16, sIncludes, sViewsWithIds));
	}
	
	@Override
	protected void executeBindings() {
		// The flag is cleared under the lock, but the child's bindings run after the lock is
		// released, so this binding is not held locked while the child executes; no view values
		// are set here.
		synchronized (this) {
			
			mDirtyFlags = 0;
			
		}
		ViewDataBinding.executeBindingsOn(layoutForm);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			
			if (mDirtyFlags != 0) {
				return true;
			}
			
		}
		// Own flags are checked first; a clean parent still reports pending while the included
		// binding has unexecuted work.
		if (layoutForm.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks this binding dirty, since only the comparison with 0 is
			// read. The child is invalidated before requestRebind so that a single scheduled pass
			// covers both bindings.
			mDirtyFlags = 2;
		}
		layoutForm.invalidateAll();
		requestRebind();
	}
	
	
	private CheckoutFormBinding2(

		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view,
		@NonNull final Object[] bindings
		
	) {
		// Each cast must match the view type found at that slot, for example slot 14 must be a
		// CircularProgressButton or a ClassCastException is thrown. Slots 2 through 15 are each
		// passed once, in the superclass's parameter order rather than index order.
		super(context, view, 1, (android.view.View) bindings[12],
			(com.google.android.material.appbar.AppBarLayout) bindings[10],
			(androidx.appcompat.widget.AppCompatImageView) bindings[5],
			(id.evdabex.aca.common.utils.CircularProgressButton) bindings[14],
			(com.google.android.material.button.MaterialButton) bindings[6],
			(androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
			(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3],
			(androidx.appcompat.widget.AppCompatImageView) bindings[7],
			(app.databinding3.FormBinding) bindings[2],
			(androidx.core.widget.NestedScrollView) bindings[4],
			(android.widget.ProgressBar) bindings[15],
			(androidx.appcompat.widget.Toolbar) bindings[11],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[9],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
		);
		
		// Registered before invalidateAll so the child is already linked to this binding when
		// invalidateAll runs and rebind requests from it go through this one.
		setContainedBinding(layoutForm);
		// Slots 0 and 1 are not listed in sViewsWithIds, so mapBindings located them by tag; once
		// mapped, their tags are reset to null.
		contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		contentLayout.setTag(null);
		bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		bottomLayout.setTag(null);

		// Tags the root view with this binding so DataBindingUtil.getBinding can return it for
		// that view.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
