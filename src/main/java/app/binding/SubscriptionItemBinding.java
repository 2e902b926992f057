/*
 * Holds typed references to the views of the fragment_subscription layout and provides factories
 * that inflate it. A subclass such as SubscriptionBinding maps the views and passes them to the
 * protected constructor, which stores each one in a public final field in parameter order. The
 * inflate methods call ViewDataBinding.inflateInternal with that layout and the caller's parent
 * and attach flag.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionItemBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.card.MaterialCardView card;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView title;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView subtitle;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView detailText;

  @NonNull
  public final android.widget.LinearLayout actionsLayout;

  /**
   * Mapped from subscription_list in SubscriptionBinding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Mapped from subscription_shimmer; the six included placeholder rows in SubscriptionBinding sit
   * under a separate LinearLayout.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

  /**
   * In SubscriptionBinding this is the root view itself, so hiding it hides the whole layout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView statusText;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View divider;

  protected SubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.card.MaterialCardView card
      , androidx.constraintlayout.widget.ConstraintLayout container
      , androidx.appcompat.widget.AppCompatImageView icon
      , id.evdabex.aca.common.utils.ui.FontTextView title
      , id.evdabex.aca.common.utils.ui.FontTextView subtitle
      , id.evdabex.aca.common.utils.ui.FontTextView detailText
      , android.widget.LinearLayout actionsLayout
      , androidx.recyclerview.widget.RecyclerView list
      , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
      , androidx.appcompat.widget.AppCompatImageView arrowIcon
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , id.evdabex.aca.common.utils.ui.FontTextView statusText
      , android.view.View divider
      ) {
    // _localFieldCount tells the base class how many observable fields to track;
    // SubscriptionBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.detailText = detailText;
    this.actionsLayout = actionsLayout;
    this.list = list;
    this.shimmerLayout = shimmerLayout;
    this.arrowIcon = arrowIcon;
    this.swipeRefresh = swipeRefresh;
    this.statusText = statusText;
    this.divider = divider;
  }
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
    // For a fragment's onCreateView, pass the container with attachToRoot false. Layout params
    // then come from the container without adding the view twice.
    return (SubscriptionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, bindingComponent);
  }
}
