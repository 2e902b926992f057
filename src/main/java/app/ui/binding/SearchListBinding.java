/*
 * Abstract binding for the activity_bank_insurance screen. It holds the app bar and toolbar, a
 * card containing a ConstraintLayout, a search FontEditText, an icon, a RecyclerView and a title
 * text. The inflate methods always inflate with no parent and no attachment, so the caller must
 * place getRoot() itself, for example as an activity's content view.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontEditText searchField;
    @NonNull public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull public final id.evdabex.aca.common.utils.ui.FontTextView titleText;

    /**
     * Arguments are stored in the order declared. appBar comes first and titleText last, matching
     * the cast order in SearchListBindingImpl.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.card.MaterialCardView card
        , id.evdabex.aca.common.utils.ui.FontEditText searchField
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , id.evdabex.aca.common.utils.ui.FontTextView titleText
        ) {
        // Sets up the root and field count in ViewDataBinding before the fields are filled.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.card = card;
        this.searchField = searchField;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up, but null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent means the root's own layout parameters from the XML are not applied
        // until the caller adds it to a container. The cast holds only when this layout's binding
        // class extends SearchListBinding.
        return (SearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_insurance, null, false, bindingComponent);
    }

}
