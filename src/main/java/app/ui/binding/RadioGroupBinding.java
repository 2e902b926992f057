/*
 * Declares handles for a screen with an app bar, toolbar and a radio group holding two radio
 * buttons. Both static overloads inflate the layout with no parent and return it cast to this
 * abstract type. Callers then read the group and its buttons through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RadioButton firstRadioButton;

    public final RadioButton secondRadioButton;

    public final RadioGroup radioGroup;

    public final Toolbar toolbar;

    /**
     * Keeps the views passed up by the subclass; rcid goes to ViewDataBinding as its local field
     * count.
     */
    protected RadioGroupBinding(Object component, View root, int rcid, AppBarLayout appBar, RadioButton firstRadioButton,
                                RadioButton secondRadioButton, RadioGroup radioGroup, Toolbar toolbar) {

        super(component, root, rcid);
        this.appBar = appBar;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    public static RadioGroupBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, null);
    }

    public static RadioGroupBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates unattached with no parent, so the caller must add the returned root itself.
        return (RadioGroupBinding) inflateInternal(
            inflater, R.layout.activity_change_language, null, false, component
        );
    }

}
