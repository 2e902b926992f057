/*
 * Abstract holder for six plain View references, stored by the protected constructor. It declares
 * no inflate method, so instances come only from subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SixViewBinding extends ViewDataBinding {

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewFive;

    @NonNull
    public final View viewSix;

    /**
     * The third argument is ViewDataBinding's observed-field count. The six views are stored in
     * parameter order without checks, and because all share the View type, the compiler cannot
     * catch two of them swapped.
     */
    protected SixViewBinding(Object bindingComponent, View view,
                             int layoutId,
                             View viewOne,
                             View viewTwo,
                             View viewThree,
                             View viewFour,
                             View viewFive,
                             View viewSix) {
        super(bindingComponent, view, layoutId);
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
    }
}
