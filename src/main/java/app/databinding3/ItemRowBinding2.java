/*
 * Gives typed access to a list-row layout with a container, an icon, title and subtitle text
 * views, and three divider views. A subclass supplies the mapped views to the protected
 * constructor, and the static inflate overloads build that subclass from the layout resource
 * through the data-binding library.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIdSetH;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemRowBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootContainer;

    public final ImageView iconImage;

    public final FontTextView titleText;

    public final FontTextView subtitleText;

    public final View dividerView;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * dividerView, dividerTop and dividerBottom are all plain Views passed back to back, as are
     * the two text views. A reordered argument still compiles but points a field at the wrong
     * view.
     */
    protected ItemRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootContainer
        , ImageView iconImage
        , FontTextView titleText
        , FontTextView subtitleText
        , View dividerView
        , View dividerTop
        , View dividerBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @androidx.annotation.NonNull
    public static ItemRowBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ItemRowBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Uses the layout id in ResourceIdSetH.resourceUpperL1; the cast throws ClassCastException
        // if that layout's binding is of another type.
        return (ItemRowBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIdSetH.resourceUpperL1, root, attachToRoot, component);
    }

}
