/*
 * Exposes the 20 views of a list screen as non-null final fields: an app bar, a toolbar, an
 * auto-complete input, a pull-to-refresh list and a footer, among others. A concrete binding finds
 * the views and hands them to the protected constructor, which stores each one. Callers get that
 * binding from inflate or inflateWithComponent, which inflate
 * R.layout.fragment_smart_box_fm_location and cast the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class RefreshableListBinding extends ViewDataBinding {

    /**
     * Set from the constructor parameter named appBarLayout; every other field takes the parameter
     * of its own name.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Auto-complete text input; no adapter or listener is attached here.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteInput;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final AppCompatImageView iconFive;
    /**
     * A NestedScrollView and a RecyclerView are both held; this class only keeps references and
     * does not set how they scroll together.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refresh gestures are not handled here; a caller must register a listener on this view to
     * react to them.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView statusText;
    @NonNull
    public final FontTextView actionText;
    @NonNull
    public final View divider;

    /**
     * The 20 views must arrive in this order, so inserting a view means updating the fields, this
     * list and the creating call together.
     */
    protected RefreshableListBinding(Object o, View view, int i, AppBarLayout appBarLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, MaterialCardView cardView, AppCompatAutoCompleteTextView autoCompleteInput, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, NestedScrollView scrollView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, FontTextView titleText, FontTextView subtitleText, FontTextView statusText, FontTextView actionText, View divider) {
        super(o, view, i);
        appBar = appBarLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.autoCompleteInput = autoCompleteInput;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Passing null means no binding component is used for this inflation.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RefreshableListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding the library creates for this layout is not a RefreshableListBinding, the
        // cast throws ClassCastException.
        return (RefreshableListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_box_fm_location, root, attachToRoot, component);
    }
}
