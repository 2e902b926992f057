/*
 * Binds a row layout whose eight views fill slots 0 to 7: a LinearLayout root found by tag plus
 * seven id-mapped views handed to the ItemRowBinding constructor. It sets no view values, so
 * executeBindings only clears the dirty flag. Construction calls invalidateAll, which marks the
 * binding dirty and schedules a rebind; hasPendingBindings stays true until that pass runs.
 */
package app.databinding3;

import id.evdabex.aca.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InfoRowBinding2 extends ItemRowBinding {
	
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// Maps the seven view ids to slots 1 through 7; slot 0 is the root, which mapBindings
		// finds by tag.
		sViewsWithIds = new android.util.SparseIntArray();
		
		sViewsWithIds.put(R.id.cardTitle, 1);
		sViewsWithIds.put(R.id.cardHeader, 2);
		sViewsWithIds.put(R.id.cardImage, 3);
		sViewsWithIds.put(R.id.cardDescription, 4);
		sViewsWithIds.put(R.id.cardFooter, 5);
		sViewsWithIds.put(R.id.cardFooterLabel, 6);
		sViewsWithIds.put(R.id.cardFooterValue, 7);
	}
	
	/**
	 * Starting at -1 makes hasPendingBindings true before the first executeBindings, since only 0
	 * counts as clean.
	 */
	private long mDirtyFlags = -1;
	
	private final android.widget.LinearLayout rootLayout;
	
	public InfoRowBinding2(
		
		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view
		
	) {
		// Eight slots hold the root at 0 plus the seven id-mapped views.
		this(context, view, ViewDataBinding.mapBindings(context, view, 8, sIncludes, sViewsWithIds));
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
			// Any non-zero value marks the binding pending; requestRebind then schedules
			// executeBindings, which sets the flag back to 0.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	
	private InfoRowBinding2(

		@Nullable final androidx.databinding.DataBindingComponent context, @NonNull final android.view.View view,
		@NonNull final Object[] bindings
		
	) {
		// Slots go in the superclass's parameter order, not index order: slot 3 comes first and
		// slot 7 last, each passed once. A slot whose view does not match its cast throws
		// ClassCastException.
		super(context, view, 0, (android.widget.ImageView) bindings[3],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[6],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[4],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[1],
			(android.widget.RelativeLayout) bindings[2],
			(android.widget.RelativeLayout) bindings[5],
			(id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
		);
		
		// The root's tag is reset to null after mapping, and setRootTag then links the view to
		// this binding.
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
