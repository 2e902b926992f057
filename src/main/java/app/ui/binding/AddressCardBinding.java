/*
 * Declares typed handles for a card layout with two ConstraintLayout sections and four
 * FontTextView labels, and the static entry points that inflate that layout. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which builds the concrete binding for the
 * layout. The result is cast to this abstract type, so callers reach each view through the public
 * final fields instead of looking views up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class AddressCardBinding extends ViewDataBinding {

    public final ConstraintLayout firstCard;

    public final ConstraintLayout secondCard;

    public final FontTextView labelText;

    public final FontTextView valueText;

    public final FontTextView hintText;

    public final FontTextView actionText;

    /**
     * Only stores the views handed up by the concrete subclass; rcid goes straight to
     * ViewDataBinding as its local field count.
     */
    protected AddressCardBinding(Object component, View root, int rcid, ConstraintLayout firstCard,
                                 ConstraintLayout secondCard, FontTextView labelText, FontTextView valueText,
                                 FontTextView hintText, FontTextView actionText) {
        super(component, root, rcid);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    public static AddressCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes R.layout.address_card is backed by AddressCardBindingImpl.
     */
    public static AddressCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (AddressCardBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.contact_us_complaint_status_list_item, root, attachToRoot, component
        );
    }

}
