/*
 * Holds typed references to the views of one screen: an app bar with toolbar, seven
 * ConstraintLayout sections, a nested binding, nine image views, a NestedScrollView, 32 text views
 * and a divider. A concrete subclass finds these in the inflated layout and passes them in one
 * fixed order to the protected constructor, which stores each in a public final field. The static
 * inflate methods build that subclass from a layout resource, the three-argument form forwarding
 * to the four-argument one with a null component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.ImageBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The seven ConstraintLayout fields from here to toolbarLayout expose the section containers,
     * so callers can change their visibility or constraints directly.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Declared as ConstraintLayout; code that needs another type for it must cast.
     */
    @NonNull
    public final ConstraintLayout cardView;

    /**
     * This class never shows or hides loadingLayout or errorLayout; callers decide which state is
     * visible.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * A nested binding rather than a view: the views of the part of the layout it covers are
     * reached through its own fields.
     */
    @NonNull
    public final ImageBinding includedBinding;

    /**
     * Most image fields are AppCompatImageView; imageHeader and imageBanner are declared as the
     * platform ImageView, so AppCompat-only calls on those two need a cast.
     */
    @NonNull
    public final AppCompatImageView iconPrimary;

    @NonNull
    public final AppCompatImageView iconSecondary;

    @NonNull
    public final AppCompatImageView iconTertiary;

    @NonNull
    public final ImageView imageHeader;

    @NonNull
    public final AppCompatImageView iconFavorite;

    @NonNull
    public final AppCompatImageView iconShare;

    @NonNull
    public final AppCompatImageView iconMenu;

    @NonNull
    public final AppCompatImageView iconBack;

    @NonNull
    public final ImageView imageBanner;

    /**
     * The scrolling container for the content; programmatic scrolling goes through this reference.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The androidx Toolbar, the type AppCompatActivity.setSupportActionBar accepts, not
     * android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Text fields from here through taxText are FontTextView, except footerText.
     */
    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    @NonNull
    public final FontTextView summaryText;

    @NonNull
    public final FontTextView valueText;

    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final FontTextView dateText;

    @NonNull
    public final FontTextView statusText;

    @NonNull
    public final FontTextView descriptionText;

    @NonNull
    public final FontTextView counterText;

    /**
     * The only text field declared as plain TextView, so FontTextView-specific methods need a cast
     * here.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final FontTextView actionText;

    @NonNull
    public final FontTextView hintText;

    @NonNull
    public final FontTextView captionText;

    @NonNull
    public final FontTextView linkText;

    @NonNull
    public final FontTextView detailText;

    @NonNull
    public final FontTextView codeText;

    @NonNull
    public final FontTextView amountText;

    @NonNull
    public final FontTextView rateText;

    @NonNull
    public final FontTextView noteText;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView addressText;

    @NonNull
    public final FontTextView phoneText;

    @NonNull
    public final FontTextView emailText;

    @NonNull
    public final FontTextView websiteText;

    @NonNull
    public final FontTextView cityText;

    @NonNull
    public final FontTextView countryText;

    @NonNull
    public final FontTextView zipText;

    @NonNull
    public final FontTextView stateText;

    @NonNull
    public final FontTextView countText;

    @NonNull
    public final FontTextView totalText;

    @NonNull
    public final FontTextView discountText;

    @NonNull
    public final FontTextView taxText;

    /**
     * Declared as a plain View, so only general View calls such as visibility or background apply.
     */
    @NonNull
    public final View dividerView;

    /**
     * Subclasses pass views by position, so the parameter order is a contract: adding, removing or
     * reordering a field means changing the subclass call in the same order. Arguments are stored
     * as given, with no null checks beyond the declared parameter types.
     */
    protected SearchListBinding(final Object _bindingComponent,
                                final View _root,
                                final int _localFieldCount,
                                final AppBarLayout appBar,
                                final ConstraintLayout headerLayout,
                                final ConstraintLayout contentLayout,
                                final ConstraintLayout footerLayout,
                                final ConstraintLayout cardView,
                                final ConstraintLayout loadingLayout,
                                final ConstraintLayout errorLayout,
                                final ConstraintLayout toolbarLayout,
                                final ImageBinding includedBinding,
                                final AppCompatImageView iconPrimary,
                                final AppCompatImageView iconSecondary,
                                final AppCompatImageView iconTertiary,
                                final ImageView imageHeader,
                                final AppCompatImageView iconFavorite,
                                final AppCompatImageView iconShare,
                                final AppCompatImageView iconMenu,
                                final AppCompatImageView iconBack,
                                final ImageView imageBanner,
                                final NestedScrollView scrollView,
                                final Toolbar toolbar,
                                final FontTextView titleText,
                                final FontTextView subtitleText,
                                final FontTextView summaryText,
                                final FontTextView valueText,
                                final FontTextView priceText,
                                final FontTextView dateText,
                                final FontTextView statusText,
                                final FontTextView descriptionText,
                                final FontTextView counterText,
                                final TextView footerText,
                                final FontTextView actionText,
                                final FontTextView hintText,
                                final FontTextView captionText,
                                final FontTextView linkText,
                                final FontTextView detailText,
                                final FontTextView codeText,
                                final FontTextView amountText,
                                final FontTextView rateText,
                                final FontTextView noteText,
                                final FontTextView nameText,
                                final FontTextView addressText,
                                final FontTextView phoneText,
                                final FontTextView emailText,
                                final FontTextView websiteText,
                                final FontTextView cityText,
                                final FontTextView countryText,
                                final FontTextView zipText,
                                final FontTextView stateText,
                                final FontTextView countText,
                                final FontTextView totalText,
                                final FontTextView discountText,
                                final FontTextView taxText,
                                final View dividerView) {
        // Java requires the base constructor first; it receives the component, root and observable
        // field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order mirrors the parameter list; no field depends on another, so the order
        // itself carries no meaning.
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.toolbarLayout = toolbarLayout;
        this.includedBinding = includedBinding;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.imageHeader = imageHeader;
        this.iconFavorite = iconFavorite;
        this.iconShare = iconShare;
        this.iconMenu = iconMenu;
        this.iconBack = iconBack;
        this.imageBanner = imageBanner;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.linkText = linkText;
        this.detailText = detailText;
        this.codeText = codeText;
        this.amountText = amountText;
        this.rateText = rateText;
        this.noteText = noteText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.zipText = zipText;
        this.stateText = stateText;
        this.countText = countText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.dividerView = dividerView;
    }

    /**
     * With attachToRoot true and a non-null root the inflated view is added to root; with false,
     * root only supplies layout parameters, and a null root supplies neither, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static SearchListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.fragment_smart_box_fm_order_summary through inflateInternal and passes the
     * component on, so binding adapters it provides are available when the views are bound.
     */
    @NonNull
    public static SearchListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.search_list. The cast fails if that layout does not create a subclass
        // of this type.
        return (SearchListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_box_fm_order_summary, root, attachToRoot, component);
    }
}
