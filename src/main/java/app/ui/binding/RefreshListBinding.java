/*
 * Declares typed references for a screen with an input card, an action card, a notice area, a
 * message area, a swipe-refresh list, a loading animation, a progress bar and a divider. It also
 * offers static factories that inflate that screen's layout through the data binding library. A
 * subclass looks up the views and passes them to the constructor, which keeps each one in a public
 * final field. Callers use those fields directly rather than calling findViewById.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class RefreshListBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  public final View divider;

  public final ConstraintLayout noticeContainer;

  public final ConstraintLayout messageContainer;

  public final ConstraintLayout inputContainer;

  public final MaterialCardView inputCard;

  public final MaterialCardView actionCard;

  /**
   * The only editable text view among the references.
   */
  public final FontEditText inputEditText;

  public final AppCompatImageView noticeIcon;

  public final AppCompatImageView inputIcon;

  public final AppCompatImageView actionCardIcon;

  public final LottieAnimationView loadingAnimation;

  public final ProgressBar progressBar;

  /**
   * Kept separately from swipeRefresh, so the list and its refresh wrapper can be handled
   * independently.
   */
  public final RecyclerView refreshableList;

  public final SwipeRefreshLayout swipeRefresh;

  public final FontTextView noticeText;

  public final FontTextView messageText;

  public final FontTextView actionCardText;

  /**
   * Seventeen views follow localFieldCount, in field-declaration order, and each is stored as
   * passed with no null check. Several share a type, such as the three AppCompatImageViews and the
   * three FontTextViews. A subclass that swaps two of them still compiles but sends the fields to
   * the wrong views.
   */
  protected RefreshListBinding(Object bindingComponent, View view, int localFieldCount,
      View divider, ConstraintLayout noticeContainer, ConstraintLayout messageContainer,
      ConstraintLayout inputContainer, MaterialCardView inputCard, MaterialCardView actionCard,
      FontEditText inputEditText, AppCompatImageView noticeIcon, AppCompatImageView inputIcon,
      AppCompatImageView actionCardIcon, LottieAnimationView loadingAnimation,
      ProgressBar progressBar, RecyclerView refreshableList, SwipeRefreshLayout swipeRefresh,
      FontTextView noticeText, FontTextView messageText, FontTextView actionCardText) {
    super(bindingComponent, view, localFieldCount);
    this.divider = divider;
    this.noticeContainer = noticeContainer;
    this.messageContainer = messageContainer;
    this.inputContainer = inputContainer;
    this.inputCard = inputCard;
    this.actionCard = actionCard;
    this.inputEditText = inputEditText;
    this.noticeIcon = noticeIcon;
    this.inputIcon = inputIcon;
    this.actionCardIcon = actionCardIcon;
    this.loadingAnimation = loadingAnimation;
    this.progressBar = progressBar;
    this.refreshableList = refreshableList;
    this.swipeRefresh = swipeRefresh;
    this.noticeText = noticeText;
    this.messageText = messageText;
    this.actionCardText = actionCardText;
  }

  public static RefreshListBinding inflateWithComponent(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates the fixed layout into viewGroup, attaching it only if
    // attachToParent is true. The cast needs that layout's binding to extend this class.
    return (RefreshListBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.fragment_address_book_revamp, viewGroup, attachToParent, bindingComponent);
  }

  public static RefreshListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // The null component means inflation runs with none.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, null);
  }
}
