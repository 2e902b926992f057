package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract binding for a title and subtitle pair. It has no inflate helpers.
 */
public abstract class LabelPairBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FontTextView titleText;
    public final FontTextView subtitleText;

    /**
     * Constructor for LabelPairBinding.
     *
     * @param _bindingComponent The data binding component.
     * @param _root The root view of the layout.
     * @param _localFieldCount The number of local fields in the layout.
     * @param rootLayout The root layout of the label pair.
     * @param titleText The title text view.
     * @param subtitleText The subtitle text view.
     */
    protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        FontTextView titleText,
        FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
