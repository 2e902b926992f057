/*
 * Declares the views of one order list item as public final fields, which a subclass fills in
 * through the protected constructor, and inflates solrelix_order_list_item into a binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract binding of solrelix_order_list_item, written in the manner of the generated ones: the
 * views ItemCardBindingImpl hands up, in its order, and the static inflate methods.
 */
public abstract class SolrelixOrderListItemBinding extends ViewDataBinding {
    public final MaterialButton cardButton;
    public final FontTextView cardLabel;
    public final FontTextView titleLabel;
    public final FontTextView cardTitle;
    public final FontTextView cardValue;
    public final FontTextView descriptionText;
    /**
     * Typed as a plain View, so only View methods such as visibility are available on the divider.
     */
    public final View cardDivider;

    /**
     * Views are matched by position; the five FontTextViews share a type, so passing them out of
     * order still compiles but puts text in the wrong view.
     */
    protected SolrelixOrderListItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cardButton,
            FontTextView cardLabel, FontTextView titleLabel, FontTextView cardTitle, FontTextView cardValue,
            FontTextView descriptionText, View cardDivider) {
        super(bindingComponent, root, localFieldCount);
        this.cardButton = cardButton;
        this.cardLabel = cardLabel;
        this.titleLabel = titleLabel;
        this.cardTitle = cardTitle;
        this.cardValue = cardValue;
        this.descriptionText = descriptionText;
        this.cardDivider = cardDivider;
    }

    /**
     * Falls back to DataBindingUtil's default binding component.
     */
    public static SolrelixOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SolrelixOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.solrelix_order_list_item, root, attachToRoot, component);
    }
}
