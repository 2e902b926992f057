/*
 * Declares handles for a card that holds a radio button and a label. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result to this abstract
 * type. A list item can therefore read and toggle the button through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class RadioCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final RadioButton radioButton;

    public final FontTextView labelText;

    /**
     * Stores the views passed up by the subclass; localFieldCount goes to ViewDataBinding.
     */
    protected RadioCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView,
                               RadioButton radioButton, FontTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    public static RadioCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes R.layout.radio_card maps to RadioCardBindingImpl.
     */
    public static RadioCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters, as an adapter needs when
        // creating items.
        return (RadioCardBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_claimtype_option, root, attachToRoot, component
        );
    }

}
