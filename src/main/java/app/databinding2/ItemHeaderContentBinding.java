/*
 * Concrete binding for the item header layout. mapBindings fills seven slots, and the private
 * constructor passes them, cast, to ItemHeaderBinding, whose rootLayout is the ConstraintLayout at
 * slot 0. With no variables, a rebind only clears the flag that invalidateAll set.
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

public class ItemHeaderContentBinding extends ItemHeaderBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.itemImage, 1);
		sViewsWithIds.put(R.id.messageText, 2);
		sViewsWithIds.put(R.id.itemSubtitle, 3);
		sViewsWithIds.put(R.id.itemTitle, 4);
		sViewsWithIds.put(R.id.itemValue, 5);
		sViewsWithIds.put(R.id.itemCaption, 6);
	}

	private long mDirtyFlags = -1L;

	/**
	 * Seven slots: the root at 0, plus the six ids registered above.
	 */
	public ItemHeaderContentBinding(DataBindingComponent bindingComponent, View root) {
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private ItemHeaderContentBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		// Slot mapping: itemTitle (4) goes to titleView, itemSubtitle (3) to subtitleView,
		// itemValue (5) to valueView, itemCaption (6) to captionView, root (0) to rootLayout,
		// itemImage (1) to iconView and messageText (2) to footerView.
		super(bindingComponent, root, 0, (FontTextView) bindings[4],
		      (FontTextView) bindings[3], (FontTextView) bindings[5],
		      (FontTextView) bindings[6], (ConstraintLayout) bindings[0],
		      (AppCompatImageView) bindings[1], (FontTextView) bindings[2]);
		// rootLayout is the inherited field that super set from slot 0.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always returns true and ignores the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
