package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Base binding with a single text view.
 */
public abstract class TitleBinding extends ViewDataBinding{

    @NonNull
    public final FontTextView titleText;

    /**
     * @param bindingComponent The binding component to use.
     * @param root The root view for the Binding.
     * @param localFieldCount The local field count for the Binding.
     * @param titleText The value for {@link #titleText}
     */
    protected TitleBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull FontTextView titleText) {
        // The super call comes first, as Java requires, before the final field is set.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same pattern as the other inflate methods: call DataBindingUtil.getDefaultComponent(), then delegate with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes layout R.layout.c1 produces a TitleBinding.
        return ((TitleBinding)inflateInternal(inflater, R.layout.postal_code_list_item_2, root, attachToRoot, bindingComponent));
    }
}
