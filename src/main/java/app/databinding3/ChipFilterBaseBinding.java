/*
 * Abstract holder for the views of a filter layout, kept as public final references: text labels,
 * a button, a chip, four chip groups, five constraint containers, a scroll view and an image. A
 * concrete subclass maps the inflated views and passes them up in the constructor's parameter
 * order, which differs from the field declaration order. The static inflate overloads inflate the
 * layout through the data binding library and return the result typed as this base class. The
 * three-argument form delegates to the four-argument one with a null component.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ChipFilterBaseBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Chip filterChip;

    @NonNull
    public final ChipGroup chipGroupPrimary;

    @NonNull
    public final ChipGroup chipGroupSecondary;

    @NonNull
    public final ChipGroup chipGroupTertiary;

    @NonNull
    public final ChipGroup chipGroupQuaternary;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout containerMiddle;

    @NonNull
    public final ConstraintLayout containerBottom;

    @NonNull
    public final ConstraintLayout containerLeft;

    @NonNull
    public final ConstraintLayout containerRight;

    @NonNull
    public final FontTextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView iconImage;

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

    /**
     * Only stores the passed references and checks none of them. If a subclass swaps two arguments
     * of the same type, such as two ChipGroup parameters, the code still compiles and the views
     * are silently exchanged.
     */
    protected ChipFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView titleText,
            MaterialButton actionButton, Chip filterChip, ChipGroup chipGroupPrimary, ChipGroup chipGroupSecondary,
            ChipGroup chipGroupTertiary, ChipGroup chipGroupQuaternary, ConstraintLayout containerTop,
            ConstraintLayout containerMiddle, ConstraintLayout containerBottom, ConstraintLayout containerLeft,
            ConstraintLayout containerRight, FontTextView headerText, NestedScrollView scrollView,
            AppCompatImageView iconImage, FontTextView labelOne, FontTextView labelTwo, FontTextView labelThree,
            FontTextView labelFour, FontTextView labelFive, FontTextView labelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.filterChip = filterChip;
        this.chipGroupPrimary = chipGroupPrimary;
        this.chipGroupSecondary = chipGroupSecondary;
        this.chipGroupTertiary = chipGroupTertiary;
        this.chipGroupQuaternary = chipGroupQuaternary;
        this.containerTop = containerTop;
        this.containerMiddle = containerMiddle;
        this.containerBottom = containerBottom;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @NonNull
    public static ChipFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so both overloads inflate the same layout and differ
        // only in the component they pass.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ChipFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the bottom_sheet_filter_transaction layout, attaching it to
        // root when attachToRoot is true, and returns the binding the library creates for it. The
        // cast assumes that binding extends this class; otherwise it throws ClassCastException.
        return (ChipFilterBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter_transaction,
                root, attachToRoot, bindingComponent);
    }
}
