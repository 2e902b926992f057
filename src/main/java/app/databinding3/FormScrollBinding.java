package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

/**
 * Base type for the scrolling form layout. It holds 29 view references set once in the
 * constructor.
 */
public abstract class FormScrollBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialButton submitButton;

    public final LinearLayout optionsLayout;

    public final MaterialButton cancelButton;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout middleLayout;

    public final ConstraintLayout bottomLayout;

    public final MaterialCardView inputCard;

    public final CustomTextField firstField;

    public final CustomTextField secondField;

    public final CustomTextField thirdField;

    public final FrameLayout progressContainer;

    public final AppCompatImageView backImage;

    public final NestedScrollView scrollContainer;

    public final ProgressBar progressBar;

    public final RecyclerView resultList;

    public final Toolbar toolbar;

    public final FontTextView labelOne;

    public final FontTextView labelTwo;

    public final FontTextView labelThree;

    public final FontTextView labelFour;

    public final FontTextView labelFive;

    public final FontTextView labelSix;

    public final FontTextView labelSeven;

    public final FontTextView labelEight;

    public final MaterialCardView footerCard;

    public final View divider;

    /**
     * The parameter order is a contract with subclasses, which pass views[slot] casts
     * positionally. Swapping two parameters of the same type, such as the labels or text fields,
     * compiles but binds the wrong views.
     */
    protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, MaterialButton submitButton, LinearLayout optionsLayout,
            MaterialButton cancelButton, AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox, ConstraintLayout topLayout,
            ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
            MaterialCardView inputCard, CustomTextField firstField, CustomTextField secondField,
            CustomTextField thirdField, FrameLayout progressContainer, AppCompatImageView backImage,
            NestedScrollView scrollContainer, ProgressBar progressBar, RecyclerView resultList,
            Toolbar toolbar, FontTextView labelOne, FontTextView labelTwo,
            FontTextView labelThree, FontTextView labelFour, FontTextView labelFive,
            FontTextView labelSix, FontTextView labelSeven, FontTextView labelEight,
            MaterialCardView footerCard, View divider) {
        // The local field count is forwarded unchanged. The subclass shown passes 0, meaning no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.optionsLayout = optionsLayout;
        this.cancelButton = cancelButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.inputCard = inputCard;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.progressContainer = progressContainer;
        this.backImage = backImage;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.footerCard = footerCard;
        this.divider = divider;
    }

    /**
     * When attach is true the inflated root is added to root. When false, root only supplies
     * layout params.
     */
    public static FormScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Runs before every inflate that has no component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null component means no binding component is used.
        return inflateWithComponent(inflater, root, attach, null);
    }

    /**
     * The component may be null.
     */
    public static FormScrollBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attach, Object component) {
        // The layout id must map to a FormScrollBinding subclass, or the cast throws
        // ClassCastException.
        return (FormScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_edit_contact_detail,
                root, attach, component);
    }
}
