/*
 * Declares handles for two FontTextView labels and the static inflate entry points for their
 * layout. Both overloads inflate with no parent and cast the result to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class PriceTextBinding extends ViewDataBinding {

    public final FontTextView titleText;

    public final FontTextView subtitleText;

    protected PriceTextBinding(Object _bindingComponent,
                               View _root, int _localFieldCount,
                               FontTextView titleText, FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PriceTextBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, null);
    }

    public static PriceTextBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and unattached; the caller attaches the returned root.
        return (PriceTextBinding) inflateInternal(inflater, R.layout.chip_with_badge, null, false, component);
    }

}
