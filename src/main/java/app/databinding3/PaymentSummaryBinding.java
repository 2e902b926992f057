/*
 * Binds a layout with a ConstraintLayout root to the nine views that DialogBinding's constructor
 * receives, and has no binding variables. A static table maps each view id to a slot in the array
 * mapBindings fills. The private constructor casts those slots into DialogBinding's argument
 * order. The dirty-flag methods only record whether a rebind is pending, because executeBindings
 * writes nothing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class PaymentSummaryBinding extends DialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 9 must agree with the casts in the private constructor: paymentButton
        // goes to slot 9 and is passed first, as a MaterialButton.
        sViewsWithIds.put(R.id.paymentImage, 1);
        sViewsWithIds.put(R.id.paymentFirstText, 2);
        sViewsWithIds.put(R.id.paymentFirstRow, 3);
        sViewsWithIds.put(R.id.paymentRowIcon, 4);
        sViewsWithIds.put(R.id.paymentSecondText, 5);
        sViewsWithIds.put(R.id.paymentSecondRow, 6);
        sViewsWithIds.put(R.id.paymentThirdText, 7);
        sViewsWithIds.put(R.id.paymentFourthText, 8);
        sViewsWithIds.put(R.id.paymentButton, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PaymentSummaryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The count of 10 is the root at slot 0 plus the nine mapped ids.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow DialogBinding's parameter order, not slot order; a view whose real type
        // differs from its cast throws ClassCastException here, while the binding is built.
        super(component, view, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings relied on; setRootTag then stores this binding on the
        // view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Comes last so that the rebind it schedules finds every field already set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction, when the flag is already nonzero, until executeBindings
                // first clears it.
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        // This schedules the pass that later calls executeBindings and resets the flag.
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
