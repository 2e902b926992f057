/*
 * Holds typed references to the views of an action-sheet layout: two image views, two buttons, two
 * constraint containers, a coordinator and five font text views. A subclass maps the inflated tree
 * and passes the views to the protected constructor, which stores each one in a public final
 * field. The static inflate overloads build that subclass from the layout resource through the
 * data-binding library and cast the result back to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.ResourceIdSetH;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ActionSheetBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ConstraintLayout topContainer;

    public final ConstraintLayout bottomContainer;

    public final FontTextView titleText;

    public final AppCompatImageView infoIcon;

    public final CoordinatorLayout coordinatorRoot;

    public final FontTextView labelOne;

    public final FontTextView labelTwo;

    public final FontTextView labelThree;

    public final FontTextView labelFour;

    /**
     * Parameters are positional and several share a type: two image views, two buttons, two
     * containers and five text views. A caller that swaps two of the same type still compiles but
     * ties the field to the wrong view.
     */
    protected ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIcon
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , ConstraintLayout topContainer
        , ConstraintLayout bottomContainer
        , FontTextView titleText
        , AppCompatImageView infoIcon
        , CoordinatorLayout coordinatorRoot
        , FontTextView labelOne
        , FontTextView labelTwo
        , FontTextView labelThree
        , FontTextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.infoIcon = infoIcon;
        this.coordinatorRoot = coordinatorRoot;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * For callers without a binding component; it forwards to the four-argument overload with a
     * null component.
     */
    @androidx.annotation.NonNull
    public static ActionSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ActionSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout whose id is ResourceIdSetH.resourceUpperD0 and
        // returns its binding; the cast throws ClassCastException if that layout's binding is not
        // an ActionSheetBinding.
        return (ActionSheetBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetH.resourceUpperD0, root, attachToRoot, component);
    }

}
