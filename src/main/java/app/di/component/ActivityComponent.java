/*
 * Gathers the activity-level injection contract into one abstract class. It extends Hilt's
 * ActivityComponent, the default ViewModel factory entry point for activities, the entry point
 * that supplies fragment component builders, and many per-screen injector and component interfaces
 * for account, dialog, news, wallet, order, insurance and payment screens. The class body is
 * empty, so every method it offers comes from those interfaces and a concrete subclass must
 * implement them. Because they all sit on one type, a single activity-scoped object can inject any
 * listed screen once it is cast to the matching interface.
 */
package app.di.component;

import app.infodialog.AccountLinkedActivityComponent;
import app.infodialog.AccountLinkingActivityComponent;
import app.infodialog.AccountLinkingEntryActivityComponent;
import app.infodialog.AddEditAddressBookActivityComponent;
import app.infodialog.AddressBookTabRevampActivityComponent;
import app.infodialog.BenefitLoyaltyActivityComponent;
import app.infodialog.BusinessProfileActivityComponent;
import app.infodialog.ChangeLanguageActivityComponent;
import app.infodialog.ChangePasswordActivityComponent;
import app.infodialog.ContactUsActivityComponent;
import app.infodialog.ContactUsComplaintStatusActivityComponent;
import app.infodialog.ContactUsDetailActivityComponent;
import account.ContactUsFormActivityInjector;
import app.infodialog.DeleteAccountActivityComponent;
import app.infodialog.EcommerceConnectSuccessActivityComponent;
import app.infodialog.FaqActivityComponent;
import app.infodialog.FaqDetailActivityComponent;
import app.infodialog.ForgotPasswordInputPasswordNewActivityInjector;
import app.infodialog.ForgotPasswordInputPhoneNewActivityInjector;
import app.infodialog.ForgotPasswordLoggedInNewActivityInjector;
import app.infodialog.InviteFriendsActivityInjector;
import app.infodialog.InviteFriendsOldActivityInjector;
import app.infodialog.InviteFriendsTalonActivityInjector;
import app.infodialog.LinkEcommerceActivityInjector;
import app.infodialog.LoginNewActivityInjector;
import app.infodialog.LoginRegisterActivityInjector;
import app.infodialog.LoyaltyActivationStatusActivityInjector;
import app.infodialog.LoyaltyActivityInjector;
import account.PointsHistoryActivityComponent;
import app.infodialog.ReferralActivityComponent;
import account.ReferralCodeActivityInjector;
import app.infodialog.ReferralSuccessActivityComponent;
import app.infodialog.RegisterNewActivityComponent;
import app.infodialog.RegisterWithEmailActivityComponent;
import app.infodialog.SelectViaMapActivityComponent;
import account.TncActivityInjector;

import news.NewsArticleInjector;
import news.NewsCategoryInjector;
import news.NewsCommentInjector;
import news.NewsDetailInjector;
import news.NewsFilterInjector;
import news.NewsInjector;
import news.NewsPagerInjector;
import news.NewsSearchInjector;
import news.NewsShareInjector;

import app.wallet.injection.AllVouchersActivityInjector;
import app.wallet.injection.BankActivityInjector;
import app.wallet.injection.CashoutFormActivityInjector;
import app.wallet.injection.MyVouchersActivityInjector;
import app.wallet.injection.PromoDetailActivityInjector;
import app.wallet.injection.PromoListActivityInjector;
import app.wallet.injection.RecentTransactionActivityInjector;
import rewards.RefundActivityInjector;
import app.wallet.injection.RewardsActivityInjector;
import app.wallet.injection.SubscriptionActiveDetailActivityInjector;
import app.wallet.injection.SubscriptionActiveListActivityInjector;
import app.wallet.injection.SubscriptionContainerActivityInjector;
import app.wallet.injection.SubscriptionDetailActivityInjector;
import app.wallet.injection.SubscriptionOvoPaymentActivityInjector;
import app.wallet.injection.SubscriptionOvoWaitingPaymentActivityInjector;
import app.wallet.injection.SubscriptionPaymentMethodInjector;
import app.wallet.injection.VoucherDetailActivityInjector;

import app.ui.widget.NavContainerAware;

import app.inject.order.CheckTariffInjector;
import app.inject.order.CourierOnTheWayInjector;
import app.inject.order.DetailTrackingInjector;
import app.inject.order.DistrictActivityInjector;
import app.inject.order.EcommerceActivityInjector;
import app.inject.order.EcommerceSearchListInjector;
import app.inject.order.EcommerceSettingInjector;
import app.inject.order.OvoPaymentInjector;
import app.inject.order.SelectItemCategoryInjector;
import app.inject.order.SubscriptionHistoryDetailInjector;
import app.inject.order.SubscriptionWaitingDetailInjector;
import app.inject.order.TrackingActivityInjector;
import app.inject.order.TransactionHistoryInjector;
import app.inject.order.WaitingForPaymentInjector;

import ordering.OrderSheetInjector;

import insurance.injection.BankInsuranceInjector;
import order.injection.ContainerItemListInjector;
import items.ItemCardInjector;
import shop.PaymentInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.inject.customer.InsuranceClaimInjector;
import app.dialog2.DialogCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * To inject a new activity screen, append its interface to this implements list. If an interface
 * is removed, any code that casts the component to it throws ClassCastException. Java merges
 * identical abstract method signatures from several interfaces into one obligation. Methods with
 * the same name and parameters but incompatible return types would stop this class from compiling.
 * NavContainerAware and DialogCallback are listed next to the injectors, so this component also
 * carries whatever contract those two interfaces define.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent
        , NavContainerAware, InsuranceClaimInjector, DialogCallback, AccountLinkedActivityComponent
        , AccountLinkingActivityComponent, AccountLinkingEntryActivityComponent
        , AddEditAddressBookActivityComponent, AddressBookTabRevampActivityComponent, BenefitLoyaltyActivityComponent
        , BusinessProfileActivityComponent, ChangeLanguageActivityComponent, ChangePasswordActivityComponent, ContactUsActivityComponent
        , ContactUsComplaintStatusActivityComponent, ContactUsDetailActivityComponent, DeleteAccountActivityComponent
        , EcommerceConnectSuccessActivityComponent, FaqActivityComponent, FaqDetailActivityComponent
        , ForgotPasswordInputPasswordNewActivityInjector, ForgotPasswordInputPhoneNewActivityInjector
        , ForgotPasswordLoggedInNewActivityInjector, InviteFriendsActivityInjector, InviteFriendsOldActivityInjector
        , InviteFriendsTalonActivityInjector, LinkEcommerceActivityInjector, LoginNewActivityInjector
        , LoginRegisterActivityInjector, LoyaltyActivationStatusActivityInjector, LoyaltyActivityInjector
        , ContactUsFormActivityInjector, TncActivityInjector, ReferralCodeActivityInjector, PointsHistoryActivityComponent
        , ReferralActivityComponent, ReferralSuccessActivityComponent, RegisterNewActivityComponent
        , RegisterWithEmailActivityComponent, SelectViaMapActivityComponent, BankInsuranceInjector, CheckTariffInjector
        , CourierOnTheWayInjector, DetailTrackingInjector, DistrictActivityInjector, EcommerceActivityInjector
        , EcommerceSearchListInjector, EcommerceSettingInjector, OvoPaymentInjector, SelectItemCategoryInjector
        , SubscriptionHistoryDetailInjector, SubscriptionWaitingDetailInjector, TrackingActivityInjector, TransactionHistoryInjector
        , WaitingForPaymentInjector, OrderSheetInjector, ItemCardInjector, ContainerItemListInjector, PaymentInjector, NewsInjector
        , NewsDetailInjector, NewsPagerInjector, NewsSearchInjector, NewsFilterInjector, NewsCategoryInjector, NewsArticleInjector
        , NewsCommentInjector, NewsShareInjector, AllVouchersActivityInjector, BankActivityInjector, CashoutFormActivityInjector
        , MyVouchersActivityInjector, PromoDetailActivityInjector, PromoListActivityInjector, RecentTransactionActivityInjector
        , RefundActivityInjector, RewardsActivityInjector, SubscriptionActiveDetailActivityInjector
        , SubscriptionActiveListActivityInjector, SubscriptionOvoPaymentActivityInjector, SubscriptionContainerActivityInjector
        , SubscriptionDetailActivityInjector, SubscriptionOvoWaitingPaymentActivityInjector, SubscriptionPaymentMethodInjector, VoucherDetailActivityInjector {
}
