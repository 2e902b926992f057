/*
 * Exposes fourteen views of a profile-card layout as public final fields: a button, two constraint
 * containers, two images, a linear info row, a chevron icon, two dividers and five texts.
 * ProfileCardBinding locates them by array slot and passes them to the protected constructor in
 * declaration order. The inflate overloads create a typed binding from a LayoutInflater.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AbstractProfileCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout headerContainer;
    public final ConstraintLayout bodyContainer;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout infoLayout;
    public final AppCompatImageView chevronIcon;
    /**
     * Both dividers are typed as plain View, so only View methods such as visibility changes are
     * reachable without a cast.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final FontTextView nameText;
    public final FontTextView emailText;
    public final FontTextView phoneText;
    public final FontTextView addressText;
    public final FontTextView statusText;

    /**
     * Five FontTextView and two ImageView parameters sit next to each other, so the compiler
     * cannot catch a swapped argument; the field order here is what subclasses must follow.
     */
    protected AbstractProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton, ConstraintLayout headerContainer,
        ConstraintLayout bodyContainer, ImageView avatarImage, ImageView badgeImage,
        LinearLayout infoLayout, AppCompatImageView chevronIcon, View dividerTop,
        View dividerBottom, FontTextView nameText,
        FontTextView emailText,
        FontTextView phoneText,
        FontTextView addressText,
        FontTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.chevronIcon = chevronIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static AbstractProfileCardBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot) {
        // the default component is fetched but not used; inflation gets no component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, attachRoot, attachToRoot, null);
    }

    /**
     * The cast depends on R.layout.profile_card producing a binding that extends this class.
     */
    public static AbstractProfileCardBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot, Object bindingComponent){
        // The new views are added to attachRoot only when attachToRoot is true; otherwise
        // attachRoot can still supply layout parameters to the inflated root.
        return (AbstractProfileCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_two_menus, attachRoot, attachToRoot, bindingComponent);
    }

}
