/*
 * Abstract binding for the fragment_sender_recipient_details layout that holds twenty-six views as
 * public final fields: an app bar and toolbar, a save button, a check box, a switch, five text
 * fields, eight labels, three constraint layouts and a scroll container, among others. The
 * constructor only copies arguments into fields, and a concrete subclass supplies the views.
 * inflate passes a null component to inflateWithComponent, which inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class SwitchFormBinding extends ViewDataBinding {

    /**
     * Every field is assigned exactly once, in the constructor, and never changes afterwards.
     */
    public final AppBarLayout appBar;

    public final MaterialButton saveButton;

    public final AppCompatCheckBox rememberCheckBox;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout middleLayout;

    public final ConstraintLayout bottomLayout;

    public final CustomTextField firstField;

    public final CustomTextField secondField;

    public final CustomTextField thirdField;

    public final CustomTextField fourthField;

    public final CustomTextField fifthField;

    public final FrameLayout contentFrame;

    public final ImageView logoImage;

    public final AppCompatImageView backImage;

    public final NestedScrollView scrollContainer;

    public final ProgressBar progressBar;

    public final SwitchCompat enableSwitch;

    public final Toolbar toolbar;

    public final FontTextView labelOne;

    public final FontTextView labelTwo;

    public final FontTextView labelThree;

    public final FontTextView labelFour;

    public final FontTextView labelFive;

    public final FontTextView labelSix;

    public final FontTextView labelSeven;

    public final FontTextView labelEight;

    /**
     * Positional parameters with long runs of the same type (three ConstraintLayout, five
     * CustomTextField, eight FontTextView) mean a caller that shifts arguments within a run gets
     * no compile or runtime error, only fields holding the wrong views.
     */
    protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, MaterialButton saveButton, AppCompatCheckBox rememberCheckBox,
            ConstraintLayout topLayout, ConstraintLayout middleLayout,
            ConstraintLayout bottomLayout, CustomTextField firstField, CustomTextField secondField,
            CustomTextField thirdField, CustomTextField fourthField, CustomTextField fifthField,
            FrameLayout contentFrame, ImageView logoImage, AppCompatImageView backImage,
            NestedScrollView scrollContainer, ProgressBar progressBar, SwitchCompat enableSwitch,
            Toolbar toolbar, FontTextView labelOne, FontTextView labelTwo,
            FontTextView labelThree, FontTextView labelFour, FontTextView labelFive,
            FontTextView labelSix, FontTextView labelSeven, FontTextView labelEight) {
        // _localFieldCount goes to the base class, which sizes its observed-field table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.rememberCheckBox = rememberCheckBox;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.contentFrame = contentFrame;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.enableSwitch = enableSwitch;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    public static SwitchFormBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attach) {
        // The default component fetched here is discarded, and inflation proceeds with a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attach, null);
    }

    public static SwitchFormBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attach, Object component) {
        // root and attach are passed straight through, so attach true adds the inflated view to
        // root. The cast throws ClassCastException if this layout's binding is not a
        // SwitchFormBinding.
        return (SwitchFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sender_recipient_details,
                root, attach, component);
    }
}
