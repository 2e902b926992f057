/*
 * Maps an eight-slot view array for the list item: slot 0 is the root, which becomes rightPanel,
 * and slots 1 to 7 come from the id table. The binding holds no variables, includes or observed
 * fields, so its single dirty bit only gates an empty bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class PromoItemBindingImpl extends PromoItemBinding {

	private long dirtyFlags = -1;
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIdsByKey = new SparseIntArray();

	static {
		// view id -> index in the bindings array
		viewIdsByKey.put(R.id.promoItemLeftPanel, 1);
		viewIdsByKey.put(R.id.promoItemDiscount, 2);
		viewIdsByKey.put(R.id.promoItemTitle, 3);
		viewIdsByKey.put(R.id.promoItemContainer, 4);
		viewIdsByKey.put(R.id.promoItemSubtitle, 5);
		viewIdsByKey.put(R.id.promoItemPrice, 6);
		viewIdsByKey.put(R.id.promoItemBadge, 7);
	}

	public PromoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Eight slots: the root plus seven mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdsByKey));
	}

	private PromoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// container comes from slot 4, leftPanel from slot 1, and rightPanel is the root at slot
		// 0; the text views are slots 3, 5, 6, 2 and 7 in parameter order.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
			(ConstraintLayout) bindings[0], (FontTextView) bindings[3], (FontTextView) bindings[5],
			(FontTextView) bindings[6], (FontTextView) bindings[2], (FontTextView) bindings[7]);

		// rightPanel is the root view, so this clears the root's tag before setRootTag runs.
		rightPanel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 marks a full invalidation because no local fields come before it.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// There is nothing nested to check.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared; every id returns true.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
