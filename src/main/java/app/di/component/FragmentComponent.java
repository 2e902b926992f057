/*
 * Gathers the fragment-level injection contract into one abstract class. It extends Hilt's
 * FragmentComponent, the default ViewModel factory entry point for fragments, and per-screen
 * injector interfaces for account, order, shop, cart, checkout, chat, news, rewards, shipping and
 * insurance claim screens. The class body is empty, so all of its methods come from those
 * interfaces and a concrete subclass must implement them. Holding them on one type lets one
 * fragment-scoped object inject any listed screen once it is cast to the matching interface.
 */
package app.di.component;

import account.AccountSettingsActivityInjector;
import account.ChangePhoneActivityInjector;
import account.EditProfileActivityInjector;
import account.HelpActivityInjector;
import app.infodialog.InjectableFragmentComponent;
import account.MemberActivityInjector;
import account.NotificationActivityInjector;
import account.ProfileActivityInjector;
import account.VerifyOtpActivityInjector;

import emailverify.EmailVerifyInjector;

import app.viewmodel.ComponentInjector;

import shipping.ShippingAddressInjector;
import shipping.ShippingInjector;
import shipping.ShippingOptionInjector;

import shop.ParcelInjector;
import shop.ProductDetailInjector;
import shop.ProductGalleryInjector;
import shop.ProductReviewInjector;
import shop.ShipmentInjector;

import chat.ChatInjector;
import chat.ChatRoomInjector;

import news.NewsBookmarkInjector;
import news.NewsReaderInjector;
import news.NewsSearchResultInjector;
import news.NewsSourceInjector;
import news.NewsTopicInjector;

import rewards.BankAccountFragmentInjector;
import rewards.CashoutFragmentInjector;
import rewards.PromoFragmentInjector;
import rewards.RefundFragmentInjector;
import app.wallet.injection.RewardFragmentInjector;
import app.wallet.injection.SubscriptionFragmentInjector;
import rewards.TransactionFragmentInjector;
import rewards.VoucherListFragmentInjector;

import app.inject.order.BusinessTransactionHistoryInjector;
import app.inject.order.FromMeOrderFragmentInjector;
import app.inject.order.MyOrderFragmentInjector;
import app.inject.order.OrderFragmentInjector;
import app.inject.order.OrderListInjector;
import app.inject.order.PersonalTransactionHistoryInjector;
import app.inject.order.ShipmentWaitingPaymentInjector;
import app.inject.order.SubscriptionWaitingPaymentInjector;
import app.inject.order.ToMeOrderFragmentInjector;
import app.inject.order.TransactionNewFragmentInjector;

import order.ui.sheet.ConfirmOvoPaymentFragmentInjector;
import ordering.OrderConfirmFragmentInjector;
import ordering.OrderDeliveryFragmentInjector;
import order.ui.sheet.OrderDetailsBulkFragmentInjector;
import order.ui.sheet.OrderDetailsFragmentInjector;
import ordering.OrderInsuranceFragmentInjector;
import ordering.OrderNoteFragmentInjector;
import ordering.OrderPickupFragmentInjector;
import ordering.OrderSummaryFragmentInjector;
import ordering.OrderWeightFragmentInjector;
import order.ui.sheet.PaymentMethodFragmentInjector;
import order.ui.sheet.SelectLocationViaMapFragmentInjector;
import order.ui.sheet.SenderRecipientDetailsFragmentInjector;
import order.ui.sheet.ServiceTypeFragmentInjector;

import settings.ProfileSettingsInjector;

import wishlist.WishlistInjector;

import cart.CartInjector;

import checkout.CheckoutInjector;
import checkout.CheckoutSummaryInjector;

import paymentselection.PaymentSelectionInjector;

import order.injection.CreateUpdateItemInjector;
import order.injection.ItemListInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

import insuranceclaim.CreateClaimAttachmentComponent;

import claimsubmit.SubmitClaimInjector;

import app.claim.detail.CreateClaimDetailsFragmentComponent;

import app.claimtype.InsuranceClaimFragmentInjector;

import bottomsheet.PrivacyPolicyFragmentInjector;


/**
 * Account interfaces such as ProfileActivityInjector and VerifyOtpActivityInjector are listed here
 * and not in ActivityComponent, so their methods come from this fragment-level component. To
 * inject a new screen, add its interface to this list. If an interface is removed, any code that
 * casts the component to it throws ClassCastException. Identical abstract signatures declared by
 * several interfaces merge into one obligation. The same name and parameters with incompatible
 * return types would stop this class from compiling.
 */
public abstract class FragmentComponent implements
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        CreateClaimAttachmentComponent,
        SubmitClaimInjector,
        CreateClaimDetailsFragmentComponent,
        InsuranceClaimFragmentInjector,
        PrivacyPolicyFragmentInjector,
        AccountSettingsActivityInjector,
        ChangePhoneActivityInjector,
        EditProfileActivityInjector,
        HelpActivityInjector,
        InjectableFragmentComponent,
        MemberActivityInjector,
        NotificationActivityInjector,
        ProfileActivityInjector,
        VerifyOtpActivityInjector,
        EmailVerifyInjector,
        ComponentInjector,
        BusinessTransactionHistoryInjector,
        FromMeOrderFragmentInjector,
        MyOrderFragmentInjector,
        OrderFragmentInjector,
        OrderListInjector,
        PersonalTransactionHistoryInjector,
        ShipmentWaitingPaymentInjector,
        SubscriptionWaitingPaymentInjector,
        ToMeOrderFragmentInjector,
        TransactionNewFragmentInjector,
        ConfirmOvoPaymentFragmentInjector,
        OrderConfirmFragmentInjector,
        OrderDeliveryFragmentInjector,
        OrderDetailsBulkFragmentInjector,
        OrderDetailsFragmentInjector,
        OrderInsuranceFragmentInjector,
        OrderNoteFragmentInjector,
        OrderPickupFragmentInjector,
        OrderSummaryFragmentInjector,
        OrderWeightFragmentInjector,
        PaymentMethodFragmentInjector,
        SelectLocationViaMapFragmentInjector,
        SenderRecipientDetailsFragmentInjector,
        ServiceTypeFragmentInjector,
        ProfileSettingsInjector,
        WishlistInjector,
        CartInjector,
        CheckoutInjector,
        CheckoutSummaryInjector,
        PaymentSelectionInjector,
        CreateUpdateItemInjector,
        ItemListInjector,
        ShippingAddressInjector,
        ShippingInjector,
        ShippingOptionInjector,
        ParcelInjector,
        ProductDetailInjector,
        ProductGalleryInjector,
        ProductReviewInjector,
        ShipmentInjector,
        ChatInjector,
        ChatRoomInjector,
        NewsBookmarkInjector,
        NewsReaderInjector,
        NewsSearchResultInjector,
        NewsSourceInjector,
        NewsTopicInjector,
        VoucherListFragmentInjector,
        PromoFragmentInjector,
        BankAccountFragmentInjector,
        CashoutFragmentInjector,
        RefundFragmentInjector,
        TransactionFragmentInjector,
        RewardFragmentInjector,
        SubscriptionFragmentInjector {


}
