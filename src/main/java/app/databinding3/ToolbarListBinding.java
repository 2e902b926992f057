/*
 * Abstract binding for the activity_tracking layout that holds fifteen views (an app bar, toolbar,
 * header, filter and summary cards, three state layouts, a search field, buttons, an avatar, a
 * list and two text views) as public final fields. CoordinatorListBinding is a concrete subclass
 * that finds these views and passes them in. The two inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal with no parent and cast the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor. Its view comes from the subclass's argument
     * order, not from the field's name.
     */
    public final AppBarLayout appBar;

    public final MaterialCardView headerCard;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyStateLayout;

    public final ConstraintLayout loadingLayout;

    public final MaterialCardView filterCard;

    public final MaterialCardView summaryCard;

    public final FontEditText searchField;

    public final ImageView backButton;

    public final ImageView menuButton;

    public final AppCompatImageView avatarImage;

    public final RecyclerView itemList;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final FontTextView subtitleText;

    /**
     * backButton and menuButton are both ImageView, and three cards and three layouts share types,
     * so swapping them at the call site goes unnoticed.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, MaterialCardView headerCard, ConstraintLayout contentLayout,
            ConstraintLayout emptyStateLayout, ConstraintLayout loadingLayout,
            MaterialCardView filterCard, MaterialCardView summaryCard, FontEditText searchField,
            ImageView backButton, ImageView menuButton, AppCompatImageView avatarImage,
            RecyclerView itemList, Toolbar toolbar, TextView titleText, FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerCard = headerCard;
        this.contentLayout = contentLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.loadingLayout = loadingLayout;
        this.filterCard = filterCard;
        this.summaryCard = summaryCard;
        this.searchField = searchField;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Overload resolution sends this call to inflate(LayoutInflater, Object) with a null
        // component.
        return inflate(inflater, null);
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // view tree itself. The cast throws ClassCastException if the binding made for
        // activity_tracking is not a ToolbarListBinding.
        return (ToolbarListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tracking,
                null, false, component);
    }
}
