/*
 * Gives typed access to the order form screen. Twenty-seven views and bindings arrive through the
 * constructor, and ten more are looked up in the root view once those are stored. Four of the
 * lookups wrap a sub-view through a bind method, so their views are reached through nested
 * objects. The inflate methods load the order layout through ViewDataBinding and return the
 * binding that data binding creates, which supplies the constructor arguments.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.order.view.component.AddNewRecipientComponent;

public abstract class OrderFormBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView addressCard;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FontTextView counterText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recipientComponent is a custom view type handed in directly rather than looked up by id.
   */
  @NonNull
  public final AddNewRecipientComponent recipientComponent;

  /**
   * recipientSelector, shippingOptions, paymentSummary and voucherSection are typed as binding
   * classes, not views, so their views are reached through those objects.
   */
  @NonNull
  public final CheckoutFormBinding recipientSelector;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OrderSummaryBinding shippingOptions;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView totalText;

  @NonNull
  public final FontTextView discountText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final InfoCardBinding paymentSummary;

  @NonNull
  public final CardItemBinding2 voucherSection;

  // The views below are found in the inflated tree by id; summary, summaryTotal, pickupLayout and
  // subscription are view bindings of their parts of the layout.
  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final ConstraintLayout senderLayout;

  @NonNull
  public final FontTextView shipperName;

  @NonNull
  public final FontTextView shipperAddress;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final AppCompatImageView emptyState;

  @NonNull
  public final OrderFormPickupBinding pickupLayout;

  @NonNull
  public final OrderFormSubscriptionBinding subscription;

  @NonNull
  public final OrderFormTotalBinding summaryTotal;

  @NonNull
  public final OrderFormSummaryBinding summary;

  /**
   * Parameter order differs from field order, so a caller must follow this list exactly; swapping
   * two same-typed arguments such as titleText and subtitleText compiles but wires the wrong
   * views.
   */
  protected OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, AppBarLayout appBar, AppCompatImageView backIcon, FontTextView titleText,
      FontTextView subtitleText, ConstraintLayout containerLayout, ConstraintLayout contentLayout,
      MaterialCardView addressCard, Group group, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      FontTextView counterText, AddNewRecipientComponent recipientComponent,
      CheckoutFormBinding recipientSelector, OrderSummaryBinding shippingOptions,
      InfoCardBinding paymentSummary, CardItemBinding2 voucherSection, LinearLayout bottomBar,
      NestedScrollView scrollView, RecyclerView recyclerView, Toolbar toolbar, FontTextView priceText,
      FontTextView totalText, FontTextView discountText, View footerDivider) {
    // ViewDataBinding is initialised with the component, root and local field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.addressCard = addressCard;
    this.group = group;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.counterText = counterText;
    this.recipientComponent = recipientComponent;
    this.recipientSelector = recipientSelector;
    this.shippingOptions = shippingOptions;
    this.paymentSummary = paymentSummary;
    this.voucherSection = voucherSection;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.priceText = priceText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.footerDivider = footerDivider;
    // These lookups run after the parameter fields are set and search the whole tree under _root,
    // each returning the first view found with its id.
    this.llSender = _root.findViewById(R.id.llSender);
    this.senderLayout = _root.findViewById(R.id.senderLayout);
    this.shipperName = _root.findViewById(R.id.shipperName);
    this.shipperAddress = _root.findViewById(R.id.shipperAddress);
    this.addressGroup = _root.findViewById(R.id.addressGroup);
    this.emptyState = _root.findViewById(R.id.emptyState);
    // Each bind call receives the view found by id; the order of these four lookups has no effect
    // on their results, since each only reads the tree.
    this.pickupLayout = OrderFormPickupBinding.bind(_root.findViewById(R.id.pickupLayout));
    this.subscription = OrderFormSubscriptionBinding.bind(_root.findViewById(R.id.subscription));
    this.summaryTotal = OrderFormTotalBinding.bind(_root.findViewById(R.id.summaryTotal));
    this.summary = OrderFormSummaryBinding.bind(_root.findViewById(R.id.summary));
  }

  @NonNull
  public static OrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; null goes to the four-argument inflate
    // as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to LayoutInflater: with attachToRoot true the inflated view is
    // added to root, and with a null root it gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail_v2, root, attachToRoot, component);
  }
}
