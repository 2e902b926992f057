/*
 * Binds a ConstraintLayout-rooted layout with an icon, a title, a message and two Material
 * buttons. The public constructor has ViewDataBinding.mapBindings collect the views into a
 * six-slot array, and the private constructor casts each slot and hands the views to
 * TwoButtonBinding. No variables or observable fields are bound, so a rebind only moves
 * mDirtyFlags from 1, set by invalidateAll, to 0, set by executeBindings.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ActionButtonsBinding extends TwoButtonBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.iconImage, 1);
		sViewsWithIds.put(R.id.messageText, 2);
		sViewsWithIds.put(R.id.titleText, 3);
		sViewsWithIds.put(R.id.secondaryButton, 4);
		sViewsWithIds.put(R.id.primaryButton, 5);
	}

	/**
	 * Nonzero means a rebind is pending; the constructor's invalidateAll replaces this -1 with 1.
	 */
	private long mDirtyFlags = -1L;

	private final ConstraintLayout rootLayout;

	public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root at 0, plus the five ids listed above at slots 1 to 5.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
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
			// The flag is set before requestRebind so that the scheduled pass finds pending work.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private ActionButtonsBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		// The argument order follows the superclass constructor, not the slot numbers:
		// primaryButton (5) first, then secondaryButton (4), iconImage (1), titleText (3) and
		// messageText (2).
		super(bindingComponent, root, 0, (MaterialButton) bindings[5],
		      (MaterialButton) bindings[4], (AppCompatImageView) bindings[1],
		      (FontTextView) bindings[3], (FontTextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// setRootTag(root) must run before r() so the root is registered when the first rebind is
		// requested.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id and stores nothing, because this class has no variable fields.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count is 0), so no change triggers
		// a rebind.
		return false;
	}
}
