package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for three divider views under a ConstraintLayout. All four fields are set once.
 */
public abstract class DividerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    /**
     * Constructor for DividerBinding.
     *
     * @param _bindingComponent The data binding component.
     * @param _root The root view of the layout.
     * @param _localFieldCount The number of local fields in the layout.
     * @param rootLayout The root layout containing the dividers.
     * @param topDivider The top divider view.
     * @param middleDivider The middle divider view.
     * @param bottomDivider The bottom divider view.
     */
    protected DividerBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        View topDivider,
        View middleDivider,
        View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
