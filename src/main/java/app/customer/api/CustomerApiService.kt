/*
 * Declares suspend calls whose arguments pass through unchanged, with no shared state and no
 * required call order, so validation and formatting are the caller's job. Most results come
 * wrapped in Resource, which lets a caller tell success from failure before reading the value. A
 * few instead return a bare value, a nullable value, a list or Unit, and those carry no such
 * state. Several type arguments are nullable, so even a successful Resource may hold null. The
 * names submitRefundRequest and submitCashout each have two overloads, and the compiler picks one
 * from the count and types of the arguments.
 */
package app.customer.api

import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.BankListData
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import id.evdabex.aca.interactor_customer.uimodel.IntroductionConfig
import id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce
import id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward
import id.evdabex.aca.interactor_customer.uimodel.OtpEcommerceConnect
import id.evdabex.aca.interactor_customer.uimodel.OtpSms
import id.evdabex.aca.interactor_customer.uimodel.PlaceAddress
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import id.evdabex.aca.interactor_customer.uimodel.ReferralRewardData
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import id.evdabex.aca.interactor_customer.uimodel.TierBenefit
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import id.evdabex.aca.network.model.customer.EmailVerification

import app.result.Resource

/**
 * Each method is a suspend-style call: the caller passes a Continuation and the Object result is
 * either the value or a suspension marker, so callers must not cast it directly.
 */
interface CustomerApiService {
    /**
     * Takes no arguments; read the AccountLinked value only after the Resource shows success.
     */
    suspend fun fetchCashoutInfo(): Resource<AccountLinked>

    /**
     * All three arguments are Strings in the order type id, name, account number, so the compiler
     * cannot catch two of them swapped.
     */
    suspend fun updatePaymentMethod(typeId: String, name: String, accountNo: String): Resource<String>

    /**
     * Returns the AddressDetail itself, not a Resource, so null is the only sign that no detail
     * came back, and callers must check it before use.
     */
    suspend fun fetchAddressDetail(addressId: String): AddressDetail?

    suspend fun verifyPin(pin: String, otpCode: String): Resource<Any>

    suspend fun fetchStatementItem(itemId: String): Resource<LinkingEcommerce>

    suspend fun fetchTransactionDetail(txId: String): Resource<Any>

    suspend fun fetchVoucherDetail(voucherId: String): Resource<Any>

    suspend fun fetchPromoDetail(promoId: String): Resource<EmailVerification>

    /**
     * pageIndex and limit are sent as given; no range is enforced here.
     */
    suspend fun fetchCategoryListPaged(pageIndex: Int, limit: Int): Resource<Any>

    /**
     * Like fetchAddressDetail, the result is a nullable AddressDetail with no Resource around it,
     * here chosen by an Int page.
     */
    suspend fun fetchVoucherPage(page: Int): AddressDetail?

    suspend fun fetchAddressList(): Resource<PrivacyPolicy?>

    /**
     * The ExistEmailPhone type argument is nullable, so a successful Resource may still hold null.
     */
    suspend fun requestOtp(phone: String, type: String): Resource<ExistEmailPhone?>

    /**
     * page and limit go through unchecked; the history arrives as a list inside Resource and may
     * be empty.
     */
    suspend fun fetchRewardPagedWithDate(page: Int, limit: Int): Resource<List<PoinajaHistory>>

    /**
     * Phone, OTP code and old phone share one type, so only the caller keeps their order right.
     */
    suspend fun verifyOtp(phone: String, otpCode: String, oldPhone: String): Resource<TokenStatus>

    /** The e-mail verified for this phone (null e-mail when there is none). */
    suspend fun checkEmailVerifiedByPhone(phone: String): Resource<id.evdabex.aca.interactor_customer.uimodel.EmailVerifiedByPhone>

    /**
     * amount travels as a String, so formatting and validation happen before this call.
     */
    suspend fun createBankTransfer(bankCode: String, accountNo: String, accountName: String, amount: String, note: String, pin: String): Resource<Boolean>

    /**
     * Two-String form of submitRefundRequest; the later overload takes three nullable Strings and
     * returns a Pair, and a call reaches this one only with two non-null arguments.
     */
    suspend fun submitRefundRequest(txId: String, body: String): Resource<Boolean>

    suspend fun fetchAccountSummary(): Resource<IntroductionConfig>

    /**
     * Same (txId, body) shape as the two-argument submitRefundRequest, but the success value is an
     * untyped Any.
     */
    suspend fun submitRating(txId: String, body: String): Resource<Any>

    /**
     * startDate and endDate are plain Strings; their format is set by the caller.
     */
    suspend fun fetchTransactionHistory(type: Int, page: Int, limit: Int, startDate: String, endDate: String): Resource<List<AddressCard>>

    /**
     * Returns a plain String with no Resource state, so the return type gives the caller no way to
     * tell a failure from a value.
     */
    suspend fun fetchUserProfile(): String

    suspend fun getContactUsQuestions(): Resource<List<id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion>>

    suspend fun getFaqs(): Resource<List<id.evdabex.aca.interactor_customer.uimodel.Faq>>

    suspend fun getContactUsTickets(page: Int, size: Int): Resource<List<id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail>>

    suspend fun redeemVoucher(voucherId: String): Resource<Any>

    suspend fun fetchPromoList(): Resource<Any>

    suspend fun fetchSubscriptionInvoice(subscriptionId: String, billingCycleNo: String, invoiceType: String): Resource<Any>

    suspend fun fetchCategoryList(): Resource<String>

    suspend fun redeemPromo(promoId: String): Resource<DistrictSuggestion?>

    suspend fun fetchCategoryDetail(categoryId: String): Resource<Any>

    /**
     * One-String form of submitCashout; the three-String overload answers with a Pair, and a
     * single-argument call always resolves to this one.
     */
    suspend fun submitCashout(body: String): Resource<Boolean>

    // The addresses sent from (0) or to (1) before.
    suspend fun fetchAddressHistory(addressType: Int): Resource<List<id.evdabex.aca.interactor_customer.uimodel.HistoryAddress>>

    // The recent addresses sent from (0) or to (1) (CustomerByIdAdapter, the create-order location sheet's list).
    suspend fun fetchSubscriptionHistory(addressFor: Int): Resource<List<id.evdabex.aca.interactor_customer.uimodel.RecentAddress>>

    suspend fun fetchNotifications(): Resource<Any>

    /**
     * items is a raw List; element type is not checked here.
     */
    suspend fun submitItemList(id: String, items: List<Any?>): Resource<Any>

    /**
     * countryCode is passed on as given; the bank data comes back as Any, so callers cast it
     * themselves.
     */
    suspend fun fetchBankList(countryCode: String): Resource<Any>

    /**
     * Takes the whole UserProfile object rather than separate fields, and answers with SaveAcc.
     */
    suspend fun updateUserProfile(body: UserProfile): Resource<SaveAcc>

    /**
     * The LinkedEcommerce values come as a list inside Resource; an empty list is still a
     * successful answer.
     */
    suspend fun fetchWalletBalance(): Resource<List<LinkedEcommerce>>

    suspend fun fetchPointsBalance(): Resource<Any>

    suspend fun createCashout(body: String): Resource<Any>

    /**
     * Takes a raw List of items alongside the order fields.
     */
    suspend fun placeSubscriptionOrder(contentId: String, body: String, billingCycle: String, scheduledDelivery: String, addressId: String, items: List<Any?>): Resource<Any>

    /**
     * shippingId must be non-null, while addressId and body may be null and are passed on as
     * given.
     */
    suspend fun updateAddress(shippingId: String, addressId: String?, body: String?): Resource<AddressMap>

    /**
     * quantity is a boxed Integer and may be null.
     */
    suspend fun updateSubscriptionQuantity(subscriptionId: String, quantity: Int?): Resource<PlaceAddress>

    suspend fun updateSubscriptionItems(shippingId: String, itemId: String, body: String): Resource<Any>

    /**
     * Returns Unit, so only the completion of the suspend call is observable; no status value
     * reaches the caller.
     */
    suspend fun fetchOvoPaymentStatus(): Unit

    suspend fun checkAccountStatus(role: String, statusFilter: String): Resource<EmailVerification>

    suspend fun fetchCustomerSettings(): Resource<Any>

    suspend fun fetchRefundReasons(): Resource<List<Ecommerce>>

    /**
     * Same argument order as createBankTransfer without the note: bank code, account number,
     * account name, amount, pin. Success is just the Boolean in the Resource.
     */
    suspend fun disburseFunds(bankCode: String, accountNo: String, accountName: String, amount: String, pin: String): Resource<Boolean>

    suspend fun fetchPaymentMethods(): Resource<Any>

    suspend fun addBankAccount(body: String): Resource<Any>

    /**
     * Turns an AddressFromOrder into an AddressDetail result, whereas saveAddressDetail takes an
     * AddressDetail and answers with a String.
     */
    suspend fun saveAddressFromOrder(address: AddressFromOrder): Resource<AddressDetail>

    suspend fun fetchSavedBanks(): Resource<PrivacyPolicy>

    suspend fun checkVoucherEligibility(body: String, addressId: String): Resource<OtpSms>

    suspend fun fetchRewardsSummary(): Resource<List<BankListData>>

    suspend fun fetchRecentActivity(platform: String): Resource<List<LoyaltyTierReward>>

    suspend fun resumeSubscriptionItem(shippingId: String, itemId: String, body: String): Resource<Any>

    suspend fun fetchVoucherHistory(page: Int, type: String): Resource<Any>

    /**
     * Same two-String signature as checkVoucherEligibility, body then addressId, so only the
     * method called decides whether OtpEcommerceConnect or OtpSms comes back.
     */
    suspend fun applyVoucher(body: String, addressId: String): Resource<OtpEcommerceConnect>

    /**
     * keys is a single String; the ReferralData inside may be null even on success.
     */
    suspend fun fetchVoucherRedeemStatus(keys: String): Resource<ReferralData?>

    /**
     * Four Strings then two Ints; the date Strings use whatever format the caller picks.
     */
    suspend fun fetchRewardHistory(type: String, status: String, startDate: String, endDate: String, page: Int, limit: Int): Resource<Any>

    suspend fun fetchLoyaltyInfo(): Resource<EvdabexProStatus>

    /**
     * Returns a bare List<String>, so no Resource state is available and an empty list is the only
     * empty answer a caller can see.
     */
    suspend fun fetchOrderDetail(txId: String): List<String>

    suspend fun cancelOrder(txId: String): Resource<Any>

    suspend fun fetchInvoice(txId: String): Resource<Any>

    suspend fun createSubscription(planId: String, body: String, duration: String, startDate: String): Resource<Any>

    suspend fun fetchSubscriptionPlans(): Resource<Any>

    suspend fun fetchActiveSubscriptions(): Resource<Any>

    suspend fun fetchSubscriptionSettings(): Resource<Any>

    suspend fun fetchPromoPage(page: Int): Resource<Any>

    suspend fun fetchRefundDetail(txId: String): Resource<Any>

    suspend fun saveAddressDetail(address: AddressDetail): Resource<String>

    /**
     * page is a String here while limit and startTime are ints, unlike the other paged calls.
     */
    suspend fun fetchRecentTransactions(page: String, limit: Int, startTime: Int): Resource<ReferralRewardData>

    suspend fun fetchVoucherCode(voucherCode: String): Resource<List<TierBenefit>>

    suspend fun fetchPromoCode(promoCode: String): Resource<Any>

    /**
     * The PrivacyPolicy type argument is nullable, so success may carry null.
     */
    suspend fun fetchSubscriptionPlan(planId: String, shipmentDate: String): Resource<PrivacyPolicy?>

    suspend fun resetPassword(phone: String, password: String, token: String): Resource<Any>

    /**
     * id may be null and is passed on unchanged; success carries Unit, so only the Resource state
     * matters.
     */
    suspend fun deleteAddress(id: String?): Resource<Unit>

    // Sender coverage: whether the district covers the location, with the response status.
    suspend fun submitRefundRequest(districtCode: String?, geoloc: String?, postcodeDistrict: String?): Resource<Pair<Boolean, Int?>>

    // Recipient coverage from the sender's district (districtCode) to the recipient's (postcode), with the response status.
    suspend fun submitCashout(districtCode: String?, postcode: String?, postcodeDistrict: String?): Resource<Pair<Boolean, Int?>>

    // Insurance claims: the claim types, the customer's claims in a date range, and filing one.
    suspend fun fetchClaimTypes(): Resource<List<id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption>>

    /**
     * Any of the four filters may be null; page and size are plain Ints with no range check here.
     */
    suspend fun fetchInsuranceClaims(startDate: String?, endDate: String?, keyword: String?, claimType: String?, page: Int, size: Int): Resource<List<id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail>>

    /**
     * fields maps String keys to String values, so each key appears once, while files is a list of
     * (String, File) pairs that can repeat a key. The signature allows both to be empty.
     */
    suspend fun submitInsuranceClaim(fields: Map<String, String>, files: List<Pair<String, java.io.File>>): Resource<Any>

    // Loyalty, referral and account deletion.
    suspend fun updateLoyaltyActivation(): Resource<Boolean>

    suspend fun fetchAllTiers(): Resource<List<id.evdabex.aca.interactor_customer.uimodel.AllTier>>

    suspend fun fetchReferralClaimNotice(): Resource<id.evdabex.aca.interactor_customer.uimodel.NotifyClaim>

    /**
     * Arguments run password, reason code, reason name; the Any? payload means a successful result
     * may hold null.
     */
    suspend fun deleteAccount(password: String, reasonCode: String, reasonName: String): Resource<Any?>

    /**
     * Takes the awbNumber String alone and answers with a ValidateClaimState inside Resource.
     */
    suspend fun validateClaim(awbNumber: String): Resource<id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState>
}
