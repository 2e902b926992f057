/*
 * Keeps typed handles to the seventeen views of a layout with six CustomTextField inputs and
 * offers static factories that inflate that layout through the data binding library. A subclass
 * finds the views and passes them to the protected constructor, which stores them as final public
 * fields. inflate forwards to inflateWithComponent with a null component. inflateWithComponent
 * passes the layout id, parent and attach flag to ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * The six inputs are separate fields with no list holding them, so code that handles every
     * input must name each one.
     */
    @NonNull
    public final CustomTextField inputField1;

    @NonNull
    public final CustomTextField inputField2;

    @NonNull
    public final CustomTextField inputField3;

    @NonNull
    public final CustomTextField inputField4;

    @NonNull
    public final CustomTextField inputField5;

    @NonNull
    public final CustomTextField inputField6;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    @NonNull
    public final FontTextView footerText;

    /**
     * Fields are filled by argument position: button and button2 become primaryButton and
     * secondaryButton, and container and container2 become topContainer and bottomContainer. The
     * six CustomTextField arguments must arrive in the order inputField1 to inputField6, since the
     * compiler cannot tell same-typed views apart.
     */
    protected FormBinding(Object component, View bvView, int variableCount
            , AppBarLayout appBarLayout
            , MaterialButton button
            , MaterialButton button2
            , ConstraintLayout container
            , ConstraintLayout container2
            , CustomTextField inputField1
            , CustomTextField inputField2
            , CustomTextField inputField3
            , CustomTextField inputField4
            , CustomTextField inputField5
            , CustomTextField inputField6
            , AppCompatImageView icon
            , NestedScrollView scrollView
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText
            , FontTextView footerText) {
        super(component, bvView, variableCount);
        this.appBar = appBarLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.topContainer = container;
        this.bottomContainer = container2;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.icon = icon;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * With a null parent and attachToParent false, the inflated root comes back detached and gets
     * no layout params generated from a parent.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // the default component is looked up, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    /**
     * The layout inflated is R.layout.fragment_create_claim_bank_details. The generic result of
     * inflateInternal is cast to FormBinding on return, so a different binding class for that id
     * would throw ClassCastException here.
     */
    @NonNull
    public static FormBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object setter) {
        // This inflates R.layout.form. The parent can be null, and attachToParent decides whether
        // the root is added to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_claim_bank_details, parent, attachToParent, setter);
    }
}
