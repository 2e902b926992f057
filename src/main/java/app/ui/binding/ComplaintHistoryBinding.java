/*
 * Binds the item_insurance_attachment layout to three final fields: a RecyclerView and two
 * FontTextView labels. A subclass passes the views in the order recyclerView, titleText,
 * subtitleText. The inflate methods create the binding from the layout id, using a parent and
 * attach flag as LayoutInflater does.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public abstract class ComplaintHistoryBinding extends ViewDataBinding{
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * The two FontTextView parameters share a type, so only their position decides which becomes
     * titleText.
     */
    protected ComplaintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , FontTextView titleText
            , FontTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument form.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ComplaintHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // adds the view.
        return inflateInternal(inflater, R.layout.item_insurance_attachment, root, attachToRoot, bindingComponent);
    }
}
