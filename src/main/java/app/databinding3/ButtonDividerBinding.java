/*
 * Gives typed access to a small layout of one button, two divider views and two font text views. A
 * subclass passes the mapped views to the protected constructor, and the static inflate overloads
 * create that subclass from the layout resource through the data-binding library.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.ResourceIdSetH;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonDividerBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final View dividerTop;

    public final View dividerBottom;

    public final FontTextView labelStart;

    public final FontTextView labelEnd;

    /**
     * The two plain View dividers sit side by side, as do the two text views, so the arguments
     * must follow this parameter order exactly or a field points at the wrong view.
     */
    protected ButtonDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , View dividerTop
        , View dividerBottom
        , FontTextView labelStart
        , FontTextView labelEnd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }

    @androidx.annotation.NonNull
    public static ButtonDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ButtonDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout with id ResourceIdSetH.resourceLowerH1; the cast fails at runtime if
        // that layout binds to another class.
        return (ButtonDividerBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetH.resourceLowerH1, root, attachToRoot, component);
    }

}
