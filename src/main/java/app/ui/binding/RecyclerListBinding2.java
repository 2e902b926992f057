/*
 * Abstract binding for the bottom_sheet_select_postal_code layout. It holds a ConstraintLayout, an
 * icon, a RecyclerView, a title text and a divider view. The static inflate methods inflate that
 * layout through ViewDataBinding and cast the result. The subclass supplies the views through the
 * constructor.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    /**
     * An inner ConstraintLayout. RecyclerListBindingImpl fills it from slot 4, so it is not the
     * layout root.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    @NonNull public final android.view.View divider;

    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , id.evdabex.aca.common.utils.ui.FontTextView titleText
        , android.view.View divider
        ) {
        // Sets up ViewDataBinding before the five view fields are assigned in declared order.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding class for that layout extends RecyclerListBinding2.
        return (RecyclerListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_postal_code, root, attachToRoot, bindingComponent);
    }

}
