package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Abstract binding for the header layout, holding icons, text views, an action button and the
 * header layout root.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    public final RelativeLayout  headerLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView logoImage;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final FontButton  actionButton;

    /**
     * Constructor for HeaderBinding.
     *
     * @param _bindingComponent The data binding component.
     * @param _root The root view of the layout.
     * @param _localFieldCount The number of local fields in the layout.
     * @param backIcon The back icon view.
     * @param menuIcon The menu icon view.
     * @param actionButton The action button.
     * @param logoImage The logo image view.
     * @param titleText The title text view.
     * @param subtitleText The subtitle text view.
     * @param headerLayout The main header layout.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backIcon, AppCompatImageView menuIcon, FontButton actionButton,
        AppCompatImageView logoImage, FontTextView titleText,
        FontTextView subtitleText, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        // Initialize views
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.actionButton= actionButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
    }

    /**
     * Inflates the header layout into a ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param container The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @return The inflated HeaderBinding instance.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup container,
        boolean attachToRoot) {


        // The component lookup's result is unused. The call below always passes null.
        DataBindingUtil.getDefaultComponent();

        // A null binding component is passed on to inflateInternal.
        return inflateInternal(inflater, container, attachToRoot, null);
    }

    /**
     * Helper method for inflating the header layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @param component The binding component.
     * @return The inflated HeaderBinding instance.
     */
    public static HeaderBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot,
        Object component) {
        // The cast assumes headerLayout is bound to a HeaderBinding subclass. Otherwise it throws
        // ClassCastException.
        return (HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_update_version,
            root, attachToRoot, component);
    }
}
