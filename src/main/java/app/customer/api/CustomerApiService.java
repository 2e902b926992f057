package app.customer.api;

import id.evdabex.aca.interactor_common.uimodel.UserProfile;
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspend-style call: the caller passes a Continuation and the Object result is
 * either the value or a suspension marker, so callers must not cast it directly.
 */
public interface CustomerApiService {
    Object updatePaymentMethod(String typeId, String name, String accountNo, Continuation continuation);

    Object fetchAddressDetail(String addressId, Continuation continuation);

    Object verifyPin(String pin, String otpCode, Continuation continuation);

    Object fetchStatementItem(String itemId, Continuation continuation);

    Object fetchTransactionDetail(String txId, Continuation continuation);

    Object fetchVoucherDetail(String voucherId, Continuation continuation);

    Object fetchPromoDetail(String promoId, Continuation continuation);

    /**
     * pageIndex and limit are sent as given; no range is enforced here.
     */
    Object fetchCategoryListPaged(int pageIndex, int limit, Continuation continuation);

    Object fetchVoucherPage(int page, Continuation continuation);

    Object fetchAddressList(Continuation continuation);

    Object requestOtp(String phone, String type, Continuation continuation);

    Object fetchRewardPagedWithDate(int page, int limit, Continuation continuation);

    Object verifyOtp(String phone, String otpCode, String oldPhone, Continuation continuation);

    /**
     * amount travels as a String, so formatting and validation happen before this call.
     */
    Object createBankTransfer(String bankCode, String accountNo, String accountName, String amount, String note, String pin, Continuation continuation);

    Object submitRefundRequest(String txId, String body, Continuation continuation);

    Object fetchAccountSummary(Continuation continuation);

    Object submitRating(String txId, String body, Continuation continuation);

    /**
     * startDate and endDate are plain Strings; their format is set by the caller.
     */
    Object fetchTransactionHistory(int type, int page, int limit, String startDate, String endDate, Continuation continuation);

    Object fetchUserProfile(Continuation continuation);

    Object redeemVoucher(String voucherId, Continuation continuation);

    Object fetchPromoList(Continuation continuation);

    Object fetchSubscriptionInvoice(String subscriptionId, String billingCycleNo, String invoiceType, Continuation continuation);

    Object fetchCategoryList(Continuation continuation);

    Object redeemPromo(String promoId, Continuation continuation);

    Object fetchCategoryDetail(String categoryId, Continuation continuation);

    Object submitCashout(String body, Continuation continuation);

    Object fetchNotifications(Continuation continuation);

    /**
     * items is a raw List; element type is not checked here.
     */
    Object submitItemList(String id, List items, Continuation continuation);

    Object fetchBankList(String countryCode, Continuation continuation);

    Object updateUserProfile(UserProfile body, Continuation continuation);

    Object fetchWalletBalance(Continuation continuation);

    Object fetchPointsBalance(Continuation continuation);

    Object createCashout(String body, Continuation continuation);

    /**
     * Takes a raw List of items alongside the order fields.
     */
    Object placeSubscriptionOrder(String contentId, String body, String billingCycle, String scheduledDelivery, String addressId, List items, Continuation continuation);

    Object updateAddress(String shippingId, String addressId, String body, Continuation continuation);

    /**
     * quantity is a boxed Integer and may be null.
     */
    Object updateSubscriptionQuantity(String subscriptionId, Integer quantity, Continuation continuation);

    Object updateSubscriptionItems(String shippingId, String itemId, String body, Continuation continuation);

    Object fetchOvoPaymentStatus(Continuation continuation);

    Object checkAccountStatus(String role, String statusFilter, Continuation continuation);

    Object fetchCustomerSettings(Continuation continuation);

    Object fetchRefundReasons(Continuation continuation);

    Object disburseFunds(String bankCode, String accountNo, String accountName, String amount, String pin, Continuation continuation);

    Object fetchPaymentMethods(Continuation continuation);

    Object addBankAccount(String body, Continuation continuation);

    Object saveAddressFromOrder(AddressFromOrder address, Continuation continuation);

    Object fetchSavedBanks(Continuation continuation);

    Object checkVoucherEligibility(String body, String addressId, Continuation continuation);

    Object fetchRewardsSummary(Continuation continuation);

    Object fetchRecentActivity(String platform, Continuation continuation);

    Object resumeSubscriptionItem(String shippingId, String itemId, String body, Continuation continuation);

    Object fetchVoucherHistory(int page, String type, Continuation continuation);

    Object applyVoucher(String body, String addressId, Continuation continuation);

    Object fetchVoucherRedeemStatus(String keys, Continuation continuation);

    Object fetchRewardHistory(String type, String status, String startDate, String endDate, int page, int limit, Continuation continuation);

    Object fetchLoyaltyInfo(Continuation continuation);

    Object fetchOrderDetail(String txId, Continuation continuation);

    Object cancelOrder(String txId, Continuation continuation);

    Object fetchInvoice(String txId, Continuation continuation);

    Object createSubscription(String planId, String body, String duration, String startDate, Continuation continuation);

    Object fetchSubscriptionPlans(Continuation continuation);

    Object fetchActiveSubscriptions(Continuation continuation);

    Object fetchSubscriptionSettings(Continuation continuation);

    Object fetchPromoPage(int page, Continuation continuation);

    Object fetchRefundDetail(String txId, Continuation continuation);

    Object saveAddressDetail(AddressDetail address, Continuation continuation);

    /**
     * page is a String here while limit and startTime are ints, unlike the other paged calls.
     */
    Object fetchRecentTransactions(String page, int limit, int startTime, Continuation continuation);

    Object fetchVoucherCode(String voucherCode, Continuation continuation);

    Object fetchPromoCode(String promoCode, Continuation continuation);

    Object fetchSubscriptionPlan(String planId, String shipmentDate, Continuation continuation);
}
