/*
 * Holds final references to three labels, a field container, and a text input with its surrounding
 * layout. Subclasses map the inflated views and pass them in the constructor's parameter order.
 * The class is abstract and has no inflate factory, so an instance exists only through a subclass
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final ConstraintLayout fieldContainer;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Parameter position decides which field each view lands in, so a subclass must pass views in
     * exactly this sequence.
     */
    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , ConstraintLayout fieldContainer
        , TextInputEditText inputField
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.fieldContainer = fieldContainer;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
