/*
 * Abstract binding for the item_waiting_for_payment layout that exposes five FontTextView fields,
 * set once by the constructor. inflate passes a null component to inflateWithComponent, which
 * inflates the layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LabelGroupBinding extends ViewDataBinding {

    public final FontTextView labelOne;

    public final FontTextView labelTwo;

    public final FontTextView labelThree;

    public final FontTextView labelFour;

    public final FontTextView labelFive;

    /**
     * The five labels share one type, so only their order decides which view each field gets.
     */
    protected LabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontTextView labelOne, FontTextView labelTwo, FontTextView labelThree,
            FontTextView labelFour, FontTextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public static LabelGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attach) {
        // The component fetched here is not used; inflation goes on with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attach, null);
    }

    public static LabelGroupBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attach, Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // LabelGroupBinding.
        return (LabelGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_waiting_for_payment,
                root, attach, component);
    }
}
