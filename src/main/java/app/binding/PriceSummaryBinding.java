/*
 * Holds the five text views of a summary layout (subtotal, tax, discount, shipping, total) as
 * final fields. It inflates that layout through the data binding base class and casts the result
 * to this type. The concrete subclass supplies each view by position to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PriceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView subtotalText;

    @NonNull
    public final FontTextView taxText;

    @NonNull
    public final FontTextView discountText;

    @NonNull
    public final FontTextView shippingText;

    @NonNull
    public final FontTextView totalText;

    /**
     * All five parameters are FontTextView, so the compiler cannot catch a swapped order. The
     * order must match the subclass's arguments exactly.
     */
    protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FontTextView subtotalText, FontTextView taxText, FontTextView discountText,
          FontTextView shippingText, FontTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.totalText = totalText;
    }

    @NonNull
    public static PriceSummaryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PriceSummaryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // The optional parent gives the root its layout params, and attachToRoot decides whether
        // the root is also added to that parent.
        return (PriceSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saku_aja_transaction_list_item, root, attachToRoot, component);
    }
}
