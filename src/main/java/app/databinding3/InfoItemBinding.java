/*
 * Holds the six views of one info row, five text fields and a divider, and offers static inflate
 * methods that create the concrete binding from a layout resource. The three-argument inflate
 * forwards to the four-argument one with a null component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class InfoItemBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView headerText;

    @NonNull
    public final FontTextView subtitleText;

    @NonNull
    public final FontTextView valueText;

    @NonNull
    public final FontTextView captionText;

    @NonNull
    public final FontTextView footerText;

    @NonNull
    public final View dividerView;

    /**
     * Subclasses pass the views in this fixed order; each is stored once without checks.
     */
    protected InfoItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final FontTextView headerText, final FontTextView subtitleText, final FontTextView valueText, final FontTextView captionText, final FontTextView footerText, final View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    /**
     * With attachToRoot true and a non-null root the inflated view is added to root; otherwise
     * root, if given, only supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static InfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.transaction_history_item through inflateInternal, passing the component on
     * so its adapters are available to the binding.
     */
    @NonNull
    public static InfoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.info_item and casts the result to this type. The root and attachToRoot
        // are passed through unchanged.
        return (InfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_item, root, attachToRoot, component);
    }
}
