/*
 * Concrete ItemCardBinding2 for a payment card item whose root is a ConstraintLayout. mapBindings
 * fills a 7-slot array with the root at 0 and six id views at 1 to 6, and the private constructor
 * passes the root, the card, four text views and the divider to the superclass. Nothing is
 * observed: invalidateAll sets the dirty flag and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class PaymentDetailsBinding extends ItemCardBinding2 {

    /**
     * There are no includes, so only id lookups fill the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.paymentSubtitleText == 0 ? R.id.paymentTitleText : R.id.paymentTitleText, 1);
        sViewsWithIds.put(R.id.paymentSubtitleText, 2);
        sViewsWithIds.put(R.id.paymentCard, 3);
        sViewsWithIds.put(R.id.paymentDivider, 4);
        sViewsWithIds.put(R.id.paymentLabelText, 5);
        sViewsWithIds.put(R.id.paymentValueText, 6);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public PaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike NoteInputBinding and ProfileSelectionContentBinding, this binding passes the root
        // itself to the superclass as the first view argument, so no separate root field is kept.
        // The text views are passed as slots 5, 6, 2 and 1.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.card.MaterialCardView) bindings[3], (FontTextView) bindings[5], (FontTextView) bindings[6],
                (FontTextView) bindings[2], (FontTextView) bindings[1], (android.view.View) bindings[4]
        );
        // Clears the inflation tag on contentLayout, a view the superclass holds.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
