/*
 * Binds the subscription payment method screen, including a nested binding for an included layout.
 * mapBindings fills 22 slots: the root CoordinatorLayout takes slot 0, the layoutContent container
 * slot 1, the included layout's binding slot 2, and the ids from sViewsWithIds slots 3 to 21. The
 * nested customButton binding is registered as contained. Every invalidate, pending check and
 * execute pass here is forwarded to it, so the parent and the include rebind together.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 22 binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Registers one include inside the view at slot 1: the include tagged
        // custom_button_checkout_with_desc is bound with
        // R.layout.custom_button_checkout_with_desc, and its binding is stored in slot 2.
        sIncludes.setIncludes(
            1, new String[] {"custom_button_checkout_with_desc"},
            new int[] {2}, new int[] {R.layout.custom_button_checkout_with_desc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_product_root, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
        sViewsWithIds.put(R.id.tv_product_subtitle, 7);
        sViewsWithIds.put(R.id.web_product, 8);
        sViewsWithIds.put(R.id.tv_product_title, 9);
        sViewsWithIds.put(R.id.rv_product, 10);
        sViewsWithIds.put(R.id.shimmer_product, 11);
        sViewsWithIds.put(R.id.layout_product_empty, 12);
        sViewsWithIds.put(R.id.divider_product_1, 13);
        sViewsWithIds.put(R.id.layout_product_footer, 14);
        sViewsWithIds.put(R.id.divider_product_4, 15);
        sViewsWithIds.put(R.id.divider_product_6, 16);
        sViewsWithIds.put(R.id.divider_product_2, 17);
        sViewsWithIds.put(R.id.layout_product_header, 18);
        sViewsWithIds.put(R.id.divider_product_5, 19);
        sViewsWithIds.put(R.id.divider_product_7, 20);
        sViewsWithIds.put(R.id.divider_product_3, 21);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, where the other bindings pass 0. Slots are cast by id:
        // for example, priceText comes from slot 6 (R.id.tv_product_price) and customButton from
        // slot 2, the include's binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (app.databinding2.LabelPairBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.webkit.WebView) bindings[8]
            );
        this.layoutContent.setTag(null);
        // Makes this binding the container of customButton, so rebind requests from the include
        // are handled through this binding.
        setContainedBinding(this.customButton);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set rather than 0x1; any nonzero value still makes hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means its views are also recomputed on the next rebind.
        customButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers see pending bindings until both have
        // been executed.
        if (customButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing this binding's flag, so one
        // executeBindings pass covers both.
        executeBindingsOn(customButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
