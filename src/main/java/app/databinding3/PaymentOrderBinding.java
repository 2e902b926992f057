/*
 * Concrete checkout binding that finds every view of its layout and wires two included sub-layouts
 * as child bindings. Static tables map the include hosts and view ids to slots in a 15-entry
 * array, and the private constructor casts those slots into CheckoutFormBinding's fields.
 * invalidateAll, hasPendingBindings and executeBindings each act first on this binding's
 * dirtyFlags, then on paymentOrderBinding and checkoutButtonBinding, so a rebind of the parent
 * also covers both children. No variables or observed fields are handled.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class PaymentOrderBinding extends CheckoutFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 hosts an include whose binding lands in slot 4, which becomes
        // checkoutButtonBinding. The three arrays are parallel, one entry per include.
        includes.setIncludes(1
            , new String[]{"custom_button_checkout"}
            , new int[]{4}
            , new int[]{R.layout.custom_button_checkout});
        // Slot 2, later footerLayout, hosts the include bound into slot 3, which becomes
        // paymentOrderBinding.
        includes.setIncludes(2
            , new String[]{"payment_order_detail_layout"}
            , new int[]{3}
            , new int[]{R.layout.payment_order_detail_layout});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 14. Slots 0 to 2 are tagged views and slots 3 and 4 are includes,
        // which together use all 15 slots.
        viewsWithIds.put(R.id.summary_layout, 5);
        viewsWithIds.put(R.id.info_icon, 6);
        viewsWithIds.put(R.id.subtitle_text, 7);
        viewsWithIds.put(R.id.coupon_field, 8);
        viewsWithIds.put(R.id.coupon_layout, 9);
        viewsWithIds.put(R.id.terms_check_box, 10);
        viewsWithIds.put(R.id.title_text, 11);
        viewsWithIds.put(R.id.checkout_button, 12);
        viewsWithIds.put(R.id.total_text, 13);
        viewsWithIds.put(R.id.barrier, 14);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending-binding flags; everything is dirty until the first rebind
    private long dirtyFlags = -1L;

    public PaymentOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private PaymentOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Each cast picks its slot by position; for example,
        // bindings[14] is the barrier, and bindings[0], the root LinearLayout, becomes
        // detailContainer.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (app.databinding2.ProgressBinding) bindings[4]
            , (app.databinding3.ActionGroupBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            );
        this.detailContainer.setTag(null);
        // The children are linked before invalidateAll below. This makes their requestRebind calls
        // go through this binding instead of each child scheduling its own rebind.
        setContainedBinding(this.checkoutButtonBinding);
        setContainedBinding(this.paymentOrderBinding);
        this.footerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(paymentOrderBinding);
        ViewDataBinding.executeBindingsOn(checkoutButtonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, because a child can still be dirty after this
        // binding's own flags are clear.
        if (paymentOrderBinding.hasPendingBindings()) {
            return true;
        }
        if (checkoutButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, the bit just above the two local field slots declared in the
            // constructor. Any non-zero value keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 4;
        }
        paymentOrderBinding.invalidateAll();
        checkoutButtonBinding.invalidateAll();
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
