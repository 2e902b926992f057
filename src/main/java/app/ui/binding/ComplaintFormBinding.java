/*
 * Exposes the views of the activity_change_password_new layout as final fields: three
 * CustomTextField inputs, a scroll view, a progress bar, a submit button and header texts.
 * ComplaintFormBindingImpl supplies the views through the protected constructor. The static
 * inflate methods create the binding from the layout id without a parent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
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

public abstract class ComplaintFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomTextField nameField;

    @NonNull
    public final CustomTextField emailField;

    @NonNull
    public final CustomTextField messageField;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * Eleven views arrive by position, three of them of type CustomTextField. The subclass passes
     * slots 9, 5 and 8 as name, email and message, so a mismatched order would compile yet swap
     * the inputs.
     */
    protected ComplaintFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , MaterialButton submitButton
            , ConstraintLayout container
            , CustomTextField nameField
            , CustomTextField emailField
            , CustomTextField messageField
            , NestedScrollView scrollView
            , ProgressBar progressBar
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.container = container;
        this.nameField = nameField;
        this.emailField = emailField;
        this.messageField = messageField;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ComplaintFormBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    @NonNull
    public static ComplaintFormBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Fixes root to null and attachToRoot to false, so the returned binding's root view is
        // detached until the caller places it.
        return inflateInternal(inflater, R.layout.activity_change_password_new, null, false, bindingComponent);
    }
}
