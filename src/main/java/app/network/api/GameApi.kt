/*
 * Declares the Retrofit HTTP contract for the promo, partner coupon, wallet, voucher and
 * subscription endpoints; Retrofit builds the implementation, so each method is exactly one
 * request, and changing an annotation changes what goes over the wire. Every method is a suspend
 * function returning a RemoteResponse that wraps the decoded payload, so callers must run inside a
 * coroutine. Paths have no leading slash, so they resolve relative to the base URL of the Retrofit
 * instance that creates the proxy. Most methods take a header map per call, while
 * listRecommendedVouchers and listHotDealVouchers take none.
 */
package app.network.api

import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.wallet.BankRemote
import id.evdabex.aca.network.model.wallet.BannerDetailPromoRemote
import id.evdabex.aca.network.model.wallet.CashoutHistoryRemote
import id.evdabex.aca.network.model.wallet.CategoricalVoucherRemote
import id.evdabex.aca.network.model.wallet.PoinAjaTransactionRemote
import id.evdabex.aca.network.model.wallet.PostPaymentSubscriptionRemote
import id.evdabex.aca.network.model.wallet.PromoListRemote
import id.evdabex.aca.network.model.wallet.RedeemPromoRemote
import id.evdabex.aca.network.model.wallet.SaldoPoinRemote
import id.evdabex.aca.network.model.wallet.SubscriptionActiveDetailRemote
import id.evdabex.aca.network.model.wallet.SubscriptionActiveListRemote
import id.evdabex.aca.network.model.wallet.SubscriptionDetailRemote
import id.evdabex.aca.network.model.wallet.SubscriptionRemote
import id.evdabex.aca.network.model.wallet.SubscriptionWalletListRemote
import id.evdabex.aca.network.model.wallet.TargetedPromoRemote
import id.evdabex.aca.network.model.wallet.TargetedPromoRequest
import id.evdabex.aca.network.model.wallet.TransactionRemote
import id.evdabex.aca.network.model.wallet.VoucherCategoryRemote
import id.evdabex.aca.network.model.wallet.VoucherDetailRemote
import id.evdabex.aca.network.model.wallet.VoucherInfoRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Without this annotation Kotlin would compile parameter types such as Map<String, Any> to
 * wildcard generics in the JVM signature, and Retrofit rejects parameter types containing
 * wildcards when it builds the service.
 */
@JvmSuppressWildcards
interface GameApi {
    /**
     * The body is declared as HashMap rather than Map, so callers must pass a HashMap instance;
     * the response type is shared with getPromoDetail.
     */
    @POST("promo/partner/coupon/detail")
    suspend fun getPartnerCouponDetail(
        @Body reqBody: HashMap<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<BannerDetailPromoRemote>

    /**
     * Map<String, Any> lets body values of mixed types reach the converter; the response type
     * matches validateRedeemPromo.
     */
    @POST("promo/partner/validate")
    suspend fun validatePartnerPromo(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<RedeemPromoRemote>

    /**
     * No page or size query parameters are declared here, unlike listPromos, so any paging must
     * travel inside the body.
     */
    @POST("promo/partner/coupon/list/v2")
    suspend fun listPartnerCoupons(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<PromoListRemote>>

    @POST("promo/benefit/active/list")
    suspend fun listActiveBenefits(
        @Query("customerId") customerId: Int,
        @Query("benefitType") benefitType: String,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<List<SubscriptionActiveListRemote>>

    /**
     * Like listActiveBenefits, inputs go in the query string; pkgId is a String while customerId
     * is an Int.
     */
    @POST("promo/benefit/active/detail")
    suspend fun getActiveBenefitDetail(
        @Query("customerId") customerId: Int,
        @Query("pkgId") pkgId: String,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<SubscriptionActiveDetailRemote>

    /**
     * The headers are the only request input.
     */
    @GET("common/bank/get")
    suspend fun getBanks(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<BankRemote>>

    /**
     * Query parameters are appended in declaration order, so customerId 5, page 2, size 10
     * requests wallet/cashout/get?customerId=5&page=2&size=10.
     */
    @GET("wallet/cashout/get")
    suspend fun getCashoutHistory(
        @Query("customerId") customerId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<CashoutHistoryRemote>>

    /**
     * Mixes a walletPhone query parameter with a body map; the payload is typed Any, so its
     * structure is not checked at compile time.
     */
    @POST("wallet/cashout/submit")
    suspend fun submitCashout(
        @Query("walletPhone") walletPhone: String,
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    /**
     * Paging goes in the query string while the remaining fields go in a String-to-String body.
     */
    @POST("wallet/walletHistory")
    suspend fun getWalletHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<TransactionRemote>>

    /**
     * Returns a list of SaldoPoinRemote even though one body is sent; getWalletInfoTalon has the
     * identical signature on a separate path.
     */
    @POST("wallet/walletInfo")
    suspend fun getWalletInfo(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<SaldoPoinRemote>>

    @POST("wallet/walletInfo/talon")
    suspend fun getWalletInfoTalon(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<SaldoPoinRemote>>

    /**
     * This history pages with a limit query parameter, whereas getPointHistoryTalon uses size;
     * each name must match what its path expects.
     */
    @POST("wallet/pointHistory")
    suspend fun getPointHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<PoinAjaTransactionRemote>>

    @POST("wallet/pointHistory/talon")
    suspend fun getPointHistoryTalon(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<PoinAjaTransactionRemote>>

    /**
     * Although declared after the header map, page and size are still sent as query parameters
     * because Retrofit binds by annotation, not position; they are Strings here, unlike the Int
     * paging elsewhere.
     */
    @POST("promo/common/v2/list")
    suspend fun listPromos(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>,
        @Query("page") page: String,
        @Query("size") size: String,
    ): RemoteResponse<List<PromoListRemote>>

    @POST("promo/common/detailPromo")
    suspend fun getPromoDetail(
        @Body reqBody: HashMap<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<BannerDetailPromoRemote>

    @POST("promo/redeem/validate")
    suspend fun validateRedeemPromo(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<RedeemPromoRemote>

    /**
     * A POST carrying only headers, with no body or query parameters.
     */
    @POST("promo/voucher/new/listVoucher")
    suspend fun listCategorizedVouchers(
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<List<CategoricalVoucherRemote>>

    @POST("promo/voucher/new/redeem")
    suspend fun redeemVoucher(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @GET("promo/voucher/new/category/list")
    suspend fun listVoucherCategories(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<VoucherCategoryRemote>>

    /**
     * The body is Map<String, Int>, so only integer values can be put in it.
     */
    @POST("promo/voucher/new/myVoucher/list")
    suspend fun listMyVouchers(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<VoucherInfoRemote>>

    /**
     * As with redeemVoucher and submitCashout, the payload is typed Any, so its content is not
     * checked at compile time.
     */
    @POST("promo/voucher/new/use")
    suspend fun useVoucher(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Any>

    @POST("promo/voucher/new/voucherDetail")
    suspend fun getVoucherDetail(
        @Body reqBody: Map<String, Any>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<VoucherDetailRemote>

    /**
     * Pages with page and limit while filters go in a String-valued body.
     */
    @POST("promo/voucher/new/listVoucher/seeAll")
    suspend fun listAllVouchers(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<VoucherInfoRemote>>

    /**
     * No header map is taken, so no per-call headers are attached; listHotDealVouchers is the
     * same.
     */
    @POST("promo/voucher/new/listVoucher/recommended")
    suspend fun listRecommendedVouchers(
        @Body reqBody: Map<String, Int>
    ): RemoteResponse<List<VoucherInfoRemote>>

    @POST("promo/voucher/new/listVoucher/hotDeals")
    suspend fun listHotDealVouchers(
        @Body reqBody: Map<String, Int>
    ): RemoteResponse<List<VoucherInfoRemote>>

    /**
     * The only method whose body is a typed request object rather than a map, so the serialized
     * shape follows TargetedPromoRequest's fields.
     */
    @POST("promo/targetedPromo/getRecommended")
    suspend fun getRecommendedTargetedPromo(
        @Body targetedPromoRequest: TargetedPromoRequest,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<TargetedPromoRemote>

    @POST("subscription/common/list/valid")
    suspend fun listValidSubscriptions(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<SubscriptionRemote>>

    @GET("subscription/getPaymentMethod")
    suspend fun getSubscriptionPaymentMethods(
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<List<SubscriptionWalletListRemote>>

    /**
     * The query name contains a hyphen, so it is given explicitly and differs from the Kotlin
     * parameter name.
     */
    @POST("subscription/common/detail/bycode")
    suspend fun getSubscriptionDetailByCode(
        @Query("subscription-code") subscriptionCode: String,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<SubscriptionDetailRemote>

    @POST("subscription/pushPayment")
    suspend fun pushSubscriptionPayment(
        @Body reqBody: HashMap<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<PostPaymentSubscriptionRemote>

    /**
     * The payload is an untyped Map<String, Any>, so callers must read and cast its entries
     * themselves.
     */
    @GET("subscription/getBayarInfo")
    suspend fun getBayarInfo(
        @Query("transNo") transactionNumber: String,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<Map<String, Any>>
}
