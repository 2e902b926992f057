/*
 * Exposes the 13 views of a price summary layout as non-null final fields: four label and value
 * pairs, plus total, discount, note and a divider. The protected constructor only stores views
 * that a concrete binding has already found. The static inflate methods create that binding by
 * inflating R.layout.order_detail_list_item and casting the result.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PriceSummaryBinding extends ViewDataBinding {

    /**
     * Set from the constructor parameter named constraintLayout.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;
    /**
     * Labels and values share numbers by name only; no code here pairs labelOne with valueOne.
     */
    @NonNull
    public final FontTextView labelOne;
    @NonNull
    public final FontTextView labelTwo;
    @NonNull
    public final FontTextView labelThree;
    @NonNull
    public final FontTextView labelFour;
    @NonNull
    public final FontTextView valueOne;
    @NonNull
    public final FontTextView valueTwo;
    @NonNull
    public final FontTextView valueThree;
    @NonNull
    public final FontTextView valueFour;
    @NonNull
    public final FontTextView totalText;
    @NonNull
    public final FontTextView discountText;
    @NonNull
    public final FontTextView noteText;
    @NonNull
    public final View divider;

    /**
     * Views are matched by position, so a view added to the layout must be added at the same place
     * here and in the call that creates the binding.
     */
    protected PriceSummaryBinding(Object o, View view, int i, ConstraintLayout constraintLayout, FontTextView labelOne, FontTextView labelTwo, FontTextView labelThree, FontTextView labelFour, FontTextView valueOne, FontTextView valueTwo, FontTextView valueThree, FontTextView valueFour, FontTextView totalText, FontTextView discountText, FontTextView noteText, View divider) {
        super(o, view, i);
        summaryLayout = constraintLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.totalText = totalText;
        this.discountText = discountText;
        this.noteText = noteText;
        this.divider = divider;
    }

    @NonNull
    public static PriceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // A null component means the binding is built without one.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PriceSummaryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the library's binding for this layout is not a
        // PriceSummaryBinding.
        return (PriceSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_list_item, root, attachToRoot, component);
    }
}
