/*
 * Gives typed access to the views of a payment form. These are an amount input, five preset-value
 * buttons with a preset radio group, a currency spinner, a checkbox, an action button, a recycler
 * list, a shimmer placeholder and a swipe-refresh layout, plus the containers and icons around
 * them. A subclass maps the inflated tree and passes each view to the protected constructor, which
 * stores them in public final fields for screen code to read. The static inflate overloads create
 * that subclass from the layout resource.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.res.ResourceIdSetH;
import id.evdabex.aca.common.utils.ui.DynamicWidthSpinner;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;

public abstract class PaymentFormBinding extends ViewDataBinding {

    public final AppCompatImageView endIcon;

    public final ImageView leftIcon;

    public final View separator;

    public final MaterialCardView cardView;

    public final ShimmerFrameLayout shimmerContainer;

    public final FontEditText amountInput;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout rightContainer;

    /**
     * The five preset buttons are separate fields rather than an array, so code that handles them
     * as a set has to name each one.
     */
    public final PresetValueButton presetButton1;

    public final PresetValueButton presetButton2;

    public final PresetValueButton presetButton3;

    public final PresetValueButton presetButton4;

    public final PresetValueButton presetButton5;

    public final PresetRadioGroup presetGroup;

    public final MaterialButton actionButton;

    public final CheckBox checkBox;

    public final DynamicWidthSpinner currencySpinner;

    public final FontTextView titleText;

    public final FontTextView subtitleText;

    public final ConstraintLayout leftContainer;

    public final AppCompatImageView startIcon;

    public final ConstraintLayout middleContainer;

    public final ConstraintLayout footerContainer;

    public final ImageView rightIcon;

    public final ConstraintLayout headerContainer;

    public final RecyclerView itemList;

    public final HorizontalScrollView scrollContainer;

    /**
     * Twenty-seven views arrive by position, grouped by type rather than in field order. Five
     * ConstraintLayouts, five PresetValueButtons, two AppCompatImageViews, two ImageViews and two
     * FontTextViews each sit side by side. A swap within one of these groups compiles but binds
     * the wrong view, so every caller must follow this exact sequence.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View separator
        , MaterialButton actionButton
        , CheckBox checkBox
        , ConstraintLayout leftContainer
        , ConstraintLayout rightContainer
        , ConstraintLayout middleContainer
        , ConstraintLayout footerContainer
        , ConstraintLayout headerContainer
        , MaterialCardView cardView
        , FontEditText amountInput
        , HorizontalScrollView scrollContainer
        , AppCompatImageView startIcon
        , AppCompatImageView endIcon
        , ImageView leftIcon
        , ImageView rightIcon
        , FontTextView titleText
        , FontTextView subtitleText
        , PresetValueButton presetButton1
        , PresetValueButton presetButton2
        , PresetValueButton presetButton3
        , PresetValueButton presetButton4
        , PresetValueButton presetButton5
        , PresetRadioGroup presetGroup
        , RecyclerView itemList
        , ShimmerFrameLayout shimmerContainer
        , DynamicWidthSpinner currencySpinner
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endIcon = endIcon;
        this.leftIcon = leftIcon;
        this.separator = separator;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.middleContainer = middleContainer;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.cardView = cardView;
        this.amountInput = amountInput;
        this.scrollContainer = scrollContainer;
        this.startIcon = startIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.presetButton1 = presetButton1;
        this.presetButton2 = presetButton2;
        this.presetButton3 = presetButton3;
        this.presetButton4 = presetButton4;
        this.presetButton5 = presetButton5;
        this.presetGroup = presetGroup;
        this.itemList = itemList;
        this.shimmerContainer = shimmerContainer;
        this.currencySpinner = currencySpinner;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static PaymentFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the four-argument overload.
        Object component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * This overload does the work: inflateInternal inflates the layout with id
     * ResourceIdSetH.resourceLowerD0, creates its binding with the given component and returns it.
     * The cast throws ClassCastException if that binding is not a PaymentFormBinding.
     */
    @androidx.annotation.NonNull
    public static PaymentFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PaymentFormBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetH.resourceLowerD0, root, attachToRoot, component);
    }

}
