/*
 * Gives typed access to seven views of a header with an app bar, toolbar, search field and action
 * button, held in public final fields that a subclass fills through the protected constructor.
 * Both inflate methods produce a tree with no parent. The one-argument form passes a null
 * component on to the two-argument form, which asks the data binding library to inflate the layout
 * and casts the binding it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

/**
 * Base binding for R.layout.search_toolbar; it is always inflated without a parent.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final AppBarLayout headerBar;
    public final MaterialButton actionButton;
    public final CustomTextField searchField;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final ImageView logoImage;
    public final Toolbar toolbar;

    /**
     * Views arrive from the subclass already cast, in this parameter order.
     */
    protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout headerBar, MaterialButton actionButton, CustomTextField searchField,
            FontTextView titleText, FontTextView subtitleText, ImageView logoImage,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    /**
     * Goes through DataBindingUtil.getDefaultComponent() before inflating with no binding component.
     */
    public static SearchToolbarBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static SearchToolbarBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // The root is not added to any hierarchy, so the caller must attach binding.getRoot()
        // itself; with no parent, the root's layout parameters from XML are not applied.
        return (SearchToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_loyalty_onboarding_unverified, null, false, _bindingComponent);
    }
}
