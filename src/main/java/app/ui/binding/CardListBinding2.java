/*
 * Abstract base holding seventeen views as public final fields: six ConstraintLayouts, a card, an
 * edit text, four image views, a CoordinatorLayout, a RecyclerView, two text views and a plain
 * View. The protected constructor sets them once, from a subclass such as CardRecyclerBinding. The
 * static inflate overloads inflate R.layout.bottom_sheet_select_location_address through
 * ViewDataBinding.inflateInternal and cast the result, so the binding the library builds for that
 * layout must extend this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardListBinding2 extends ViewDataBinding {
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutSearch;
    public final ConstraintLayout layoutFilter;
    public final ConstraintLayout layoutList;
    public final ConstraintLayout layoutEmpty;
    public final ConstraintLayout layoutAction;
    public final CardView cardView;
    public final FontEditText editText;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconSearch;
    public final AppCompatImageView iconFilter;
    public final AppCompatImageView iconClear;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final View dividerView;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields;
     * CardRecyclerBinding passes 0. Views are stored as given with no null check, so a slot that
     * mapBindings left empty becomes a null field.
     */
    protected CardListBinding2(Object component, View root, int localFieldCount,
                               ConstraintLayout layoutMain, ConstraintLayout layoutSearch, ConstraintLayout layoutFilter,
                               ConstraintLayout layoutList, ConstraintLayout layoutEmpty, ConstraintLayout layoutAction,
                               CardView cardView, FontEditText editText, AppCompatImageView iconBack,
                               AppCompatImageView iconSearch, AppCompatImageView iconFilter,
                               AppCompatImageView iconClear, CoordinatorLayout coordinatorLayout,
                               RecyclerView recyclerView, FontTextView titleText,
                               FontTextView subtitleText, View dividerView) {
        super(component, root, localFieldCount);
        this.layoutMain = layoutMain;
        this.layoutSearch = layoutSearch;
        this.layoutFilter = layoutFilter;
        this.layoutList = layoutList;
        this.layoutEmpty = layoutEmpty;
        this.layoutAction = layoutAction;
        this.cardView = cardView;
        this.editText = editText;
        this.iconBack = iconBack;
        this.iconSearch = iconSearch;
        this.iconFilter = iconFilter;
        this.iconClear = iconClear;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    public static CardListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CardListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent, Object component) {
        // The cast assumes the binding created for this layout id is a CardListBinding2; any other
        // binding type throws ClassCastException here.
        return (CardListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_location_address, parent, attachToParent, component);
    }
}
