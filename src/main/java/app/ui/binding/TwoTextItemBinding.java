/*
 * Holds a root ConstraintLayout and two text views for the faq_list_item layout, and inflates that
 * layout into its concrete binding. The constructor assigns each view once, and both inflate
 * methods end in ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class TwoTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontTextView firstText;
    @NonNull
    public final FontTextView secondText;

    /**
     * Subclasses pass the root layout first, then the two texts; because the texts share a type,
     * swapping them compiles but swaps the displayed text.
     */
    protected TwoTextItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FontTextView firstText, FontTextView secondText) {
        // localFieldCount sizes ViewDataBinding's observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateWith receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TwoTextItemBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if this layout's binding does not extend
        // TwoTextItemBinding; attachToRoot only takes effect with a non-null root.
        return (TwoTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faq_list_item, root, attachToRoot, bindingComponent);
    }
}
