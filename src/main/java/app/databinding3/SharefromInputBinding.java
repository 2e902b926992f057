/*
 * Binds a two-slot layout: a ConstraintLayout root at slot 0, found by tag, and one FontTextView
 * at slot 1, passed to the ItemTitleBinding constructor. Construction calls invalidateAll, which
 * marks the binding dirty and schedules a rebind. executeBindings only resets the flag, so
 * hasPendingBindings turns false after that first pass.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SharefromInputBinding extends ItemTitleBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// The single id-mapped view goes to slot 1, leaving slot 0 for the tagged root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.itemTitle, 1);
	}
	
	private long mDirtyFlags = -1;
	
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	public SharefromInputBinding(
		
		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view
		
	) {
		// Two slots: the root at index 0 and the text view at index 1.
		this(context, view, ViewDataBinding.mapBindings(context, view, 2, sIncludes, sViewsWithIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			
			mDirtyFlags = 0;
			
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			
			if (mDirtyFlags == 0) {
				return false;
			}
			return true;
			
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks the binding pending; requestRebind schedules
			// executeBindings, which clears it back to 0.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	
	private SharefromInputBinding(

		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view,
		@NonNull final Object[] bindings
		
	) {
		// The view at slot 1 must be a FontTextView, or the cast throws ClassCastException.
		super(context, view, 0, (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
		);
		
		// Slot 0 was found by tag; its tag is reset to null, and setRootTag then links the view to
		// this binding.
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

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
