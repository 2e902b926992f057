/*
 * Holds direct references to the views of the activity_register_new layout so callers can reach
 * its text fields, checkbox, submit button, progress bar and header texts without looking them up.
 * A subclass locates each view in the inflated tree and passes it to the protected constructor,
 * which stores it in a final field exactly once. The static inflate methods turn the layout id
 * into a binding through the data binding library, with or without a custom binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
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

/**
 * Abstract because the view lookup lives in a subclass; this type declares only the view handles,
 * the constructor that stores them and the inflate entry points.
 */
public abstract class ComplaintCreateBinding extends ViewDataBinding{
    @NonNull
    public final View root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomTextField nameField;

    @NonNull
    public final CustomTextField emailField;

    @NonNull
    public final CustomTextField messageField;

    @NonNull
    public final CustomTextField phoneField;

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

    @NonNull
    public final FontTextView footerText;

    /**
     * All fifteen views are passed by position and several share a type. Four of them are
     * CustomTextField, so swapping nameField and phoneField in the subclass call would still
     * compile but wire each field to the other widget.
     */
    protected ComplaintCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View root
            , AppBarLayout appBar
            , MaterialButton submitButton
            , AppCompatCheckBox checkBox
            , ConstraintLayout container
            , CustomTextField nameField
            , CustomTextField emailField
            , CustomTextField messageField
            , CustomTextField phoneField
            , NestedScrollView scrollView
            , ProgressBar progressBar
            , Toolbar toolbar
            , FontTextView titleText
            , FontTextView subtitleText
            , FontTextView footerText
    ) {
        // The base class must be constructed before any field is assigned, so the component, root
        // and local field count go up first.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.container = container;
        this.nameField = nameField;
        this.emailField = emailField;
        this.messageField = messageField;
        this.phoneField = phoneField;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static ComplaintCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Always passes a null binding component; a caller that needs one uses
        // inflateWithComponent directly.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ComplaintCreateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false and a non-null root, the parent only supplies layout parameters
        // for the inflated root and the caller adds the view itself; with true it is added to root
        // at once.
        return inflateInternal(inflater, R.layout.activity_register_new, root, attachToRoot, bindingComponent);
    }
}
