/*
 * Abstract binding for a list item layout with a divider, a ConstraintLayout and two text views.
 * The static inflate methods inflate R.layout.item_solrelix_guide_layout through
 * ViewDataBinding.inflateInternal, which builds the binding for that layout and returns it cast to
 * this type. The protected constructor keeps each view in a final field.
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

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView primaryText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView secondaryText;

    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, android.view.View dividerView,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            id.evdabex.aca.common.utils.ui.FontTextView primaryText,
            id.evdabex.aca.common.utils.ui.FontTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.itemLayout = itemLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when root is null, the inflated view is not
     * attached and gets no layout params from a parent.
     */
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding registered for this layout resource is a
        // ListItemBinding subclass; otherwise it throws ClassCastException here.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_solrelix_guide_layout, root, attachToRoot, dataBindingComponent);
    }
}
