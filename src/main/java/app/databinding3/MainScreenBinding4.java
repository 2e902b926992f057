/*
 * Gives typed access to a screen with search, several ConstraintLayout sections, icons, three
 * lists, bottom navigation labels and dividers. Twenty-nine view fields are final and are set once
 * by a subclass through the protected constructor. Two further View fields are public, mutable and
 * not part of that constructor. The static inflate methods obtain the binding from
 * ViewDataBinding.inflateInternal and cast it to this type; the shorter overload always passes a
 * null component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class MainScreenBinding4 extends androidx.databinding.ViewDataBinding {

  public final FontTextView titleText;
  public final ConstraintLayout backLayout;
  public final ConstraintLayout searchLayout;
  public final ConstraintLayout tabLayout;
  public final ConstraintLayout bannerLayout;
  public final ConstraintLayout menuLayout;
  public final ConstraintLayout cartLayout;
  public final ConstraintLayout promoLayout;
  public final ConstraintLayout footerLayout;
  public final MaterialCardView searchCard;
  public final FontEditText searchInput;
  public final AppCompatImageView searchIcon;
  public final AppCompatImageView micIcon;
  public final AppCompatImageView cartIcon;
  public final AppCompatImageView menuIcon;
  public final AppCompatImageView closeIcon;
  public final FontTextView badgeText;
  public final AppCompatImageView notifIcon;
  public final CoordinatorLayout coordinatorLayout;
  public final RecyclerView topList;
  public final RecyclerView categoryList;
  public final RecyclerView productList;
  public final LinearLayout bottomNav;
  public final FontTextView labelOne;
  public final FontTextView labelTwo;
  public final FontTextView labelThree;
  public final FontTextView labelFour;
  public final View dividerTop;
  public final View dividerBottom;

  /** The shimmer rows shown while the saved addresses load (the create-order location sheet's name for them). */
  public View loadingLayout;

  /** The saved-address cards' heading, shown with the cards (the create-order location sheet's name for it). */
  public View cardsLayout;

  /**
   * Eight parameters share ConstraintLayout, six share AppCompatImageView and six share
   * FontTextView, so arguments passed in the wrong order still compile. loadingLayout and
   * cardsLayout are not parameters. They stay null after construction until a caller assigns them,
   * so code that reads them must allow for null.
   */
  protected MainScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, ConstraintLayout backLayout, ConstraintLayout searchLayout,
      ConstraintLayout tabLayout, ConstraintLayout bannerLayout, ConstraintLayout menuLayout,
      ConstraintLayout cartLayout, ConstraintLayout promoLayout, ConstraintLayout footerLayout,
      MaterialCardView searchCard, FontEditText searchInput, AppCompatImageView searchIcon,
      AppCompatImageView micIcon, AppCompatImageView cartIcon, AppCompatImageView menuIcon,
      AppCompatImageView closeIcon, FontTextView badgeText, AppCompatImageView notifIcon,
      CoordinatorLayout coordinatorLayout, RecyclerView topList, RecyclerView categoryList,
      RecyclerView productList, LinearLayout bottomNav, FontTextView labelOne,
      FontTextView labelTwo, FontTextView labelThree, FontTextView labelFour, View dividerTop,
      View dividerBottom) {
    // The superclass receives the binding component, the root and the observed field count; each
    // view then goes into the field with the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backLayout = backLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.bannerLayout = bannerLayout;
    this.menuLayout = menuLayout;
    this.cartLayout = cartLayout;
    this.promoLayout = promoLayout;
    this.footerLayout = footerLayout;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.micIcon = micIcon;
    this.cartIcon = cartIcon;
    this.menuIcon = menuIcon;
    this.closeIcon = closeIcon;
    this.badgeText = badgeText;
    this.notifIcon = notifIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.topList = topList;
    this.categoryList = categoryList;
    this.productList = productList;
    this.bottomNav = bottomNav;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public static MainScreenBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result of the default component lookup is unused; the four-argument overload receives
    // null.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Uses R.layout.main_screen. If that layout maps to another binding class, the cast throws
   * ClassCastException.
   */
  public static MainScreenBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated views to root, which must then be
    // non-null. With false, root may be null.
    return (MainScreenBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_location, root, attachToRoot, component);
  }
}
