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

/**
 * Base type for a layout holding a single text view.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView text;

    protected TextItemBinding(Object obj, View view, int i, FontTextView fontTextView) {
        super(obj, view, i);
        this.text = fontTextView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        // Return value unused; inflation always passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, z, null);
    }

    @Nullable
    public static TextItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj) {
        // When z is true root must be non-null, since the view is attached to it.
        return (TextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_item_category, root, z, obj);
    }
}
