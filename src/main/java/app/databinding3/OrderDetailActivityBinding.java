/*
 * Concrete binding for an order detail screen. It maps the inflated view tree into a 29-slot
 * array, hands most slots to the OrderFormBinding parent as typed views, and wires four included
 * layouts as child bindings. Its own dirty flag only marks that a rebind was requested:
 * executeBindings clears it and then runs each included binding. hasPendingBindings and
 * invalidateAll likewise fan out to the same four children. With no variables or observable fields
 * of its own, all binding work happens inside the included layouts.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.order.view.component.AddNewRecipientComponent;

public class OrderDetailActivityBinding extends OrderFormBinding {

    /**
     * Describes which slots hold included layouts; its size matches the 29 bindings requested from
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views located by id. Slots 0 to 5 do not appear here:
     * they are the root, its container and the four includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The four included layouts sit inside the view in slot 1, and the three arrays are
        // parallel. For example, footer_order_detail_layout, the fourth name, is paired with slot
        // 5 and is later cast to CheckoutFormBinding.
        sIncludes.setIncludes(1
                , new String[]{"order_detailv2_pickup_time_layout", "order_detail_promo_section_layout", "order_detailv2_payment_summary_layout", "footer_order_detail_layout"}
                , new int[]{2, 3, 4, 5}
                , new int[]{R.layout.order_detailv2_pickup_time_layout, R.layout.order_detail_promo_section_layout, R.layout.order_detailv2_payment_summary_layout, R.layout.footer_order_detail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailScrollView, 6);
        sViewsWithIds.put(R.id.bannerImage, 7);
        sViewsWithIds.put(R.id.detailContentLayout, 8);
        sViewsWithIds.put(R.id.originLayout, 9);
        sViewsWithIds.put(R.id.originIcon, 10);
        sViewsWithIds.put(R.id.originText, 11);
        sViewsWithIds.put(R.id.originLabelText, 12);
        sViewsWithIds.put(R.id.originArrowIcon, 13);
        sViewsWithIds.put(R.id.destinationLayout, 14);
        sViewsWithIds.put(R.id.destinationIcon, 15);
        sViewsWithIds.put(R.id.destinationText, 16);
        sViewsWithIds.put(R.id.destinationArrowIcon, 17);
        sViewsWithIds.put(R.id.destinationLabelText, 18);
        sViewsWithIds.put(R.id.recipientCountText, 19);
        sViewsWithIds.put(R.id.recipientCard, 20);
        sViewsWithIds.put(R.id.recipientDivider, 21);
        sViewsWithIds.put(R.id.recipientTitleText, 22);
        sViewsWithIds.put(R.id.recipientGroup, 23);
        sViewsWithIds.put(R.id.recipientList, 24);
        sViewsWithIds.put(R.id.addNewRecipient, 25);
        sViewsWithIds.put(R.id.appBar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.appBarShadow, 28);

    }

    /**
     * Root view in slot 0 and the container in slot 1 that holds the includes; in this class they
     * are used only to clear their tags.
     */
    private final RelativeLayout mRootRelative;
    private final ConstraintLayout mRootConstraint;

    /**
     * Public entry point: mapBindings walks the root's tree once and returns the array that the
     * private constructor unpacks.
     */
    public OrderDetailActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private OrderDetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each index
        // must match the type it is cast to. Slots of the same type, such as the
        // AppCompatImageViews in 7, 10, 13 and 15, would swap silently if mixed up. The 4 is the
        // local field count handed to ViewDataBinding.
        super(bindingComponent, root, 4
                , (View) bindings[28]
                , (AppBarLayout) bindings[26]
                , (AppCompatImageView) bindings[15]
                , (FontTextView) bindings[12]
                , (FontTextView) bindings[18]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[14]
                , (MaterialCardView) bindings[20]
                , (Group) bindings[23]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[10]
                , (FontTextView) bindings[16]
                , (AddNewRecipientComponent) bindings[25]
                , (CheckoutFormBinding) bindings[5]
                , (OrderSummaryBinding) bindings[4]
                , (InfoCardBinding) bindings[2]
                , (CardItemBinding2) bindings[3]
                , (LinearLayout) bindings[8]
                , (NestedScrollView) bindings[6]
                , (RecyclerView) bindings[24]
                , (Toolbar) bindings[27]
                , (FontTextView) bindings[22]
                , (FontTextView) bindings[11]
                , (FontTextView) bindings[19]
                , (View) bindings[21]);
        // Registers each included binding with this one as its container, so their rebind requests
        // are routed through this binding.
        setContainedBinding(this.recipientSelector);
        setContainedBinding(this.shippingOptions);
        setContainedBinding(this.paymentSummary);
        setContainedBinding(this.voucherSection);
        this.mRootRelative = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that it is stored in a
        // field.
        this.mRootRelative.setTag(null);
        this.mRootConstraint = (ConstraintLayout) bindings[1];
        this.mRootConstraint.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Runs last, after every field and child binding is assigned, because it invalidates all
        // four children.
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll immediately replaces it with
     * 0x10, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock; the children are checked afterwards, outside it,
        // and any one pending child is enough to report true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSummary.hasPendingBindings()) {
            return true;
        }
        if (voucherSection.hasPendingBindings()) {
            return true;
        }
        if (shippingOptions.hasPendingBindings()) {
            return true;
        }
        if (recipientSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty before invalidating the children and scheduling a later
            // pass with requestRebind.
            mDirtyFlags = 0x10L;
        }
        paymentSummary.invalidateAll();
        voucherSection.invalidateAll();
        shippingOptions.invalidateAll();
        recipientSelector.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidateAll arriving during the
            // pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, rather than waiting for
        // that child's own scheduled pass.
        ViewDataBinding.executeBindingsOn(paymentSummary);
        ViewDataBinding.executeBindingsOn(voucherSection);
        ViewDataBinding.executeBindingsOn(shippingOptions);
        ViewDataBinding.executeBindingsOn(recipientSelector);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held; every id is reported as handled and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
