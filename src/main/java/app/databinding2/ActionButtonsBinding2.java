package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract binding for the action buttons layout. Views are handed in by a subclass constructor
 * and fixed once the object is built. Inflating through this type returns whatever
 * ViewDataBinding.inflateInternal produces for R.layout.action_buttons_layout.
 */
public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    public final ConstraintLayout bottomContainer;
    public final AppCompatImageView iconImage;
    public final FontTextView titleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final FontTextView messageText;
    public final ConstraintLayout topContainer;


    /**
     * The parameter order differs from the field order, so subclasses must match this signature by
     * type and position, not by field order.
     */
    protected ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, MaterialButton secondaryButton,
        ConstraintLayout topContainer,ConstraintLayout bottomContainer,
        AppCompatImageView iconImage,
        FontTextView titleText,
        FontTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);


        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.iconImage=iconImage;
        this.titleText=titleText;
        this.messageText=messageText;

    }

    /**
     * Inflates the action buttons layout into a ViewDataBinding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param container The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @return The inflated ActionButtonsBinding2 object, which provides access to the layout's views.
     */
    public static ActionButtonsBinding2 inflate(LayoutInflater inflater, ViewGroup container,
        boolean attachToRoot) {

        // The returned default component is discarded. A null component is passed on below
        // instead.
        DataBindingUtil.getDefaultComponent();

        // Passes a null binding component, so no custom component reaches the binding.
        return inflateInternal(inflater, container, attachToRoot, null);
    }

    /**
     * Helper method for inflating the action buttons layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @param component The binding component.
     * @return The inflated ActionButtonsBinding2 object.
     */
    public static ActionButtonsBinding2 inflateInternal(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component) {

        // The cast is only valid if the layout resolves to an ActionButtonsBinding2 subclass.
        // Otherwise it throws ClassCastException.
        return (ActionButtonsBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.bottom_sheet_confirmation_with_cancel, root, attachToRoot, component);
    }


}
