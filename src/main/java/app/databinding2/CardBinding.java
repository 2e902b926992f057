/*
 * Concrete binding for the card layout behind BaseCardBinding. It has no root field of its own:
 * the ConstraintLayout at slot 0 becomes the inherited rootLayout. Its dirty-flag cycle has only
 * two states, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardBinding extends BaseCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Six ids in slots 1 to 6; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.messageText, 1);
		sViewsWithIds.put(R.id.itemImage, 2);
		sViewsWithIds.put(R.id.topDivider, 3);
		sViewsWithIds.put(R.id.cardSubtitle, 4);
		sViewsWithIds.put(R.id.bottomDivider, 5);
		sViewsWithIds.put(R.id.cardTitle, 6);
	}

	private long mDirtyFlags = -1L;

	/**
	 * Seven slots: the root plus six ids.
	 */
	public CardBinding(DataBindingComponent bindingComponent, View root) {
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
			// Read under the same lock that executeBindings and invalidateAll use to write the
			// flag.
			return (mDirtyFlags != 0L);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots map to the parameters as follows: root (0), itemImage (2), cardTitle (6),
		// cardSubtitle (4), messageText (1), topDivider (3) and bottomDivider (5).
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
		      (AppCompatImageView) bindings[2], (FontTextView) bindings[6],
		      (FontTextView) bindings[4], (FontTextView) bindings[1],
		      (View) bindings[3], (View) bindings[5]);
		// This uses the inherited rootLayout, which super has just assigned from slot 0.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variable id without storing it.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
