/*
 * Holds typed references to the views of a form layout, including three CustomTextField inputs, a
 * submit button and a progress bar. Static factories inflate R.layout.activity_forgot_password_new
 * into this type. The fields are public and final, so callers read each widget directly from the
 * binding after inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public abstract class ActivityFormBinding extends ViewDataBinding {

    public final CustomTextField passwordField;
    public final MaterialButton submitButton;
    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    public final FontTextView titleText;
    public final CustomTextField emailField;
    public final Toolbar toolbar;
    public final CustomTextField phoneField;
    public final ProgressBar progressBar;

    /**
     * Stores each view argument in the field of the same name, whatever the argument order;
     * localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     */
    protected ActivityFormBinding(Object component, View root, int localFieldCount
        , AppBarLayout appBar
        , MaterialButton submitButton
        , ConstraintLayout container
        , CustomTextField emailField
        , CustomTextField passwordField
        , CustomTextField phoneField
        , ProgressBar progressBar
        , Toolbar toolbar
        , FontTextView titleText
    ) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.container = container;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.phoneField = phoneField;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root view comes back unattached.
        // The cast relies on the layout's binding class being this type or a subclass.
        return (ActivityFormBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_forgot_password_new, null, false, component);
    }
}
