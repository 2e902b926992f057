package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Binding for an order summary with three layouts and six text views.
 */
public abstract class OrderSummaryBinding extends ViewDataBinding {
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final FontTextView textOne;
    public final FontTextView textTwo;
    public final FontTextView textThree;
    public final FontTextView textFour;
    public final FontTextView textFive;
    public final FontTextView textSix;

    /**
     * Fields are set in parameter order, and the subclass passes views in that order.
     */
    protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutOne
        , ConstraintLayout layoutTwo
        , ConstraintLayout layoutThree
        , FontTextView textOne
        , FontTextView textTwo
        , FontTextView textThree
        , FontTextView textFour
        , FontTextView textFive
        , FontTextView textSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

	/**
     * @param inflater The LayoutInflater used to inflat the binding
     * @param root A ViewGroup that will be the parent.  Used to properly inflate the
     * layout_width and layout_height of the inflated view.
     * @param attachToRoot True to attach the inflated view to the root ViewGroup, false otherwise.
     * @return The new OrderSummaryBinding
     */
    public static OrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The component passed on is always null, whatever the default is.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

	
    public static OrderSummaryBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout into root only when attachToRoot is true.
        return (OrderSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cashout_history_list_item, root, attachToRoot, component);
    }
}
