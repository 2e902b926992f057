/*
 * Binds a layout whose only mapped view is its LinearLayoutCompat root. mapBindings is given no id
 * table, so the one-slot array holds just the root. The constructor then tags the root with this
 * binding and calls invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends BaseLinearBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Null because no child view ids are mapped.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	private final LinearLayoutCompat rootLayout;

	public LinearContainerBinding(DataBindingComponent bindingComponent, View root) {
		// One slot, for the root only.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
		            sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (mDirtyFlags != 0L);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting the flag to 1 makes hasPendingBindings true until executeBindings resets it.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private LinearContainerBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		super(bindingComponent, root, 0);
		// Slot 0 holds the root, and its type must be LinearLayoutCompat or this cast fails.
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id; there is nothing to store.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
