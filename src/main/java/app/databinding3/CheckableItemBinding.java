package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

/**
 * Base type for a row with a check box, a label and a divider.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final FontTextView label;

    protected CheckableItemBinding(Object obj, View view, int i, CheckBox checkBox2, ConstraintLayout constraintLayout, View view2, FontTextView fontTextView) {
        super(obj, view, i);
        this.checkBox = checkBox2;
        this.container = constraintLayout;
        this.divider = view2;
        this.label = fontTextView;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, z, null);
    }

    @Nullable
    public static CheckableItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj) {
        // The cast fails if the layout resolves to a binding that does not extend this type.
        return (CheckableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ecommerce_search_list_item, root, z, obj);
    }
}
