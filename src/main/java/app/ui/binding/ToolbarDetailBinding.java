/*
 * Holds typed references to a root ConstraintLayout, a toolbar, a title, a subtitle, a caption and
 * twenty-seven numbered labels, all set once through a single constructor. It has no inflate
 * methods, so instances come only from a subclass such as ToolbarDetailScreenBinding, which casts
 * its mapped views into this constructor. Callers read the public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract, with no factory: a subclass supplies every view and decides which map slot fills each
 * field.
 */
public abstract class ToolbarDetailBinding extends ViewDataBinding {

    /**
     * The ConstraintLayout passed in by the subclass, which in ToolbarDetailScreenBinding is the
     * R.id.rootLayout child at slot 2, not the outer root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The toolbar view, filled from R.id.detailToolbar in ToolbarDetailScreenBinding.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Title, subtitle and caption come from slots 5, 6 and 7 in ToolbarDetailScreenBinding.
     */
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView captionText;
    /**
     * The twenty-seven label fields run in numeric order, from labelOne to labelTwentySeven, and
     * each is assigned once below.
     */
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
    public final FontTextView labelNine;
    @NonNull
    public final FontTextView labelTen;
    @NonNull
    public final FontTextView labelEleven;
    @NonNull
    public final FontTextView labelTwelve;
    @NonNull
    public final FontTextView labelThirteen;
    @NonNull
    public final FontTextView labelFourteen;
    @NonNull
    public final FontTextView labelFifteen;
    @NonNull
    public final FontTextView labelSixteen;
    @NonNull
    public final FontTextView labelSeventeen;
    @NonNull
    public final FontTextView labelEighteen;
    @NonNull
    public final FontTextView labelNineteen;
    @NonNull
    public final FontTextView labelTwenty;
    @NonNull
    public final FontTextView labelTwentyOne;
    @NonNull
    public final FontTextView labelTwentyTwo;
    @NonNull
    public final FontTextView labelTwentyThree;
    @NonNull
    public final FontTextView labelTwentyFour;
    @NonNull
    public final FontTextView labelTwentyFive;
    /**
     * labelTwentySix and labelTwentySeven come last in the parameter list, although
     * ToolbarDetailScreenBinding maps their ids to slots 3 and 4.
     */
    @NonNull
    public final FontTextView labelTwentySix;
    @NonNull
    public final FontTextView labelTwentySeven;

    /**
     * Takes thirty-two views after localFieldCount, in field order; since all labels share one
     * type, two swapped label arguments compile and silently show text in the wrong place.
     */
    protected ToolbarDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Toolbar toolbar, FontTextView titleText, FontTextView subtitleText, FontTextView captionText, FontTextView labelOne, FontTextView labelTwo, FontTextView labelThree, FontTextView labelFour, FontTextView labelFive, FontTextView labelSix, FontTextView labelSeven, FontTextView labelEight, FontTextView labelNine, FontTextView labelTen, FontTextView labelEleven, FontTextView labelTwelve, FontTextView labelThirteen, FontTextView labelFourteen, FontTextView labelFifteen, FontTextView labelSixteen, FontTextView labelSeventeen, FontTextView labelEighteen, FontTextView labelNineteen, FontTextView labelTwenty, FontTextView labelTwentyOne, FontTextView labelTwentyTwo, FontTextView labelTwentyThree, FontTextView labelTwentyFour, FontTextView labelTwentyFive, FontTextView labelTwentySix, FontTextView labelTwentySeven) {
        // localFieldCount sizes ViewDataBinding's observable-field slots;
        // ToolbarDetailScreenBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.labelTwentySix = labelTwentySix;
        this.labelTwentySeven = labelTwentySeven;
    }
}
