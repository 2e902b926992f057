/*
 * Abstract base holding four views, a ConstraintLayout, an image view and two text views, set once
 * by the protected constructor from a subclass. The inflate overloads inflate
 * R.layout.history_address_item through ViewDataBinding.inflateInternal, optionally into a parent,
 * and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ConstraintLayout cardLayout;
    public final AppCompatImageView cardIcon;
    public final FontTextView cardTitle;
    public final FontTextView cardSubtitle;

    protected ItemCardBinding(Object component, View root, int localFieldCount,
                              ConstraintLayout cardLayout, AppCompatImageView cardIcon,
                              FontTextView cardTitle, FontTextView cardSubtitle) {
        super(component, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent(), then inflates with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent, Object component) {
        // attachToParent true adds the inflated root to parent. False lets parent supply layout
        // parameters only, as a RecyclerView adapter usually needs.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_address_item, parent, attachToParent, component);
    }
}
