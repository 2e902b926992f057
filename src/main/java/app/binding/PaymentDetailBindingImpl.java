/*
 * Binds the voucher detail screen by walking the inflated tree once with mapBindings. It casts the
 * 22 mapped views into PaymentDetailBinding's fields and keeps the root CoordinatorLayout from
 * slot 0. After construction, the root carries this binding as its tag and a rebind is queued. The
 * layout has no variables or observed fields, so each rebind only clears the dirty flag;
 * hasPendingBindings is true from invalidateAll until executeBindings runs.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

public class PaymentDetailBindingImpl extends PaymentDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 22 are filled by id in the order listed here, which differs from the parent's
        // field order; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.layout_payment_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.tv_payment_price, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.scroll_payment, 7);
        sViewsWithIds.put(R.id.layout_payment_bottom, 8);
        sViewsWithIds.put(R.id.tv_payment_title, 9);
        sViewsWithIds.put(R.id.web_payment, 10);
        sViewsWithIds.put(R.id.tv_payment_footer, 11);
        sViewsWithIds.put(R.id.tv_payment_label, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
        sViewsWithIds.put(R.id.shimmer_payment, 16);
        sViewsWithIds.put(R.id.divider_payment_5, 17);
        sViewsWithIds.put(R.id.divider_payment_4, 18);
        sViewsWithIds.put(R.id.divider_payment_3, 19);
        sViewsWithIds.put(R.id.divider_payment_2, 20);
        sViewsWithIds.put(R.id.divider_payment_6, 21);
        sViewsWithIds.put(R.id.divider_payment_1, 22);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public PaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus 22 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by id: for example, submitButton takes slot 15 (R.id.btn_submit)
        // and divider1 takes slot 22 (R.id.divider_payment_1). The 0 passed before them declares
        // no observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.widget.ScrollView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (android.webkit.WebView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves only this binding stored on the root
        // view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored; the method returns true for every
        // call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
