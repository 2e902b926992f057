/*
 * Abstract holder for a form screen whose views are all stored as public final references, so
 * callers reach them directly. The views are an app bar and toolbar, a scrolling area with three
 * constraint containers, two text input layouts with their edit texts, a check box, a button, a
 * progress bar, a frame layout, an image and seven text labels. It defines no inflate helper or
 * binding logic, so a concrete subclass must map the views and pass them up.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final ConstraintLayout panelContainer;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final FontTextView titleLabel;

    @NonNull
    public final FontTextView captionLabel;

    @NonNull
    public final FontTextView hintLabel;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final AppCompatCheckBox rememberCheckBox;

    @NonNull
    public final FontTextView footerLabel;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final FrameLayout loadingOverlay;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final FontTextView subtitleLabel;

    @NonNull
    public final FontTextView helperLabel;

    @NonNull
    public final FontTextView errorLabel;

    /**
     * Twenty-two view parameters arrive in a fixed order, with the app bar first and the
     * FontTextView labels last, which differs from the field declaration order. Seven parameters
     * share the FontTextView type, so a subclass that swaps two of them still compiles but binds
     * the wrong labels.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Button submitButton, AppCompatCheckBox rememberCheckBox,
            ConstraintLayout formContainer, ConstraintLayout panelContainer,
            ConstraintLayout footerContainer, TextInputEditText emailInput,
            TextInputEditText passwordInput, FrameLayout loadingOverlay, AppCompatImageView logoImage,
            NestedScrollView contentScroll, ProgressBar progressIndicator,
            TextInputLayout emailLayout, TextInputLayout passwordLayout, Toolbar toolbar,
            FontTextView titleLabel, FontTextView subtitleLabel, FontTextView helperLabel,
            FontTextView errorLabel, FontTextView hintLabel, FontTextView captionLabel,
            FontTextView footerLabel) {
        // The superclass receives the component, root and local field count before any view field
        // is assigned, so nothing that runs during the superclass constructor can see these fields
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.formContainer = formContainer;
        this.panelContainer = panelContainer;
        this.footerContainer = footerContainer;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.loadingOverlay = loadingOverlay;
        this.logoImage = logoImage;
        this.contentScroll = contentScroll;
        this.progressIndicator = progressIndicator;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.helperLabel = helperLabel;
        this.errorLabel = errorLabel;
        this.hintLabel = hintLabel;
        this.captionLabel = captionLabel;
        this.footerLabel = footerLabel;
    }
}
