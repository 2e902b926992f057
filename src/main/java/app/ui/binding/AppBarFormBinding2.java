/*
 * Declares typed handles for a form screen with an app bar, a scrolling content area, a text
 * field, save and cancel buttons and a progress bar. The static inflate overloads route through
 * ViewDataBinding.inflateInternal and cast the returned binding down to this abstract type.
 * Screens then drive the form only through the public final fields. The concrete subclass decides
 * which inflated view lands in which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public abstract class AppBarFormBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialButton cancelButton;

    public final MaterialButton saveButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyLayout;

    public final CustomTextField nameField;

    public final NestedScrollView scrollView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final FontTextView titleText;

    public final FontTextView subtitleText;

    /**
     * Stores the views passed up by the subclass in declaration order. _localFieldCount goes to
     * ViewDataIBinding as the number of observable fields it watches.
     */
    protected AppBarFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                MaterialButton cancelButton, MaterialButton saveButton,
                                ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
                                CustomTextField nameField, NestedScrollView scrollView,
                                ProgressBar progressBar, Toolbar toolbar,
                                FontTextView titleText, FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.nameField = nameField;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static AppBarFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(
            inflater, root, attachToRoot, null
        );
    }

    /**
     * The cast holds only while R.layout.app_bar_form is built by AppBarFormBindingImpl2; any
     * other binding class for that layout fails here with ClassCastException.
     */
    public static AppBarFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return (AppBarFormBinding2) ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_referral, root, attachToRoot, component
        );
    }

}
