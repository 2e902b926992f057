/*
 * Binds a price block with a label, a value, a button and two dividers, and no variables. The
 * constructor takes six views from the inflated tree, passes five to ButtonDividerBinding and
 * keeps the root layout. It then marks the binding dirty so that one bind is scheduled. The locked
 * dirty flag is the only state the remaining methods share.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class PriceBindingImpl extends ButtonDividerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps five ids to slots 1 to 5; slot 0 is the root, which gives the 6 slots requested from
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.priceLabelText, 1);
        sViewsWithIds.put(R.id.priceValueText, 2);
        sViewsWithIds.put(R.id.priceButton, 3);
        sViewsWithIds.put(R.id.priceTopDivider, 4);
        sViewsWithIds.put(R.id.priceBottomDivider, 5);
    }

    @NonNull
    private final ConstraintLayout priceSummaryLayout;
    private long mDirtyFlags = -1L;


    public PriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 3 goes first, and the bottom divider in slot 5 comes before the top
        // one in slot 4, to match the parent's parameters.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (View) bindings[5], (View) bindings[4], (FontTextView) bindings[1], (FontTextView) bindings[2]);
        this.priceSummaryLayout = (ConstraintLayout) bindings[0];
        this.priceSummaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all a bind does, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
