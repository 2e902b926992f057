/*
 * Exposes the container, the header and four text views of a row layout as final fields, and
 * inflates that layout through the data binding base class. The static methods accept an optional
 * parent and an attach flag, so a parent's layout params can apply, and they cast the result of
 * inflateInternal to this type. The concrete subclass passes each view it finds to the protected
 * constructor for storage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemPriceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final FontTextView actionText;

    protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout container, ConstraintLayout header, FontTextView titleText,
          FontTextView subtitleText, FontTextView priceText, FontTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemPriceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // A null parent leaves the row without parent layout params. Passing a parent with
        // attachToRoot false gives the row those params without attaching it.
        return (ItemPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refund_aja_history_list_item, root, attachToRoot, component);
    }
}
