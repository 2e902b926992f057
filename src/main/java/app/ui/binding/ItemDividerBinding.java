/*
 * Holds references to three plain View dividers, top, middle and bottom, which a subclass
 * constructor passes in and this constructor stores unchanged after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final View topDivider;
    public final View middleDivider;

    protected ItemDividerBinding(Object component, View root, int localFieldCount
        , View topDivider
        , View middleDivider
        , View bottomDivider
    ) {
        super(component, root, localFieldCount);
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
