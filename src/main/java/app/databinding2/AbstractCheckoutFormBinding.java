/*
 * Exposes the thirteen views of a checkout form layout as public final fields: two buttons, four
 * icons, three texts, two constraint containers, a linear actions row and a barrier.
 * CheckoutFormBinding, a subclass, finds each view by array slot and hands them to the protected
 * constructor in declaration order. The inflate overloads let callers get a typed binding straight
 * from a LayoutInflater.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AbstractCheckoutFormBinding extends ViewDataBinding {
    /**
     * A Barrier positions other views and draws nothing itself; it is kept here so code can read
     * or change the views it references.
     */
    public final Barrier barrier;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout headerContainer;
    public final ConstraintLayout bodyContainer;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView bottomIcon;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final FontTextView footerText;

    /**
     * Parameter order is the contract the subclass follows; swapping two arguments of the same
     * type, such as the two buttons or the four icons, still compiles but puts the wrong view in a
     * field.
     */
    protected AbstractCheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, MaterialButton primaryButton, MaterialButton secondaryButton,
        ConstraintLayout headerContainer, ConstraintLayout bodyContainer,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon,
        LinearLayoutCompat actionsLayout, AppCompatImageView topIcon,
        AppCompatImageView bottomIcon, FontTextView titleText,
        FontTextView subtitleText,
        FontTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionsLayout = actionsLayout;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static AbstractCheckoutFormBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot) {
        // the default component is fetched but not used; inflation gets no component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, attachRoot, attachToRoot, null);
    }

    /**
     * The cast holds only while R.layout.checkout_form is bound to a subclass of this type.
     */
    public static AbstractCheckoutFormBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot, Object bindingComponent){
        // inflateInternal inflates the given layout and adds the result to attachRoot only when
        // attachToRoot is true.
        return (AbstractCheckoutFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_claim_attach, attachRoot, attachToRoot, bindingComponent);
    }

}
