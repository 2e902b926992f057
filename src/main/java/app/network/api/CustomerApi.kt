/*
 * Describes, as a Retrofit service interface, the customer HTTP endpoints: registration and OTP,
 * account and address settings, e-commerce linking, loyalty and referral, privacy consent, point
 * history, contact-us, insurance claims and place search. Most calls send a loosely typed map that
 * the configured converter serializes as the body, plus a per-call header map the caller builds,
 * so field names and value types are checked only by the server. Each function suspends and
 * declares a body return type, so Retrofit throws HttpException on a non-2xx status instead of
 * returning a RemoteResponse. Some calls take no header map and carry only headers the underlying
 * client adds.
 */
package app.network.api

import okhttp3.RequestBody

import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.customer.AccountLinkedRemote
import id.evdabex.aca.network.model.customer.ActiveLoyaltyRemote
import id.evdabex.aca.network.model.customer.AddressMapRemote
import id.evdabex.aca.network.model.customer.AddressRemote
import id.evdabex.aca.network.model.customer.AllTierListRemote
import id.evdabex.aca.network.model.customer.EvdabexProStatusRemote
import id.evdabex.aca.network.model.customer.BankListRemote
import id.evdabex.aca.network.model.customer.BusinessProfileRemote
import id.evdabex.aca.network.model.customer.ClaimTypeRemote
import id.evdabex.aca.network.model.customer.ContactUsQuestionRemote
import id.evdabex.aca.network.model.customer.ContactUsTicketDetailRemote
import id.evdabex.aca.network.model.customer.CoverageAreaRemote
import id.evdabex.aca.network.model.customer.CurrentTierRemote
import id.evdabex.aca.network.model.customer.DeleteAccountReasonRemote
import id.evdabex.aca.network.model.customer.DistrictSuggestionRemote
import id.evdabex.aca.network.model.customer.EcommerceRemote
import id.evdabex.aca.network.model.customer.EmailVerification
import id.evdabex.aca.network.model.customer.EmailVerifiedByPhoneRemote
import id.evdabex.aca.network.model.customer.ExistEmailPhoneRemote
import id.evdabex.aca.network.model.customer.FaqRemote
import id.evdabex.aca.network.model.customer.HistoryAddressRemote
import id.evdabex.aca.network.model.customer.InsuranceClaimDetailRemote
import id.evdabex.aca.network.model.customer.InsuranceValidateClaimRemote
import id.evdabex.aca.network.model.customer.IntroductionConfigRemote
import id.evdabex.aca.network.model.customer.LinkedEcommerceRemote
import id.evdabex.aca.network.model.customer.LinkingEcommerceRemote
import id.evdabex.aca.network.model.customer.LoyaltyActivationStatusRemote
import id.evdabex.aca.network.model.customer.LoyaltyTierRewardRemote
import id.evdabex.aca.network.model.customer.NotifyClaimRemote
import id.evdabex.aca.network.model.customer.Otp
import id.evdabex.aca.network.model.customer.OtpEcommerceConnectRemote
import id.evdabex.aca.network.model.customer.OtpEmailRegisterRemote
import id.evdabex.aca.network.model.customer.OtpSmsRemote
import id.evdabex.aca.network.model.customer.PlaceAddressRemote
import id.evdabex.aca.network.model.customer.PrivacyPolicyRemote
import id.evdabex.aca.network.model.customer.PromoSuggestionRemote
import id.evdabex.aca.network.model.customer.QuestLoyaltyRemote
import id.evdabex.aca.network.model.customer.RecentAddressRemote
import id.evdabex.aca.network.model.customer.ReferralDataRemote
import id.evdabex.aca.network.model.customer.ReferralRewardClaimRemote
import id.evdabex.aca.network.model.customer.ReferralRewardDataRemote
import id.evdabex.aca.network.model.customer.SaveAccRemote
import id.evdabex.aca.network.model.customer.TierBenefitRemote
import id.evdabex.aca.network.model.wallet.PoinAjaTransactionRemote

import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin emits Map<String, Any> parameters as Map<String, ? extends Object> in
 * bytecode, because Any is not final. Retrofit rejects parameter types containing wildcards when
 * it builds the service, so the annotation keeps every such map invariant.
 */
@JvmSuppressWildcards
interface CustomerApi {

    /**
     * A header map may not hold a null key or value: Retrofit throws IllegalArgumentException when
     * it builds the request. This applies to every reqHeader or reqHeaders parameter in this
     * interface.
     */
    @POST("customer/account/updateCust/v4")
    suspend fun updateCustomerAccount(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<SaveAccRemote>

    /**
     * Map<String, Any?> lets callers put null values in the body; the configured converter, not
     * this interface, decides whether those entries are written or dropped. The
     * RemoteResponse<Any> payload is untyped, so callers get whatever the converter produces for
     * untyped data.
     */
    @POST("customer/register/new")
    suspend fun registerNewCustomer(
        @Body reqBody: Map<String, Any?>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @POST("customer/register/withEmail")
    suspend fun registerWithEmail(
        @Body reqBody: Map<String, Any?>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @POST("customer/register/requestOtp")
    suspend fun requestSmsOtp(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<OtpSmsRemote>

    /**
     * This call and verifyEmailOtp take no header map, unlike the SMS OTP calls, so only headers
     * added by the client itself go with them. Their bodies allow null string values.
     */
    @POST("customer/register/requestEmailOtp")
    suspend fun requestEmailOtp(
        @Body reqBody: Map<String, String?>,
    ): RemoteResponse<OtpEmailRegisterRemote>

    @POST("customer/register/verifyOtp")
    suspend fun verifyRegisterOtp(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Otp>

    @POST("customer/register/verifyEmailOtp")
    suspend fun verifyEmailOtp(
        @Body reqBody: Map<String, String?>,
    ): RemoteResponse<Otp>

    @POST("customer/register/email/verify/otp")
    suspend fun verifyEmailRegisterOtp(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * Returns the same EmailVerification type as getEmailStatus, so both results can be handled by
     * one code path.
     */
    @POST("customer/account/verification/email/otp")
    suspend fun verifyEmailVerificationOtp(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<EmailVerification>

    /**
     * The body is Map<String, Int>, so every value must be an integer; a string identifier will
     * not compile here.
     */
    @POST("customer/account/email/status")
    suspend fun getEmailStatus(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<EmailVerification>

    @POST("customer/account/logout")
    suspend fun logout(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @POST("customer/account/deleteCust")
    suspend fun deleteCustomerAccount(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * No query parameters are declared, so any paging values for this pagination endpoint must be
     * put in the body map.
     */
    @POST("customer/setting/address/list/pagination")
    suspend fun getAddressList(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<AddressRemote>>

    /**
     * Both address-writing calls return a single AddressRemote rather than a list, as does
     * createAddressFromOrder.
     */
    @POST("customer/setting/address/create")
    suspend fun createAddress(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<AddressRemote>

    @POST("customer/setting/address/update")
    suspend fun updateAddress(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<AddressRemote>

    @POST("customer/setting/address/createFromOrder")
    suspend fun createAddressFromOrder(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<AddressRemote>

    /**
     * This call and deleteAddress declare an untyped payload, so callers get no typed address data
     * back.
     */
    @POST("customer/setting/address/setMainAddress")
    suspend fun setMainAddress(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @POST("customer/setting/address/delete")
    suspend fun deleteAddress(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * Resending returns OtpEcommerceConnectRemote. Verification uses two separate paths under
     * custCommerceConnect, verifyOtpEcommConn and verifyOtp, and both return untyped data.
     */
    @POST("customer/custCommerceConnect/resendOtp")
    suspend fun resendEcommerceOtp(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<OtpEcommerceConnectRemote>

    @POST("customer/custCommerceConnect/verifyOtpEcommConn")
    suspend fun verifyEcommerceConnectOtp(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * The path starts with the promo prefix but is declared here, so it resolves against the base
     * URL of whichever Retrofit instance creates CustomerApi.
     */
    @POST("promo/partner/coupon/quest/generate")
    suspend fun generateQuestCoupon(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * These three registration checks, like the referral checks and forgotPassword, send no
     * caller-built headers.
     */
    @POST("customer/register/checkExist")
    suspend fun checkRegisterExist(
        @Body reqBody: Map<String, String>
    ): RemoteResponse<Any>

    @POST("customer/register/checkExistEmailAndPhone")
    suspend fun checkExistEmailAndPhone(
        @Body reqBody: Map<String, String>
    ): RemoteResponse<ExistEmailPhoneRemote>

    @POST("customer/register/checkVerifiedEmailByPhone/v2")
    suspend fun checkEmailVerifiedByPhone(
        @Body reqBody: Map<String, String>
    ): RemoteResponse<EmailVerifiedByPhoneRemote>

    @POST("customer/custCommerceConnect/linkingEcommerceConnect")
    suspend fun linkEcommerceConnect(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<LinkingEcommerceRemote>

    /**
     * Unlike the other linking calls, the body holds only integers. This call and both unlink
     * calls declare a String payload.
     */
    @POST("customer/custCommerceConnect/accountLinking")
    suspend fun linkAccount(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<String>

    @POST("customer/custCommerceConnect/unlinkEcommerceConnect")
    suspend fun unlinkEcommerceConnect(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<String>

    @POST("customer/custCommerceConnect/unlinkAccount")
    suspend fun unlinkAccount(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<String>

    @POST("customer/custCommerceConnect/verifyOtp")
    suspend fun verifyEcommerceOtp(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @POST("loyalty/quest/list")
    suspend fun getQuestList(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<QuestLoyaltyRemote>>

    @POST("loyalty/quest/reward/status")
    suspend fun getQuestRewardStatus(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<LoyaltyTierRewardRemote>>

    /**
     * The get and update activation calls share one path prefix and return the same
     * LoyaltyActivationStatusRemote type.
     */
    @POST("customer/loyalty/get/activation")
    suspend fun getLoyaltyActivationStatus(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<LoyaltyActivationStatusRemote>

    @POST("customer/loyalty/update/activation")
    suspend fun updateLoyaltyActivation(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<LoyaltyActivationStatusRemote>

    @POST("loyalty/partner/getActive")
    suspend fun getActiveLoyalty(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<ActiveLoyaltyRemote>

    @POST("loyalty/partner/current/tiering")
    suspend fun getCurrentTier(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<CurrentTierRemote>

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to any path segment of the base URL. tierCode is required and is always sent.
     */
    @GET("/loyalty/tiering/get/category/detail")
    suspend fun getTierCategoryDetail(
        @HeaderMap reqHeader: Map<String, String>,
        @Query("tierCode") tierCode: String
    ): RemoteResponse<List<TierBenefitRemote>>

    /**
     * A plain GET with no body or query; only the header map varies per call.
     */
    @GET("loyalty/partner/getAll/tiering")
    suspend fun getAllTiers(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<AllTierListRemote>>

    @POST("customer/referral/new/check")
    suspend fun checkReferral(
        @Body reqBody: Map<String, String>
    ): RemoteResponse<ReferralDataRemote>

    @POST("customer/referral/partner/check")
    suspend fun checkPartnerReferral(
        @Body reqBody: Map<String, String>
    ): RemoteResponse<ReferralDataRemote>

    /**
     * page is sent under the query key page and size under limit, while the body map goes in the
     * POST body of the same request.
     */
    @POST("customer/referral/new/list")
    suspend fun getReferralRewardList(
        @Query("page") page: Int,
        @Query("limit") size: Int,
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<ReferralRewardDataRemote>

    /**
     * The body is integer-only, like linkAccount and getEmailStatus.
     */
    @POST("customer/referral/new/notif/claim")
    suspend fun notifyReferralClaim(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<NotifyClaimRemote>

    /**
     * The path is under promo/voucher, but the result is typed as ReferralRewardClaimRemote.
     */
    @POST("promo/voucher/new/update/status/voucherDetail")
    suspend fun updateVoucherStatus(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<ReferralRewardClaimRemote>

    /**
     * This and the next two calls build the whole query from a map. Retrofit throws on a null key
     * or value and URL-encodes the entries, because encoded is not set.
     */
    @GET("order/coverage")
    suspend fun getCoverageArea(
        @QueryMap reqQuery: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<CoverageAreaRemote>

    @GET("order/coverageRecipient")
    suspend fun getCoverageRecipient(
        @QueryMap reqQuery: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<CoverageAreaRemote>

    @GET("order/districtSuggestion")
    suspend fun getDistrictSuggestion(
        @QueryMap reqQuery: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<DistrictSuggestionRemote>

    /**
     * Values are Any, so Retrofit turns each one into a query string through the converter's
     * string conversion, which falls back to toString.
     */
    @GET("customer/recent/address/list")
    suspend fun getRecentAddresses(
        @QueryMap reqParam: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<RecentAddressRemote>>

    /**
     * All three query parameters are non-null, so every request carries customerId, addressType
     * and query. search goes out under the key query, and an empty string still adds query= to the
     * URL.
     */
    @GET("customer/address/history")
    suspend fun getAddressHistory(
        @Query("customerId") customerId: Int,
        @Query("addressType") addressType: Int,
        @Query("query") search: String,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<HistoryAddressRemote>>

    @POST("resource/account/changePassword")
    suspend fun changePassword(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * Sends no caller-built headers and returns untyped data; the body map holds every input.
     */
    @POST("resource/password/forgotPassword")
    suspend fun forgotPassword(
        @Body reqBody: Map<String, String>
    ): RemoteResponse<Any>

    /* privacy */

    @GET("customer/privacy/latestDocumentGeneral")
    suspend fun getLatestGeneralPrivacyDocument(
        @Query("docType") docType: String
    ): RemoteResponse<PrivacyPolicyRemote>

    @GET("customer/privacy/latestDocument")
    suspend fun getLatestPrivacyDocument(
        @HeaderMap reqHeader: Map<String, String>,
        @Query("phone") phone: String?,
        @Query("sysSource") sysSource: String,
        @Query("docType") docType: String,
        @Query("extInfo") extInfo: String
    ): RemoteResponse<PrivacyPolicyRemote>

    /**
     * The header map comes before the body here; Retrofit binds parameters by annotation, so
     * parameter order has no effect on the request.
     */
    @POST("customer/privacy/submitConsent")
    suspend fun submitPrivacyConsent(
        @HeaderMap reqHeader: Map<String, String>,
        @Body reqBody: Map<String, Any>
    ): RemoteResponse<Any>

    /** tag : poin-ja api */
    @POST("wallet/pointHistory")
    suspend fun getPointHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<PoinAjaTransactionRemote>>

    /**
     * Same shape as getPointHistory, but the page size goes under the query key size instead of
     * limit, so the two are not interchangeable at the call site.
     */
    @POST("wallet/pointHistory/talon")
    suspend fun getTalonPointHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<PoinAjaTransactionRemote>>

    /* contact us */

    @GET("common/contactus/context/question/getlist")
    suspend fun getContactUsQuestions(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<ContactUsQuestionRemote>>

    /**
     * contact is sent as a URL query parameter while the other fields go in the body of the same
     * POST.
     */
    @POST("common/partner/contactus/submit")
    suspend fun submitContactUs(
        @Query("contact") contact: String,
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * The parameter named page is sent unchanged under the key offset, and size under limit; no
     * page-to-offset arithmetic is done here.
     */
    @GET("common/contactus/new/getlist")
    suspend fun getContactUsTickets(
        @Query("phoneNo") phoneNo: String,
        @Query("offset") page: Int,
        @Query("limit") size: Int,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<ContactUsTicketDetailRemote>>

    /**
     * This call and getClaimTypes are plain GETs that return lookup lists and take only headers.
     */
    @GET("common/insurance/getAllBankList")
    suspend fun getAllBankList(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<BankListRemote>>

    @GET("common/insurance/getClaimType")
    suspend fun getClaimTypes(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<ClaimTypeRemote>>

    @POST("common/insurance/submitInsuranceClaim")
    suspend fun submitInsuranceClaim(
        @Body reqBody: RequestBody,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * v2 endpoint; the body is strings only and the result is InsuranceValidateClaimRemote.
     */
    @POST("common/insurance/v2/validateClaim")
    suspend fun validateInsuranceClaim(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<InsuranceValidateClaimRemote>

    /**
     * Paging goes in the query as page and size, and the filter fields go in the body map.
     */
    @POST("common/insurance/v2/listClaimDetails")
    suspend fun listInsuranceClaimDetails(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<InsuranceClaimDetailRemote>>

    /**
     * Public FAQ call with no headers; only the lang query selects the content.
     */
    @GET("common/public/faq")
    suspend fun getFaq(
        @Query("lang") lang: String
    ): RemoteResponse<FaqRemote>

    /* introduction screen */

    @GET("customer/account/introduction/list")
    suspend fun getAccountIntroductionList(
        @HeaderMap reqHeader: Map<String, String>,
        @Query("customerId") customerId: Int,
    ): RemoteResponse<IntroductionConfigRemote>

    /**
     * Pairs with getAccountIntroductionList, which reads by customerId in the query, while this
     * update sends its fields in a string body.
     */
    @POST("customer/account/introduction/update")
    suspend fun updateAccountIntroduction(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /* other */

    @GET("customer/commerceConnect")
    suspend fun getEcommerceConnections(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<EcommerceRemote>>

    /**
     * This call and getLinkedEcommerceConnections take customerId as an Int query parameter, so it
     * is always present.
     */
    @GET("customer/custCommerceConnect/getAccountLinking")
    suspend fun getAccountLinking(
        @Query("customerId") customerId: Int,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<AccountLinkedRemote>

    @GET("customer/custCommerceConnect/getLinkingEcommerceConnect")
    suspend fun getLinkedEcommerceConnections(
        @Query("customerId") customerId: Int,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<LinkedEcommerceRemote>>

    /**
     * Another promo path declared in this interface; the body is Map<String, Any>, so values of
     * mixed types are allowed.
     */
    @POST("promo/partner/coupon/suggestion")
    suspend fun getPromoSuggestion(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<PromoSuggestionRemote>

    /**
     * addressType is nullable; a null value leaves the key out of the URL, while keyword is always
     * sent.
     */
    @GET("place/new/search/address")
    suspend fun searchPlaceAddress(
        @Query("keyword") keyword: String,
        @Query("addressType") addressType: Int?,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<PlaceAddressRemote>

    /**
     * sessionToken is nullable; when null, the request carries only placeId as a query parameter.
     */
    @GET("place/new/search/address/detail")
    suspend fun getPlaceAddressDetail(
        @Query("placeId") placeId: String,
        @Query("sessionToken") sessionToken: String?,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<AddressMapRemote>

    /**
     * A plain GET that returns the list of deletion reasons and takes only headers.
     */
    @GET("customer/reason/deleted/getAll")
    suspend fun getDeleteAccountReasons(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<DeleteAccountReasonRemote>>

    /**
     * Both anterajapro calls are POSTs with string bodies, but they return different result types.
     */
    @POST("customer/anterajapro/account")
    suspend fun getBusinessProfile(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<BusinessProfileRemote>

    /**
     * The leading slash resolves this path from the host root rather than under any base URL path.
     * Header map and body are declared in the reverse order of getBusinessProfile, which does not
     * change the request.
     */
    @POST("/customer/anterajapro/status")
    suspend fun getBusinessProfileStatus(
        @HeaderMap reqHeader: Map<String, String>,
        @Body reqBody: Map<String, String>
    ): RemoteResponse<EvdabexProStatusRemote>

}
