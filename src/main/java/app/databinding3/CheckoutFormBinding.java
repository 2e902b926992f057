/*
 * Holds typed, non-null references to the views of a checkout layout, plus two child bindings for
 * included sub-layouts. The class is abstract. A subclass finds each view and passes it to the
 * constructor. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores every reference in a final field. Callers read views through these
 * fields instead of calling findViewById, and the references never change for the life of the
 * binding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton checkoutButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox termsCheckBox;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout couponLayout;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField couponField;
    /**
     * This field and paymentOrderBinding hold child bindings, not views. PaymentOrderBinding links
     * both as contained bindings and passes its invalidateAll, hasPendingBindings and
     * executeBindings calls on to them.
     */
    @NonNull
    public final app.databinding2.ProgressBinding checkoutButtonBinding;
    @NonNull
    public final app.databinding3.ActionGroupBinding paymentOrderBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView totalText;

    /**
     * Each argument is bound to a field only by its position. The three ConstraintLayouts share a
     * type, and so do the three FontTextViews, so a subclass that swaps two of them still compiles
     * but binds the wrong view.
     */
    protected CheckoutFormBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier barrier,
            com.google.android.material.button.MaterialButton checkoutButton,
            androidx.appcompat.widget.AppCompatCheckBox termsCheckBox,
            android.widget.LinearLayout detailContainer,
            androidx.constraintlayout.widget.ConstraintLayout summaryLayout,
            androidx.constraintlayout.widget.ConstraintLayout couponLayout,
            id.evdabex.aca.common.utils.ui.textfield.CustomTextField couponField,
            app.databinding2.ProgressBinding checkoutButtonBinding,
            app.databinding3.ActionGroupBinding paymentOrderBinding,
            androidx.appcompat.widget.AppCompatImageView infoIcon,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            id.evdabex.aca.common.utils.ui.FontTextView titleText,
            id.evdabex.aca.common.utils.ui.FontTextView subtitleText,
            id.evdabex.aca.common.utils.ui.FontTextView totalText
    ) {
        // localFieldCount sizes the superclass table of observed fields; PaymentOrderBinding
        // passes 2 here.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.checkoutButton = checkoutButton;
        this.termsCheckBox = termsCheckBox;
        this.detailContainer = detailContainer;
        this.summaryLayout = summaryLayout;
        this.couponLayout = couponLayout;
        this.couponField = couponField;
        this.checkoutButtonBinding = checkoutButtonBinding;
        this.paymentOrderBinding = paymentOrderBinding;
        this.infoIcon = infoIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
    }
}
