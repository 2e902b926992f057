package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Card binding; its root is passed up as the inherited rootLayout.
 */
public class CardBinding extends BaseCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 6 are child views; the root takes slot 0.
		sViewsWithIds.put(ViewIds.messageText, 1);
		sViewsWithIds.put(ViewIds.itemImage, 2);
		sViewsWithIds.put(ViewIds.topDivider, 3);
		sViewsWithIds.put(ViewIds.cardSubtitle, 4);
		sViewsWithIds.put(ViewIds.bottomDivider, 5);
		sViewsWithIds.put(ViewIds.cardTitle, 6);
	}

	private long mDirtyFlags = -1L;

	public CardBinding(DataBindingComponent bindingComponent, View root) {
		// Count 7 is the root plus six ids.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
		            sViewsWithIds));
	}

	@Override
	protected void i() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean p() {
		synchronized (this) {
			return (mDirtyFlags != 0L);
		}
	}

	@Override
	public void r() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		x();
	}

	private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root goes first as rootLayout. The message text in slot 1 becomes the description
		// view.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
		      (AppCompatImageView) bindings[2], (FontTextView) bindings[6],
		      (FontTextView) bindings[4], (FontTextView) bindings[1],
		      (View) bindings[3], (View) bindings[5]);
		// Relies on rootLayout, which the super call assigned.
		this.rootLayout.setTag(null);
		z(root);
		r();
	}
}
