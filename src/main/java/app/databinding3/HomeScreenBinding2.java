/*
 * Exposes the 45 views of one layout as non-null final fields, so screen code can reach them
 * without lookups. The protected constructor receives every view already found and only stores it.
 * From outside, the way in is the static inflate methods, which inflate the layout and return the
 * concrete binding the library creates for it. inflate passes a null component to
 * inflateWithComponent, which does the inflation and the cast.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class HomeScreenBinding2 extends ViewDataBinding {

    /**
     * Filled from the constructor's first view parameter, named constraintLayout; every other
     * field takes the parameter of the same name.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final ConstraintLayout promoLayout;
    @NonNull
    public final ConstraintLayout categoryLayout;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Layout guide for the constraint layouts; it draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final ImageView cartImage;
    /**
     * Only list in this layout; no adapter or layout manager is set here, so the caller must
     * supply them.
     */
    @NonNull
    public final RecyclerView productList;
    /**
     * Text views fall into title, price and label families that are numbered by name only; nothing
     * here ties a title to the price or label of the same number.
     */
    @NonNull
    public final FontTextView titleOne;
    @NonNull
    public final FontTextView titleTwo;
    @NonNull
    public final FontTextView titleThree;
    @NonNull
    public final FontTextView priceOne;
    @NonNull
    public final FontTextView priceTwo;
    @NonNull
    public final FontTextView priceThree;
    @NonNull
    public final FontTextView labelOne;
    @NonNull
    public final FontTextView labelTwo;
    @NonNull
    public final FontTextView labelThree;
    @NonNull
    public final FontTextView labelFour;
    @NonNull
    public final FontTextView labelFive;
    @NonNull
    public final FontTextView labelSix;
    @NonNull
    public final FontTextView labelSeven;
    @NonNull
    public final FontTextView labelEight;
    @NonNull
    public final FontTextView labelNine;
    @NonNull
    public final FontTextView labelTen;
    @NonNull
    public final FontTextView labelEleven;
    @NonNull
    public final FontTextView labelTwelve;
    @NonNull
    public final FontTextView labelThirteen;
    @NonNull
    public final FontTextView labelFourteen;
    @NonNull
    public final FontTextView labelFifteen;
    @NonNull
    public final FontTextView labelSixteen;
    @NonNull
    public final FontTextView labelSeventeen;
    /**
     * Plain View dividers, stored with no narrower type.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;

    /**
     * Arguments are matched by position. Adding a view means inserting it at the same place in
     * this list, in the field list and in the call that creates the binding; a shifted argument
     * would store the wrong view.
     */
    protected HomeScreenBinding2(Object o, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout menuLayout, ConstraintLayout promoLayout, ConstraintLayout categoryLayout, ConstraintLayout productLayout, ConstraintLayout sectionLayout, ConstraintLayout footerLayout, Guideline guideline, ImageView bannerImage, ImageView iconImage, ImageView logoImage, AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatImageView closeImage, ImageView arrowImage, ImageView starImage, ImageView cartImage, RecyclerView productList, FontTextView titleOne, FontTextView titleTwo, FontTextView titleThree, FontTextView priceOne, FontTextView priceTwo, FontTextView priceThree, FontTextView labelOne, FontTextView labelTwo, FontTextView labelThree, FontTextView labelFour, FontTextView labelFive, FontTextView labelSix, FontTextView labelSeven, FontTextView labelEight, FontTextView labelNine, FontTextView labelTen, FontTextView labelEleven, FontTextView labelTwelve, FontTextView labelThirteen, FontTextView labelFourteen, FontTextView labelFifteen, FontTextView labelSixteen, FontTextView labelSeventeen, View dividerOne, View dividerTwo, View dividerThree, View dividerFour) {
        // Hands the component, the root view and the count of observed fields to ViewDataBinding
        // before any field is set.
        super(o, view, i);
        bannerLayout = constraintLayout;
        this.menuLayout = menuLayout;
        this.promoLayout = promoLayout;
        this.categoryLayout = categoryLayout;
        this.productLayout = productLayout;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.closeImage = closeImage;
        this.arrowImage = arrowImage;
        this.starImage = starImage;
        this.cartImage = cartImage;
        this.productList = productList;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.priceOne = priceOne;
        this.priceTwo = priceTwo;
        this.priceThree = priceThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true; with a null
     * root the layout is inflated detached.
     */
    @NonNull
    public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The null component reaches inflateInternal, so the binding is built without a binding
        // component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * Passes component unchanged to inflateInternal, which inflates R.layout.tracking_list_item
     * and returns whatever binding the library maps to that layout.
     */
    @NonNull
    public static HomeScreenBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if that binding is a HomeScreenBinding2; otherwise it throws
        // ClassCastException here.
        return (HomeScreenBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.tracking_list_item, root, attachToRoot, component);
    }

}
