/*
 * Exposes the 14 views of a search form as non-null final fields: a button, an input with clear,
 * back and mic icons, a result list and an empty state. The protected constructor stores views
 * already found by a concrete binding. inflate and inflateWithComponent produce that binding from
 * R.layout.bottom_sheet_filter_my_orders and cast it to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SearchFormBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton searchButton;
    @NonNull
    public final ConstraintLayout filterLayout;
    /**
     * resultLayout and emptyLayout are separate containers; nothing here shows or hides either
     * one, so switching between results and the empty state is left to callers.
     */
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final MaterialCardView searchCard;
    /**
     * Text field of the search; no watcher or action listener is attached in this class.
     */
    @NonNull
    public final FontEditText searchInput;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView micIcon;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final FontTextView hintText;
    @NonNull
    public final FontTextView emptyText;
    @NonNull
    public final FontTextView countText;
    @NonNull
    public final FontTextView actionText;

    /**
     * Views are assigned by position, so a view added to the layout needs a matching field,
     * parameter and argument at the same place.
     */
    protected SearchFormBinding(Object o, View view, int i, MaterialButton searchButton, ConstraintLayout filterLayout, ConstraintLayout resultLayout, ConstraintLayout emptyLayout, MaterialCardView searchCard, FontEditText searchInput, AppCompatImageView clearIcon, AppCompatImageView backIcon, AppCompatImageView micIcon, RecyclerView resultList, FontTextView hintText, FontTextView emptyText, FontTextView countText, FontTextView actionText) {
        super(o, view, i);
        this.searchButton = searchButton;
        this.filterLayout = filterLayout;
        this.resultLayout = resultLayout;
        this.emptyLayout = emptyLayout;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.micIcon = micIcon;
        this.resultList = resultList;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.actionText = actionText;
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // A null component leaves the binding without one.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SearchFormBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the library's binding for that layout; it must be a SearchFormBinding, or
        // the cast throws ClassCastException.
        return (SearchFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter_my_orders, root, attachToRoot, component);
    }
}
