/*
 * Holds direct references to the views of the item_recipient_order_detail layout, so callers can
 * read and change those views without looking them up by id. Because the class is abstract, each
 * instance comes from a subclass that hands the found views to the protected constructor, which
 * stores each one in a final public field. The two static inflate overloads build an instance by
 * inflating that layout through ViewDataBinding, and the shorter overload supplies
 * DataBindingUtil's default component. No data variables or observed fields are declared here, so
 * the class only holds views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract, so only a subclass can be built. The inflate methods cast the library's result to this
 * type, and the cast throws ClassCastException if the binding built for the layout is some other
 * class.
 */
public abstract class DetailCardBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
     * references, so views constrained to it move when those views change size.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView cardFirst;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final MaterialCardView cardThird;

    /**
     * Setting visibility or elevation on a ConstraintLayout Group applies it to each view the
     * Group references, so one call can show or hide several views at once.
     */
    @NonNull
    public final Group groupFirst;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final AppCompatImageView iconFirst;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final AppCompatImageView iconThird;

    @NonNull
    public final AppCompatImageView iconFourth;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * The seven rows, eight labels and eight values are separate fields with no array over them,
     * so code that fills them has to address each one by name.
     */
    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowFive;

    @NonNull
    public final LinearLayout rowSix;

    @NonNull
    public final LinearLayout rowSeven;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final FontTextView labelOne;

    @NonNull
    public final FontTextView labelTwo;

    @NonNull
    public final FontTextView labelThree;

    @NonNull
    public final FontTextView labelFour;

    @NonNull
    public final FontTextView labelFive;

    @NonNull
    public final FontTextView labelSix;

    @NonNull
    public final FontTextView labelSeven;

    @NonNull
    public final FontTextView labelEight;

    @NonNull
    public final FontTextView valueOne;

    @NonNull
    public final FontTextView valueTwo;

    @NonNull
    public final FontTextView valueThree;

    @NonNull
    public final FontTextView valueFour;

    @NonNull
    public final FontTextView valueFive;

    @NonNull
    public final FontTextView valueSix;

    @NonNull
    public final FontTextView valueSeven;

    @NonNull
    public final FontTextView valueEight;

    /**
     * These fields are typed only as View, so callers can change their size or visibility but need
     * a cast for any widget-specific method.
     */
    @NonNull
    public final View spacerOne;

    @NonNull
    public final View spacerTwo;

    @NonNull
    public final View spacerThree;

    @NonNull
    public final View spacerFour;

    @NonNull
    public final View spacerFive;

    /**
     * ViewDataBinding receives the third argument as its count of observed local fields, whatever
     * its name here; the subclasses in this package pass 0. Each other argument is stored without
     * checks in the field of the same name, so a subclass must pass views in exactly this order;
     * two views of the same type swapped would still compile but bind the wrong views.
     */
    protected DetailCardBinding(Object bindingComponent, View view,
                                int layoutId,
                                Barrier barrier,
                                MaterialButton actionButton,
                                ConstraintLayout contentLayout,
                                MaterialCardView cardFirst,
                                MaterialCardView cardSecond,
                                MaterialCardView cardThird,
                                Group groupFirst,
                                Group groupSecond,
                                AppCompatImageView iconFirst,
                                AppCompatImageView iconSecond,
                                AppCompatImageView iconThird,
                                AppCompatImageView iconFourth,
                                FontTextView titleText,
                                FontTextView subtitleText,
                                LinearLayout rowOne,
                                LinearLayout rowTwo,
                                LinearLayout rowThree,
                                LinearLayout rowFour,
                                LinearLayout rowFive,
                                LinearLayout rowSix,
                                LinearLayout rowSeven,
                                View dividerOne,
                                View dividerTwo,
                                FontTextView labelOne,
                                FontTextView labelTwo,
                                FontTextView labelThree,
                                FontTextView labelFour,
                                FontTextView labelFive,
                                FontTextView labelSix,
                                FontTextView labelSeven,
                                FontTextView labelEight,
                                FontTextView valueOne,
                                FontTextView valueTwo,
                                FontTextView valueThree,
                                FontTextView valueFour,
                                FontTextView valueFive,
                                FontTextView valueSix,
                                FontTextView valueSeven,
                                FontTextView valueEight,
                                View spacerOne,
                                View spacerTwo,
                                View spacerThree,
                                View spacerFour,
                                View spacerFive) {
        // ViewDataBinding keeps the component and the root view, and sizes its observer table from
        // the third argument.
        super(bindingComponent, view, layoutId);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.spacerFive = spacerFive;
    }

    /**
     * DataBindingUtil's default component is null unless one was set with setDefaultComponent.
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is forwarded.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout resource is fixed, so every call inflates the same layout, and the result is
     * whatever binding the library builds for it, cast here.
     */
    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DetailCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recipient_order_detail, root, attachToRoot, component);
    }
}
