/*
 * Gives callers typed, direct access to the 23 views of one screen through public final fields. A
 * concrete subclass finds the views, casts them, and passes them to the protected constructor.
 * That constructor lets ViewDataBinding set up its own state first and then stores each view. The
 * two static inflate methods are the way in: the short form fills in the default binding
 * component, and the long form has the data binding library inflate the layout and returns the
 * binding it builds, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Base for bindings of R.layout.content_screen; subclasses supply views that were already cast, in
 * the constructor's parameter order.
 */
public abstract class ContentScreenBinding extends ViewDataBinding {
    /**
     * Set from the constructor's progressButton argument, so the field and parameter names differ
     * here; pair them by position, not by name.
     */
    public final CircularProgressButton btnLinkAccount;
    public final MaterialButton actionButton;
    public final AppCompatCheckBox termsCheckBox;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonsLayout;
    public final MaterialCardView cardView;
    public final ImageView logoImage;
    public final ImageView iconImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView closeImage;
    public final ProgressBar loadingBar;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final RecyclerView listView;
    public final NestedScrollView scrollView;
    public final FontTextView headerText;
    public final FontTextView bodyText;
    public final FontTextView captionText;
    public final FontTextView amountText;
    public final FontTextView hintText;
    public final FontTextView errorText;
    public final FontTextView footerText;
    public final FontTextView noteText;

    /**
     * Parameter order is the contract with subclasses, which pass their cast views in exactly this
     * order; adding or moving a view means changing each subclass call to match. _localFieldCount
     * is how many observable fields the subclass watches.
     */
    protected ContentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressButton progressButton, MaterialButton actionButton,
            AppCompatCheckBox termsCheckBox, ConstraintLayout contentLayout,
            LinearLayout buttonsLayout, MaterialCardView cardView, ImageView logoImage,
            ImageView iconImage, AppCompatImageView arrowImage, AppCompatImageView closeImage,
            ProgressBar loadingBar, RelativeLayout leftPanel, RelativeLayout rightPanel,
            RecyclerView listView, NestedScrollView scrollView, FontTextView headerText,
            FontTextView bodyText, FontTextView captionText, FontTextView amountText,
            FontTextView hintText, FontTextView errorText, FontTextView footerText,
            FontTextView noteText) {
        // The base constructor must run first; the final view fields are then written exactly once
        // here and never change for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkAccount = progressButton;
        this.actionButton = actionButton;
        this.termsCheckBox = termsCheckBox;
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.loadingBar = loadingBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.amountText = amountText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.noteText = noteText;
    }

    /**
     * Use when no custom DataBindingComponent is needed; the parent and attach flag are forwarded
     * unchanged.
     */
    public static ContentScreenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflates with the binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if R.layout.content_screen inflates to a ContentScreenBinding subclass.
     */
    public static ContentScreenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates R.layout.activity_account_linking_entry, adds it to root only
        // when attachToRoot is true, and returns the binding the library creates for that layout;
        // a null root with false gives a tree that is not attached anywhere.
        return (ContentScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_linking_entry, root, attachToRoot, _bindingComponent);
    }
}
