/*
 * Concrete binding for a RelativeLayout-rooted layout with two FontButtons, two AppCompat text
 * views and two ConstraintLayouts. mapBindings fills seven slots, and the private constructor
 * passes six typed views to ButtonPairBinding and keeps the root itself. Its only state is the
 * dirty flag, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontButton;

public class RelativeButtonsBinding extends ButtonPairBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Six ids in slots 1 to 6; the root takes slot 0.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.contentContainer, 1);
		sViewsWithIds.put(R.id.mainContainer, 2);
		sViewsWithIds.put(R.id.secondaryLabel, 3);
		sViewsWithIds.put(R.id.primaryLabel, 4);
		sViewsWithIds.put(R.id.firstAction, 5);
		sViewsWithIds.put(R.id.secondAction, 6);
	}

	/**
	 * All bits set, so hasPendingBindings() reports pending work until i() zeroes the flags.
	 */
	private long mDirtyFlags = -1L;

	private final RelativeLayout rootLayout;

	public RelativeButtonsBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots in all: the root and six ids.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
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
			// Writes 1 under the lock; executeBindings writes 0 under the same lock.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private RelativeButtonsBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		// Slot mapping: firstAction (5) and secondAction (6) become the two buttons, primaryLabel
		// (4) and secondaryLabel (3) the text views, and mainContainer (2) and contentContainer
		// (1) the layouts.
		super(bindingComponent, root, 0, (FontButton) bindings[5],
		      (FontButton) bindings[6], (AppCompatTextView) bindings[4],
		      (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[2],
		      (ConstraintLayout) bindings[1]);
		// The root RelativeLayout in slot 0 has its layout tag cleared before setRootTag stores
		// this binding on it.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
