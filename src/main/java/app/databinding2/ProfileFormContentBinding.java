/*
 * Concrete binding for the form layout. mapBindings fills 22 slots, with the root at 0 and 21 ids
 * at 1 to 21, and the private constructor casts each slot to its type and passes it to
 * ProfileFormBinding in that class's parameter order. It then keeps the root ConstraintLayout in
 * its own field, tags the root with this binding and calls invalidateAll. Nothing is bound to
 * data, so the dirty flag moves only from 1 to 0.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ProfileFormContentBinding extends ProfileFormBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Each id gets a unique slot from 1 to 21, and the constructor below reads views by these
	 * numbers, so renumbering here requires the same change there.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.mainContainer, 1);
		sViewsWithIds.put(R.id.secondaryLabel, 2);
		sViewsWithIds.put(R.id.primaryLabel, 3);
		sViewsWithIds.put(R.id.sectionOne, 4);
		sViewsWithIds.put(R.id.sectionThree, 5);
		sViewsWithIds.put(R.id.footerContainer, 6);
		sViewsWithIds.put(R.id.emailInput, 7);
		sViewsWithIds.put(R.id.errorTwo, 8);
		sViewsWithIds.put(R.id.sectionFour, 9);
		sViewsWithIds.put(R.id.actionContainer, 10);
		sViewsWithIds.put(R.id.phoneInput, 11);
		sViewsWithIds.put(R.id.errorThree, 12);
		sViewsWithIds.put(R.id.sectionTwo, 13);
		sViewsWithIds.put(R.id.formContent, 14);
		sViewsWithIds.put(R.id.nameInput, 15);
		sViewsWithIds.put(R.id.errorOne, 16);
		sViewsWithIds.put(R.id.nameLabel, 17);
		sViewsWithIds.put(R.id.formHeader, 18);
		sViewsWithIds.put(R.id.firstAction, 19);
		sViewsWithIds.put(R.id.divider, 20);
		sViewsWithIds.put(R.id.secondAction, 21);
	}

	/**
	 * Nonzero means pending; it is reset to 0 only in executeBindings.
	 */
	private long mDirtyFlags = -1L;

	private final ConstraintLayout rootLayout;

	public ProfileFormContentBinding(DataBindingComponent bindingComponent, View root) {
		// 22 slots: the root plus the 21 ids registered above.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes,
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
			// Set under the lock, then requestRebind schedules the pass that calls
			// executeBindings.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private ProfileFormContentBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		// The parameter order is not the slot order: for example, titleView comes from slot 19
		// (firstAction), subtitleView from 21 (secondAction), formLayout from 1 (mainContainer)
		// and divider from 20.
		super(bindingComponent, root, 0, (FontTextView) bindings[19],
		      (FontTextView) bindings[21], (ConstraintLayout) bindings[18],
		      (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[6],
		      (ConstraintLayout) bindings[10], (FontEditText) bindings[15],
		      (FontEditText) bindings[7], (FontEditText) bindings[11],
		      (FontTextView) bindings[17], (FontTextView) bindings[3],
		      (FontTextView) bindings[2], (ConstraintLayout) bindings[1],
		      (LinearLayout) bindings[4], (LinearLayout) bindings[13],
		      (LinearLayout) bindings[5], (LinearLayout) bindings[9],
		      (FontTextView) bindings[16], (FontTextView) bindings[8],
		      (FontTextView) bindings[12], (View) bindings[20]);
		// Slot 0 is the root; clearing its layout tag before setRootTag leaves the root tagged
		// with this binding.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every id and stores nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0 there is nothing to observe.
		return false;
	}
}
