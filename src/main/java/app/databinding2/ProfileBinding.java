package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract binding for the profile layout. The rootLayout field is a view passed in by the
 * subclass, not necessarily the layout's root.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public final FontTextView nameText;
    public final FontTextView emailText;


    /**
     * Constructor for ProfileBinding.
     *
     * @param bindingComponent The data binding component.
     * @param root The root view of the layout.
     * @param localFieldCount The number of local fields in the layout.
     * @param rootLayout The root container layout.
     * @param avatarImage The avatar image view.
     * @param badgeIcon The badge icon view.
     * @param nameText The name text view.
     * @param emailText The email text view.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout,
        ImageView avatarImage,
        AppCompatImageView badgeIcon,
        FontTextView nameText,
        FontTextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.emailText = emailText;
    }

    /**
     * Inflates the profile layout into a ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param container The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @return The inflated ProfileBinding instance.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup container,
        boolean attachToRoot) {

        // Looked up and discarded. A null component is passed on below.
        DataBindingUtil.getDefaultComponent();

        return inflateInternal(inflater, container, attachToRoot, null);
    }

    /**
     * Helper method for inflating the profile layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @param component The binding component.
     * @return The inflated ProfileBinding instance.
     */
    public static ProfileBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if profileLayout is not bound to a ProfileBinding subclass.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_delete_account_entry,
            root, attachToRoot, component);
    }
}
