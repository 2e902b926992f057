/*
 * Abstract holder for two text views and a divider, filled in once by a subclass constructor after
 * ViewDataBinding is set up. It has no inflate method of its own, so a subclass must be created by
 * other means.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemTextBinding2 extends ViewDataBinding {
    @NonNull

    public final FontTextView primaryText;
    @NonNull
    public final FontTextView secondaryText;
    @NonNull
    public final View dividerView;

    protected ItemTextBinding2(Object bindingComponent, View root, int localFieldCount
            , FontTextView primaryText
            , FontTextView secondaryText
            , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerView = dividerView;
    }

}
