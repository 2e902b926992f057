/*
 * Typed view holder for the fragment_account_new layout with twenty-eight fields: cards, buttons,
 * icons, six section titles, a recycler, a shimmer, a scroll view and several layouts. One of
 * them, proCard, is the CardPairBinding of an included layout rather than a plain view. The
 * three-argument inflate passes a null component to the four-argument one, which inflates the
 * layout through ViewDataBinding.inflateInternal. The protected constructor receives every view
 * from the concrete subclass and only stores it.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialCardView balanceCard;

  @NonNull
  public final MaterialCardView promoCard;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * iconOne to iconThree are typed as plain ImageView rather than AppCompatImageView as elsewhere,
   * so AppCompat-specific image methods are not reachable through these fields.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  /**
   * A nested binding for an included layout, not a view. The concrete subclass registers it as a
   * contained binding and forwards invalidation, pending checks and execution to it.
   */
  @NonNull
  public final CardPairBinding proCard;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final CircularProgressButton payButton;

  @NonNull
  public final AppCompatImageView promoIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final MaterialCardView voucherCard;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView sectionTitleFive;

  @NonNull
  public final FontTextView sectionTitleFour;

  @NonNull
  public final FontTextView sectionTitleOne;

  @NonNull
  public final FontTextView sectionTitleSix;

  @NonNull
  public final FontTextView sectionTitleThree;

  @NonNull
  public final FontTextView sectionTitleTwo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Twenty-eight views follow the three base arguments. The subclass passes them positionally, so
   * the parameter order here must match the cast order there, while field order can be anything.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, MaterialButton loginButton, CircularProgressButton payButton,
      MaterialCardView voucherCard, MaterialCardView promoCard, ConstraintLayout topLayout,
      ConstraintLayout mainLayout, MaterialCardView balanceCard, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, CardPairBinding proCard, AppCompatImageView promoIcon,
      FontTextView titleText, FontTextView subtitleText, ConstraintLayout bottomLayout,
      ProgressBar loadingBar, RecyclerView itemsRecycler, ShimmerFrameLayout shimmerLayout,
      NestedScrollView scrollView, FontTextView sectionTitleOne, FontTextView sectionTitleTwo,
      FontTextView sectionTitleThree, FontTextView sectionTitleFour, FontTextView sectionTitleFive,
      FontTextView sectionTitleSix, View dividerView, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.balanceCard = balanceCard;
    this.promoCard = promoCard;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.proCard = proCard;
    this.loginButton = loginButton;
    this.payButton = payButton;
    this.promoIcon = promoIcon;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.voucherCard = voucherCard;
    this.subtitleText = subtitleText;
    this.mainLayout = mainLayout;
    this.topLayout = topLayout;
    this.itemsRecycler = itemsRecycler;
    this.scrollView = scrollView;
    this.sectionTitleFive = sectionTitleFive;
    this.sectionTitleFour = sectionTitleFour;
    this.sectionTitleOne = sectionTitleOne;
    this.sectionTitleSix = sectionTitleSix;
    this.sectionTitleThree = sectionTitleThree;
    this.sectionTitleTwo = sectionTitleTwo;
    this.dividerView = dividerView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view, as a fragment does when it returns the binding's root.
    return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, R.layout.fragment_account_new, root, attachToRoot, component);
  }
}
