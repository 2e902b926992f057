/*
 * Binds a price summary layout rooted in a ConstraintLayout, with 13 views mapped by id and passed
 * positionally to the superclass. It has no variables or observable fields, so binding only moves
 * dirtyFlags between 1 and 0 under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class DetailInfoBindingImpl extends PriceSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13; slot 0 is the root, so 14 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryTitle, 1);
        sViewsWithIds.put(R.id.summaryContainer, 2);
        sViewsWithIds.put(R.id.itemsLabel, 3);
        sViewsWithIds.put(R.id.itemsValue, 4);
        sViewsWithIds.put(R.id.feeLabel, 5);
        sViewsWithIds.put(R.id.feeValue, 6);
        sViewsWithIds.put(R.id.summaryDivider, 7);
        sViewsWithIds.put(R.id.totalTitle, 8);
        sViewsWithIds.put(R.id.totalLabel, 9);
        sViewsWithIds.put(R.id.totalValue, 10);
        sViewsWithIds.put(R.id.paymentLabel, 11);
        sViewsWithIds.put(R.id.paymentValue, 12);
        sViewsWithIds.put(R.id.paymentNote, 13);
    }

    @NonNull
    private final ConstraintLayout rootView;
    private long dirtyFlags = -1L;

    public DetailInfoBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DetailInfoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Positional: bindings[2], summaryContainer, is the first view argument and bindings[7],
        // summaryDivider, the last, cast to a plain View.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (FontTextView) bindings[11], (FontTextView) bindings[13], (FontTextView) bindings[12], (FontTextView) bindings[1], (FontTextView) bindings[5], (FontTextView) bindings[6], (FontTextView) bindings[3], (FontTextView) bindings[4], (FontTextView) bindings[9], (FontTextView) bindings[10], (FontTextView) bindings[8], (View) bindings[7]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootView.setTag(null);

        setRootTag(root);
        // Leaves one rebind pending after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written, so executing only marks the binding clean.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }
}
