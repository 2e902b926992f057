/*
 * Concrete binding for the card-action layout with a RelativeLayout root. mapBindings fills a
 * ten-slot array from the ids registered below, the private constructor passes the typed views to
 * CardActionBinding, and then it tags the root with this binding. The dirty flag goes from 1, set
 * by invalidateAll, to 0, set by executeBindings, because nothing else is bound.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontButton;

public class CardActionRelativeBinding extends CardActionBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Gives each id a slot from 1 to 9; mapBindings puts the root at slot 0.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.contentContainer, 1);
		sViewsWithIds.put(R.id.cardContainer, 2);
		sViewsWithIds.put(R.id.mainContainer, 3);
		sViewsWithIds.put(R.id.secondaryLabel, 4);
		sViewsWithIds.put(R.id.primaryLabel, 5);
		sViewsWithIds.put(R.id.firstAction, 6);
		sViewsWithIds.put(R.id.secondAction, 7);
		sViewsWithIds.put(R.id.cardImage, 8);
		sViewsWithIds.put(R.id.frameContainer, 9);
	}

	/**
	 * Any nonzero value makes hasPendingBindings true.
	 */
	private long mDirtyFlags = -1L;

	private final RelativeLayout rootLayout;

	public CardActionRelativeBinding(DataBindingComponent bindingComponent, View root) {
		// Ten slots: the root plus nine ids.
		this(bindingComponent, root,
		      ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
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
			// The lock is released before requestRebind, so the scheduled pass can take it in
			// executeBindings.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private CardActionRelativeBinding(DataBindingComponent bindingComponent, View root,
	      Object[] bindings) {
		// The order follows the superclass parameters: frameContainer (9), firstAction (6),
		// secondAction (7), cardContainer (2), cardImage (8), primaryLabel (5), secondaryLabel
		// (4), mainContainer (3) and contentContainer (1).
		super(bindingComponent, root, 0, (FrameLayout) bindings[9],
		      (FontButton) bindings[6], (FontButton) bindings[7],
		      (CardView) bindings[2], (ImageView) bindings[8],
		      (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
		      (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1]);
		// The root is the RelativeLayout at slot 0; clearing its layout tag and then calling
		// setRootTag lets the binding be found from the root view.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any id and keeps nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so this never asks for a rebind.
		return false;
	}
}
