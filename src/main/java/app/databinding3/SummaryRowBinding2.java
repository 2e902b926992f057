/*
 * Binds a row layout whose eight views fill slots 0 to 7: a LinearLayout root found by tag plus
 * seven id-mapped views passed to the ItemImageBinding constructor. No view values are set, so
 * executeBindings only clears mDirtyFlags. Construction calls invalidateAll, which marks the
 * binding dirty and schedules a rebind, and hasPendingBindings stays true until that pass runs.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SummaryRowBinding2 extends ItemImageBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// Maps the seven view ids to slots 1 through 7; slot 0 is the root, located by tag.
		sViewsWithIds = new android.util.SparseIntArray();
		
		sViewsWithIds.put(R.id.rowIcon, 1);
		sViewsWithIds.put(R.id.rowTitle, 2);
		sViewsWithIds.put(R.id.rowLabel, 3);
		sViewsWithIds.put(R.id.rowValue, 4);
		sViewsWithIds.put(R.id.rowDivider, 5);
		sViewsWithIds.put(R.id.rowFooterLabel, 6);
		sViewsWithIds.put(R.id.rowFooterValue, 7);
	}
	
	private long mDirtyFlags = -1;
	
	private final android.widget.LinearLayout rootLayout;
	
	public SummaryRowBinding2(
		
		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view
		
	) {
		// Eight slots hold the root at 0 plus the seven id-mapped views.
		this(context, view, ViewDataBinding.mapBindings(context, view, 8, sIncludes, sViewsWithIds));
	}
	
	@Override
	protected void executeBindings() {
		// Clears the flag under the lock; nothing else happens because the layout binds no values.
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
			// executeBindings, which sets it back to 0.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	
	private SummaryRowBinding2(

		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view,
		@NonNull final Object[] bindings
		
	) {
		// Slots go in the superclass's parameter order rather than index order: 1, 6, 3, 2, 7, 4,
		// 5, each passed once. A view whose type does not match its cast throws
		// ClassCastException.
		super(context, view, 0, (android.widget.ImageView) bindings[1],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[6],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[3],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[2],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[7],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[4],
			(android.view.View) bindings[5]
		);
		
		// The root's tag is reset to null after mapping; setRootTag then attaches this binding to
		// the view, and invalidateAll runs last.
		rootLayout = (android.widget.LinearLayout) bindings[0];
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
