/*
 * Abstract base holding twenty-six views of a form as public final fields, which the protected
 * constructor receives from a subclass and stores unchanged. The static inflate overloads inflate
 * R.layout.activity_add_edit_address_book with no parent through ViewDataBinding.inflateInternal
 * and cast the result. That cast means the binding built for that layout must extend this class.
 * The constructor's parameter order differs from the field declaration order, and
 * FormScreenBinding's slot list depends on the parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * The five CustomTextField fields share one type, as do the six FontTextView fields. A swapped
     * constructor argument among them compiles and casts without error, and shows only at runtime
     * as the wrong view.
     */
    public final CustomTextField fieldCode;
    public final CustomTextField fieldName;
    public final FrameLayout containerFrame;
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final CustomTextField fieldEmail;
    public final CustomTextField fieldPassword;
    public final CustomTextField fieldPhone;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutFooter;
    public final ImageView imageLogo;
    public final AppCompatImageView imageIcon;
    public final NestedScrollView scrollContent;
    public final ProgressBar progressBar;
    public final SwitchCompat switchToggle;
    public final Toolbar toolbar;
    public final FontTextView textTitle;
    public final FontTextView textSubtitle;
    public final FontTextView textLabel;
    public final FontTextView textDescription;
    public final FontTextView textHint;
    public final FontTextView textError;
    public final FontTextView textAction;

    /**
     * Parameter order is: app bar, two buttons, four ConstraintLayouts, five CustomTextFields
     * (email, password, phone, name, code), frame, two images, scroll view, progress bar, switch,
     * toolbar, then six FontTextViews. Callers must keep exactly this order.
     */
    protected FormLayoutBinding(Object component, View root, int localFieldCount, AppBarLayout appBar,
                                MaterialButton buttonPrimary, MaterialButton buttonSecondary,
                                ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
                                ConstraintLayout layoutBottom, ConstraintLayout layoutFooter,
                                CustomTextField fieldEmail, CustomTextField fieldPassword,
                                CustomTextField fieldPhone, CustomTextField fieldName,
                                CustomTextField fieldCode, FrameLayout containerFrame,
                                ImageView imageLogo, AppCompatImageView imageIcon,
                                NestedScrollView scrollContent, ProgressBar progressBar,
                                SwitchCompat switchToggle, Toolbar toolbar, FontTextView textTitle,
                                FontTextView textSubtitle, FontTextView textLabel,
                                FontTextView textDescription, FontTextView textHint,
                                FontTextView textError, FontTextView textAction) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; FormScreenBinding
        // passes 0.
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.fieldEmail = fieldEmail;
        this.fieldPassword = fieldPassword;
        this.fieldPhone = fieldPhone;
        this.fieldName = fieldName;
        this.fieldCode = fieldCode;
        this.containerFrame = containerFrame;
        this.imageLogo = imageLogo;
        this.imageIcon = imageIcon;
        this.scrollContent = scrollContent;
        this.progressBar = progressBar;
        this.switchToggle = switchToggle;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textDescription = textDescription;
        this.textHint = textHint;
        this.textError = textError;
        this.textAction = textAction;
    }

    public static FormLayoutBinding inflate(LayoutInflater inflater) {
        // Runs DataBindingUtil.getDefaultComponent() before the overload that takes a component, which receives null here.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing null for the component selects the overload below with no parent.
        return inflate(inflater, null);
    }

    public static FormLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToParent is false, so the returned root is not placed in
        // any view group; the caller must add it, for example as an activity's content.
        return (FormLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_address_book, null, false, component);
    }
}
