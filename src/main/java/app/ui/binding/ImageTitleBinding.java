/*
 * Holds an icon and three FontTextViews of one layout as final public fields, filled once by a
 * subclass such as ImageLabelsBinding; nothing is inflated or bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ImageTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FontTextView primaryText;
    @NonNull
    public final FontTextView secondaryText;
    @NonNull
    public final FontTextView tertiaryText;

    /**
     * Arguments map to fields by position: primary, then secondary, then tertiary.
     */
    protected ImageTitleBinding(Object component, View bvView, int variableCount
            , AppCompatImageView icon
            , FontTextView primaryText
            , FontTextView secondaryText,FontTextView tertiaryText) {
        super(component, bvView, variableCount);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText=tertiaryText;
    }
}
