/*
 * Binds a card layout with an icon and five text views, and exposes each view as a public final
 * field so callers reach it without lookups. The protected constructor only stores views that a
 * subclass has already resolved from the inflated tree. inflate and inflateWith go through
 * ViewDataBinding.inflateInternal, which inflates R.layout.item_list_layout and returns the
 * binding for that layout, cast to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class CardInfoBinding extends ViewDataBinding {
    // views
    public final id.evdabex.aca.common.utils.ui.FontTextView captionText;
    public final id.evdabex.aca.common.utils.ui.FontTextView footerText;
    public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    public final id.evdabex.aca.common.utils.ui.FontTextView valueText;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    /**
     * Arguments arrive in a different order from the field declarations and are assigned by name,
     * so a subclass must pass views in this parameter order.
     */
    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView icon, id.evdabex.aca.common.utils.ui.FontTextView titleText
        , id.evdabex.aca.common.utils.ui.FontTextView subtitleText, id.evdabex.aca.common.utils.ui.FontTextView valueText, id.evdabex.aca.common.utils.ui.FontTextView captionText
        , id.evdabex.aca.common.utils.ui.FontTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.root = root;
        this.icon = icon;
    }

    public static CardInfoBinding inflate(LayoutInflater inflater
        , android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    public static CardInfoBinding inflateWith(LayoutInflater inflater
        , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding for this layout is not a
        // CardInfoBinding subclass.
        return (CardInfoBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.item_list_layout, root, attachToRoot, component);
    }
}
