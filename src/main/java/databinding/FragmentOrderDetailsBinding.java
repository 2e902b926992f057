/*
 * Binds the fragment_order_details_screen layout to typed fields for the order details screen.
 * inflate creates the layout without attaching it and hands its root to bind. bind looks up every
 * required view by id in one fixed sequence, wraps each included layout's root in that layout's
 * own binding class, and only then calls the private constructor, which just stores the results.
 * The first id not found ends bind through missing with a NullPointerException naming that id's
 * resource, so a binding object exists only when every view and included layout was found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import id.evdabex.aca.R;

/**
 * View binding of fragment_order_details_screen, written in the manner of the generated ones: the order details screen: toolbar, profile card, sender, recipients, delivery, totals and the payment and bottom bars.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind receives it as a View and casts it only in its
   * last step.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialToolbar toolbar;

  /**
   * scrollView and layoutContent are found like any other view; bind does not check that one sits
   * inside the other.
   */
  public final NestedScrollView scrollView;

  public final LinearLayout layoutContent;

  public final MaterialCardView cardProfile;

  /**
   * Fields typed as another binding class stand for an included layout. Its views are reached
   * through that binding, which bind builds from the view found under the include's id.
   */
  public final OrderDetailsProfileBadgeBinding layoutProfileBadge;

  public final TextView tvProfileNote;

  public final TextView tvProfileError;

  public final TextView tvShipperEmpty;

  public final TextView tvShipperName;

  public final TextView tvShipperContact;

  public final TextView tvShipperAddress;

  public final TextView tvShipperNote;

  public final ConstraintLayout clSenderDetail;

  public final ImageView ivEdit;

  public final LinearLayout containerProfileSelection;

  public final LinearLayout layoutBusiness;

  public final OrderDetailsProfileBinding layoutProfile;

  public final OrderDetailsProProfileBinding layoutProProfile;

  public final OrderDetailsStatusBinding layoutStatus;

  public final LinearLayout layoutPaymentStatus;

  /**
   * layoutRecipient is an included layout's binding, while rvRecipient below is a RecyclerView;
   * both are required.
   */
  public final OrderDetailsRecipientBinding layoutRecipient;

  public final RecyclerView rvOrderItems;

  public final OrderDetailsSubscriptionBinding layoutSubscription;

  public final OrderDetailsVoucherBinding layoutVoucher;

  public final RecyclerView rvRecipient;

  public final MaterialButton btnAddItem;

  public final MaterialButton btnCreateOrder;

  public final LinearLayout layDelivery;

  public final TextView tvDeliveryEstimation;

  public final TextView tvDeliveryTime;

  public final TextView tvHour;

  public final TextView tvMinute;

  public final TextView tvSecond;

  public final TextView tvInsuranceLabel;

  public final TextView tvInsuranceValue;

  public final TextView tvPromoValue;

  public final TextView tvTotalPrice;

  public final TextView tvTotalInvoice;

  public final OrderDetailsInsuranceWarningBinding layoutInsuranceWarning;

  public final OrderDetailsResendInfoBinding layoutResendInfo;

  public final OrderDetailsPaymentDetailBinding layoutPaymentDetail;

  public final OrderDetailsPaymentHistoryBinding layoutPaymentHistory;

  public final OrderDetailsPaymentBinding layoutPayment;

  public final OrderDetailsHeightButtonBinding heightButton;

  public final OrderDetailsSubmitBinding layoutSubmit;

  public final OrderDetailsPayNowBinding layoutPayNow;

  public final OrderDetailsBottomBinding layoutBottom;

  /**
   * Private and called only by bind, with every argument already found and non-null. It stores
   * them in the same order and does no lookups or checks of its own.
   */
  private FragmentOrderDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, NestedScrollView scrollView, LinearLayout layoutContent, MaterialCardView cardProfile, OrderDetailsProfileBadgeBinding layoutProfileBadge, TextView tvProfileNote, TextView tvProfileError, TextView tvShipperEmpty, TextView tvShipperName, TextView tvShipperContact, TextView tvShipperAddress, TextView tvShipperNote, ConstraintLayout clSenderDetail, ImageView ivEdit, LinearLayout containerProfileSelection, LinearLayout layoutBusiness, OrderDetailsProfileBinding layoutProfile, OrderDetailsProProfileBinding layoutProProfile, OrderDetailsStatusBinding layoutStatus, LinearLayout layoutPaymentStatus, OrderDetailsRecipientBinding layoutRecipient, RecyclerView rvOrderItems, OrderDetailsSubscriptionBinding layoutSubscription, OrderDetailsVoucherBinding layoutVoucher, RecyclerView rvRecipient, MaterialButton btnAddItem, MaterialButton btnCreateOrder, LinearLayout layDelivery, TextView tvDeliveryEstimation, TextView tvDeliveryTime, TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvInsuranceLabel, TextView tvInsuranceValue, TextView tvPromoValue, TextView tvTotalPrice, TextView tvTotalInvoice, OrderDetailsInsuranceWarningBinding layoutInsuranceWarning, OrderDetailsResendInfoBinding layoutResendInfo, OrderDetailsPaymentDetailBinding layoutPaymentDetail, OrderDetailsPaymentHistoryBinding layoutPaymentHistory, OrderDetailsPaymentBinding layoutPayment, OrderDetailsHeightButtonBinding heightButton, OrderDetailsSubmitBinding layoutSubmit, OrderDetailsPayNowBinding layoutPayNow, OrderDetailsBottomBinding layoutBottom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.layoutContent = layoutContent;
    this.cardProfile = cardProfile;
    this.layoutProfileBadge = layoutProfileBadge;
    this.tvProfileNote = tvProfileNote;
    this.tvProfileError = tvProfileError;
    this.tvShipperEmpty = tvShipperEmpty;
    this.tvShipperName = tvShipperName;
    this.tvShipperContact = tvShipperContact;
    this.tvShipperAddress = tvShipperAddress;
    this.tvShipperNote = tvShipperNote;
    this.clSenderDetail = clSenderDetail;
    this.ivEdit = ivEdit;
    this.containerProfileSelection = containerProfileSelection;
    this.layoutBusiness = layoutBusiness;
    this.layoutProfile = layoutProfile;
    this.layoutProProfile = layoutProProfile;
    this.layoutStatus = layoutStatus;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.layoutRecipient = layoutRecipient;
    this.rvOrderItems = rvOrderItems;
    this.layoutSubscription = layoutSubscription;
    this.layoutVoucher = layoutVoucher;
    this.rvRecipient = rvRecipient;
    this.btnAddItem = btnAddItem;
    this.btnCreateOrder = btnCreateOrder;
    this.layDelivery = layDelivery;
    this.tvDeliveryEstimation = tvDeliveryEstimation;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvInsuranceLabel = tvInsuranceLabel;
    this.tvInsuranceValue = tvInsuranceValue;
    this.tvPromoValue = tvPromoValue;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalInvoice = tvTotalInvoice;
    this.layoutInsuranceWarning = layoutInsuranceWarning;
    this.layoutResendInfo = layoutResendInfo;
    this.layoutPaymentDetail = layoutPaymentDetail;
    this.layoutPaymentHistory = layoutPaymentHistory;
    this.layoutPayment = layoutPayment;
    this.heightButton = heightButton;
    this.layoutSubmit = layoutSubmit;
    this.layoutPayNow = layoutPayNow;
    this.layoutBottom = layoutBottom;
  }

  /**
   * Returns the root bind was given, which the caller attaches itself when inflate did not.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the root's layout_ attributes get no
   * parent LayoutParams and the caller must add getRoot() to a hierarchy.
   */
  public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because inflate with attach true returns parent instead of
    // this layout's root, and bind must start from the root.
    View root = inflater.inflate(R.layout.fragment_order_details_screen, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderDetailsBinding bind(View rootView) {
    // id always names the view being looked up, so each failed check can pass it to missing and
    // the error names exactly that view.
    int id;
    id = R.id.appBarLayout;
    // findChildViewById is generic, so the view type comes from this assignment. If appBarLayout
    // were another kind of view, the implicit cast would throw ClassCastException instead of
    // reaching the null check; the same holds for every typed lookup below.
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
    if (appBarLayout == null) {
      // missing always throws, so writing return lets this branch end without a value. The first
      // missing id stops binding, and no later view is looked up.
      return missing(rootView, id);
    }
    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      return missing(rootView, id);
    }
    id = R.id.scrollView;
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutContent;
    LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
    if (layoutContent == null) {
      return missing(rootView, id);
    }
    id = R.id.cardProfile;
    MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
    if (cardProfile == null) {
      return missing(rootView, id);
    }
    // An included layout is looked up as a plain View under the include's id and only then bound,
    // so a missing include is reported like any other view.
    id = R.id.layoutProfileBadge;
    View layoutProfileBadgeRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutProfileBadgeRoot == null) {
      return missing(rootView, id);
    }
    // Built at once, before the next lookup, so anything the included binding's bind throws also
    // stops this bind, leaving later ids unchecked.
    OrderDetailsProfileBadgeBinding layoutProfileBadge = OrderDetailsProfileBadgeBinding.bind(layoutProfileBadgeRoot);
    id = R.id.tvProfileNote;
    TextView tvProfileNote = ViewBindings.findChildViewById(rootView, id);
    if (tvProfileNote == null) {
      return missing(rootView, id);
    }
    id = R.id.tvProfileError;
    TextView tvProfileError = ViewBindings.findChildViewById(rootView, id);
    if (tvProfileError == null) {
      return missing(rootView, id);
    }
    id = R.id.tvShipperEmpty;
    TextView tvShipperEmpty = ViewBindings.findChildViewById(rootView, id);
    if (tvShipperEmpty == null) {
      return missing(rootView, id);
    }
    id = R.id.tvShipperName;
    TextView tvShipperName = ViewBindings.findChildViewById(rootView, id);
    if (tvShipperName == null) {
      return missing(rootView, id);
    }
    id = R.id.tvShipperContact;
    TextView tvShipperContact = ViewBindings.findChildViewById(rootView, id);
    if (tvShipperContact == null) {
      return missing(rootView, id);
    }
    id = R.id.tvShipperAddress;
    TextView tvShipperAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvShipperAddress == null) {
      return missing(rootView, id);
    }
    id = R.id.tvShipperNote;
    TextView tvShipperNote = ViewBindings.findChildViewById(rootView, id);
    if (tvShipperNote == null) {
      return missing(rootView, id);
    }
    id = R.id.clSenderDetail;
    ConstraintLayout clSenderDetail = ViewBindings.findChildViewById(rootView, id);
    if (clSenderDetail == null) {
      return missing(rootView, id);
    }
    id = R.id.ivEdit;
    ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
    if (ivEdit == null) {
      return missing(rootView, id);
    }
    id = R.id.containerProfileSelection;
    LinearLayout containerProfileSelection = ViewBindings.findChildViewById(rootView, id);
    if (containerProfileSelection == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutBusiness;
    LinearLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
    if (layoutBusiness == null) {
      return missing(rootView, id);
    }
    // layoutProfile and layoutProProfile are separate includes with separate binding classes, and
    // both must be present in the layout.
    id = R.id.layoutProfile;
    View layoutProfileRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutProfileRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsProfileBinding layoutProfile = OrderDetailsProfileBinding.bind(layoutProfileRoot);
    id = R.id.layoutProProfile;
    View layoutProProfileRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutProProfileRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsProProfileBinding layoutProProfile = OrderDetailsProProfileBinding.bind(layoutProProfileRoot);
    id = R.id.layoutStatus;
    View layoutStatusRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutStatusRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsStatusBinding layoutStatus = OrderDetailsStatusBinding.bind(layoutStatusRoot);
    // A plain LinearLayout between include bindings; views and includes are checked in one
    // sequence, in the constructor's argument order.
    id = R.id.layoutPaymentStatus;
    LinearLayout layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
    if (layoutPaymentStatus == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutRecipient;
    View layoutRecipientRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutRecipientRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsRecipientBinding layoutRecipient = OrderDetailsRecipientBinding.bind(layoutRecipientRoot);
    // rvOrderItems and rvRecipient below are bare RecyclerViews; this binding sets no adapter or
    // layout manager on them.
    id = R.id.rvOrderItems;
    RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
    if (rvOrderItems == null) {
      return missing(rootView, id);
    }
    id = R.id.layoutSubscription;
    View layoutSubscriptionRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutSubscriptionRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsSubscriptionBinding layoutSubscription = OrderDetailsSubscriptionBinding.bind(layoutSubscriptionRoot);
    // The voucher include is bound the same way as the subscription one above; a missing include
    // root is reported by the include's id.
    id = R.id.layoutVoucher;
    View layoutVoucherRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutVoucherRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsVoucherBinding layoutVoucher = OrderDetailsVoucherBinding.bind(layoutVoucherRoot);
    id = R.id.rvRecipient;
    RecyclerView rvRecipient = ViewBindings.findChildViewById(rootView, id);
    if (rvRecipient == null) {
      return missing(rootView, id);
    }
    // Both order buttons are required, and bind attaches no listeners, which are left to whoever
    // uses the binding.
    id = R.id.btnAddItem;
    MaterialButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
    if (btnAddItem == null) {
      return missing(rootView, id);
    }
    id = R.id.btnCreateOrder;
    MaterialButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
    if (btnCreateOrder == null) {
      return missing(rootView, id);
    }
    // layDelivery is kept as a LinearLayout field of its own, apart from the delivery texts
    // checked after it.
    id = R.id.layDelivery;
    LinearLayout layDelivery = ViewBindings.findChildViewById(rootView, id);
    if (layDelivery == null) {
      return missing(rootView, id);
    }
    id = R.id.tvDeliveryEstimation;
    TextView tvDeliveryEstimation = ViewBindings.findChildViewById(rootView, id);
    if (tvDeliveryEstimation == null) {
      return missing(rootView, id);
    }
    id = R.id.tvDeliveryTime;
    TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
    if (tvDeliveryTime == null) {
      return missing(rootView, id);
    }
    // tvHour, tvMinute and tvSecond are three separate required text views, each checked on its
    // own.
    id = R.id.tvHour;
    TextView tvHour = ViewBindings.findChildViewById(rootView, id);
    if (tvHour == null) {
      return missing(rootView, id);
    }
    id = R.id.tvMinute;
    TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
    if (tvMinute == null) {
      return missing(rootView, id);
    }
    id = R.id.tvSecond;
    TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
    if (tvSecond == null) {
      return missing(rootView, id);
    }
    // tvInsuranceLabel and tvInsuranceValue are two required views, apart from the
    // layoutInsuranceWarning include bound later.
    id = R.id.tvInsuranceLabel;
    TextView tvInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvInsuranceLabel == null) {
      return missing(rootView, id);
    }
    id = R.id.tvInsuranceValue;
    TextView tvInsuranceValue = ViewBindings.findChildViewById(rootView, id);
    if (tvInsuranceValue == null) {
      return missing(rootView, id);
    }
    id = R.id.tvPromoValue;
    TextView tvPromoValue = ViewBindings.findChildViewById(rootView, id);
    if (tvPromoValue == null) {
      return missing(rootView, id);
    }
    id = R.id.tvTotalPrice;
    TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalPrice == null) {
      return missing(rootView, id);
    }
    id = R.id.tvTotalInvoice;
    TextView tvTotalInvoice = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalInvoice == null) {
      return missing(rootView, id);
    }
    // From here to the end every lookup is an include, each bound right after its check, in this
    // order: insurance warning, resend info, payment detail, payment history, payment, height
    // button, submit, pay now and bottom.
    id = R.id.layoutInsuranceWarning;
    View layoutInsuranceWarningRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutInsuranceWarningRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsInsuranceWarningBinding layoutInsuranceWarning = OrderDetailsInsuranceWarningBinding.bind(layoutInsuranceWarningRoot);
    id = R.id.layoutResendInfo;
    View layoutResendInfoRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutResendInfoRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsResendInfoBinding layoutResendInfo = OrderDetailsResendInfoBinding.bind(layoutResendInfoRoot);
    id = R.id.layoutPaymentDetail;
    View layoutPaymentDetailRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPaymentDetailRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPaymentDetailBinding layoutPaymentDetail = OrderDetailsPaymentDetailBinding.bind(layoutPaymentDetailRoot);
    id = R.id.layoutPaymentHistory;
    View layoutPaymentHistoryRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPaymentHistoryRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPaymentHistoryBinding layoutPaymentHistory = OrderDetailsPaymentHistoryBinding.bind(layoutPaymentHistoryRoot);
    // layoutPayment is distinct from layoutPaymentStatus (a plain LinearLayout),
    // layoutPaymentDetail and layoutPaymentHistory, and each has its own check.
    id = R.id.layoutPayment;
    View layoutPaymentRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPaymentRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPaymentBinding layoutPayment = OrderDetailsPaymentBinding.bind(layoutPaymentRoot);
    // heightButton is bound from an include like the others, so its field is a binding, not a
    // button view.
    id = R.id.heightButton;
    View heightButtonRoot = ViewBindings.findChildViewById(rootView, id);
    if (heightButtonRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsHeightButtonBinding heightButton = OrderDetailsHeightButtonBinding.bind(heightButtonRoot);
    id = R.id.layoutSubmit;
    View layoutSubmitRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutSubmitRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsSubmitBinding layoutSubmit = OrderDetailsSubmitBinding.bind(layoutSubmitRoot);
    // layoutSubmit and layoutPayNow are both bound; the binding keeps both and does not choose
    // between them.
    id = R.id.layoutPayNow;
    View layoutPayNowRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutPayNowRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsPayNowBinding layoutPayNow = OrderDetailsPayNowBinding.bind(layoutPayNowRoot);
    // This is the last check, so reaching the constructor call below means every lookup above
    // found its view.
    id = R.id.layoutBottom;
    View layoutBottomRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutBottomRoot == null) {
      return missing(rootView, id);
    }
    OrderDetailsBottomBinding layoutBottom = OrderDetailsBottomBinding.bind(layoutBottomRoot);
    // The cast runs only after every lookup has succeeded, so a root that is not a
    // CoordinatorLayout fails with ClassCastException rather than a missing-view error.
    return new FragmentOrderDetailsBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, scrollView, layoutContent, cardProfile, layoutProfileBadge, tvProfileNote, tvProfileError, tvShipperEmpty, tvShipperName, tvShipperContact, tvShipperAddress, tvShipperNote, clSenderDetail, ivEdit, containerProfileSelection, layoutBusiness, layoutProfile, layoutProProfile, layoutStatus, layoutPaymentStatus, layoutRecipient, rvOrderItems, layoutSubscription, layoutVoucher, rvRecipient, btnAddItem, btnCreateOrder, layDelivery, tvDeliveryEstimation, tvDeliveryTime, tvHour, tvMinute, tvSecond, tvInsuranceLabel, tvInsuranceValue, tvPromoValue, tvTotalPrice, tvTotalInvoice, layoutInsuranceWarning, layoutResendInfo, layoutPaymentDetail, layoutPaymentHistory, layoutPayment, heightButton, layoutSubmit, layoutPayNow, layoutBottom);
  }

  /**
   * Declared to return the binding type only so callers can write return missing(...); it always
   * throws. getResourceName gives package:type/entry, so a missing toolbar yields a message ending
   * in id/toolbar.
   */
  private static FragmentOrderDetailsBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
