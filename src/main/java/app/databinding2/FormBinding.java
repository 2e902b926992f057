/*
 * Holds eighteen view references for the form layout as public final fields, all set once by the
 * protected constructor that a subclass calls after mapping the views. The constructor passes only
 * the first three arguments to ViewDataBinding and copies the rest into fields in parameter order.
 * A subclass must therefore pass the views in exactly that order; swapping two arguments of the
 * same type compiles but wires the wrong view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class FormBinding extends ViewDataBinding {

    // Views
    public final FontTextView headerText;
    /**
     * The four containers, three inputs, four rows and four of the labels follow the same name,
     * email, phone, address order as the constructor parameters.
     */
    public final ConstraintLayout nameContainer;
    public final ConstraintLayout emailContainer;
    public final ConstraintLayout phoneContainer;
    public final ConstraintLayout addressContainer;
    public final FontEditText nameInput;
    public final FontEditText emailInput;
    public final FontEditText phoneInput;
    public final FontTextView dateLabel;
    public final LinearLayout nameRow;
    public final LinearLayout emailRow;
    public final LinearLayout phoneRow;
    public final LinearLayout addressRow;
    public final FontTextView nameLabel;
    public final FontTextView emailLabel;
    public final FontTextView phoneLabel;
    public final FontTextView addressLabel;
    public final FontTextView submitLabel;


    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; FormBindingImpl passes 0 because it
     * observes no fields.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView headerText, ConstraintLayout nameContainer, ConstraintLayout emailContainer, ConstraintLayout phoneContainer, ConstraintLayout addressContainer, FontEditText nameInput, FontEditText emailInput, FontEditText phoneInput, FontTextView dateLabel, LinearLayout nameRow, LinearLayout emailRow, LinearLayout phoneRow, LinearLayout addressRow, FontTextView nameLabel, FontTextView emailLabel, FontTextView phoneLabel, FontTextView addressLabel, FontTextView submitLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.nameContainer = nameContainer;
        this.emailContainer = emailContainer;
        this.phoneContainer = phoneContainer;
        this.addressContainer = addressContainer;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.dateLabel = dateLabel;
        this.nameRow = nameRow;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.submitLabel = submitLabel;
    }
}
