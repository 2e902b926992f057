/*
 * Declares the Retrofit service for order, payment, subscription, tracking, customer item,
 * e-commerce connection and Solrelix requests. Every method is a suspend function, so Retrofit
 * sends the request off the caller's thread and resumes the caller with the decoded body. Each
 * method also takes a caller-built header map, so headers are never added in this interface. Every
 * result except the proof-of-delivery image comes wrapped in RemoteResponse; that image arrives as
 * a raw streamed ResponseBody. The interface holds no state, so it needs no call order.
 */
package app.network.api

import okhttp3.ResponseBody

import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitParam
import id.evdabex.aca.interactor_order.uimodel.OrderInfoRequest
import id.evdabex.aca.interactor_order.uimodel.ShareTemplateSolrelixParam
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam
import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.common.TncRemote
import id.evdabex.aca.network.model.common.norvino.NorvinoCityRemote
import id.evdabex.aca.network.model.common.norvino.NorvinoRemote
import id.evdabex.aca.network.model.customer.EcommerceConnectRemote
import id.evdabex.aca.network.model.order.AgentDropoffRemote
import id.evdabex.aca.network.model.order.AnyActiveSubsRemote
import id.evdabex.aca.network.model.order.CancelReasonRemote
import id.evdabex.aca.network.model.order.CancellableRemote
import id.evdabex.aca.network.model.order.DraftOrderRequest
import id.evdabex.aca.network.model.order.EcommerceRemote
import id.evdabex.aca.network.model.order.EcommerceSubmitRemote
import id.evdabex.aca.network.model.order.HistoryOrderRemote
import id.evdabex.aca.network.model.order.ItemCategoryRemote
import id.evdabex.aca.network.model.order.ItemFilterRemote
import id.evdabex.aca.network.model.order.ItemRemote
import id.evdabex.aca.network.model.order.OrderCodeRequest
import id.evdabex.aca.network.model.order.OrderInfoRemote
import id.evdabex.aca.network.model.order.OrderRemote
import id.evdabex.aca.network.model.order.OrderRequest
import id.evdabex.aca.network.model.order.PaymentInfoRemote
import id.evdabex.aca.network.model.order.PaymentMethodRemote
import id.evdabex.aca.network.model.order.PickupDataRemote
import id.evdabex.aca.network.model.order.PodRemote
import id.evdabex.aca.network.model.order.PushPayAppRemote
import id.evdabex.aca.network.model.order.ReceiptDataRemote
import id.evdabex.aca.network.model.order.RegisterTrackingRequest
import id.evdabex.aca.network.model.order.RemainTimeRemote
import id.evdabex.aca.network.model.order.ServiceTypeRemote
import id.evdabex.aca.network.model.order.SolrelixOrderRemote
import id.evdabex.aca.network.model.order.ShipmentWaitingPaymentRemote
import id.evdabex.aca.network.model.order.SubsWaitingPaymentRemote
import id.evdabex.aca.network.model.order.SubscriptionHistoryDetailRemote
import id.evdabex.aca.network.model.order.TariffRemote
import id.evdabex.aca.network.model.order.TemplateSolrelixRemote
import id.evdabex.aca.network.model.order.TrackingAwbRequest
import id.evdabex.aca.network.model.order.TrackingRemote
import id.evdabex.aca.network.model.order.TransactionHistoryRemote
import id.evdabex.aca.network.model.order.WaitingPaymentCounterRemote
import id.evdabex.aca.network.model.wallet.DraftOrderRemote
import id.evdabex.aca.network.model.wallet.FilterChipRemote

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Retrofit generates the implementation at runtime. Paths without a leading slash are resolved
 * under the base URL's path. Because these suspend functions return the body type directly, a
 * non-2xx status is thrown to the caller as an HttpException rather than returned as a
 * RemoteResponse.
 */
interface OrderApi {
    @POST("order/checkRegistered")
    suspend fun checkOrderRegistered(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Any>

    /**
     * The whole list is serialized as one JSON array body, so an empty list still sends a request
     * with an empty array.
     */
    @POST("order/registerTracking")
    suspend fun registerTracking(
        @Body reqBody: List<RegisterTrackingRequest>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Any>

    @POST("order/deleteTracking")
    suspend fun deleteTracking(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Any>

    /**
     * Both the body and the header map are plain maps, so the key names the server expects are
     * fixed by the caller, not by this signature.
     */
    @POST("payment/getTransactionHistory")
    suspend fun getTransactionHistory(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<TransactionHistoryRemote>>

    /**
    Transaction Menu
     */
    @GET("subscription/getUrlPay")
    suspend fun getSubscriptionUrl(
        @Query("transactionNo") transactionNo: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<String>

    /**
     * Returns a list even though it fetches the detail of one transaction, so callers must handle
     * an empty or multi-element result.
     */
    @POST("payment/getDetailTransaction")
    suspend fun getPaymentDetailTransaction(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<OrderRemote>>

    @POST("subscription/getDetailTransaction")
    suspend fun getSubscriptionTransactionDetail(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<SubscriptionHistoryDetailRemote>

    /**
     * This endpoint and getSubscriptionReceipt share ReceiptDataRemote as their response type and
     * differ only in path prefix, so the same receipt parsing serves both.
     */
    @GET("payment/getReceipt")
    suspend fun getPaymentReceipt(
        @Query("transactionNo") transactionNo: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<ReceiptDataRemote>

    @GET("subscription/getReceipt")
    suspend fun getSubscriptionReceipt(
        @Query("transactionNo") transactionNo: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<ReceiptDataRemote>

    /**
     * The filter goes in the JSON body while page and size travel as query parameters. A single
     * call therefore mixes both encodings on one POST.
     */
    @POST("payment/getTransactionList")
    suspend fun getShipmentWaitingPayments(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): RemoteResponse<List<ShipmentWaitingPaymentRemote>>

    /**
     * Uses the same body-plus-page/size shape as getShipmentWaitingPayments but decodes into
     * SubsWaitingPaymentRemote.
     */
    @POST("subscription/getTransactionList")
    suspend fun getSubscriptionTransactions(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): RemoteResponse<List<SubsWaitingPaymentRemote>>

    /**
     * Returns a single Int, while countWaitingPayments posts to a different path and returns a
     * list of WaitingPaymentCounterRemote. Callers must choose the endpoint that matches the shape
     * they expect.
     */
    @POST("payment/countTransaction")
    suspend fun countPaymentTransactions(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Int>

    /**
     * The header map parameter is named reqHeaders here, unlike reqHeader in most methods; the
     * name has no effect on the request.
     */
    @POST("payment/pushPayApp")
    suspend fun pushPayApp(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeaders: Map<String, String>,
    ): RemoteResponse<PushPayAppRemote>

    /**
     * The query key is transNo, while the receipt and URL methods use transactionNo. The caller's
     * value must go under the key each endpoint declares.
     */
    @GET("payment/getBayarInfo")
    suspend fun getPaymentInfo(
        @Query("transNo") transNo: String,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<PaymentInfoRemote>

    @GET("payment/getRemainTime")
    suspend fun getPaymentRemainTime(
        @Query("orderCode") orderCode: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<RemainTimeRemote>

    /**
     * The query keys are all lower case (merchantcode, customerphone, merchantpage) and differ
     * from the Kotlin parameter names. Retrofit sends the annotation names, not the parameter
     * names.
     */
    @GET("payment/getPaymentMethod")
    suspend fun getPaymentMethods(
        @Query("merchantcode") merchantCode: String,
        @Query("customerphone") customerPhone: String,
        @Query("merchantpage") merchantPage: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<PaymentMethodRemote>>

    @GET("payment/getUrlPay")
    suspend fun getPaymentUrl(
        @Query("transactionNo") transactionNo: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<String>

    /**
     * isBusiness is nullable, and Retrofit omits a query parameter whose value is null. Passing
     * null therefore drops isBusiness from the URL. The other String queries are non-null and are
     * always sent, even when empty.
     */
    @POST("payment/getTransactionHistoryList")
    suspend fun getTransactionHistoryList(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("transType") transType: String,
        @Query("pmCode") pmCode: String,
        @Query("startD") startD: String,
        @Query("endD") endD: String,
        @Query("isBusiness") isBusiness: Int?
    ): RemoteResponse<List<TransactionHistoryRemote>>

    @POST("payment/countTransactionv2")
    suspend fun countWaitingPayments(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<WaitingPaymentCounterRemote>>

    /**
     * Here the header map comes before the query, unlike in getPaymentRemainTime. Retrofit binds
     * by annotation, so parameter order does not change the request.
     */
    @GET("subscription/getRemainTime")
    suspend fun getSubscriptionRemainTime(
        @HeaderMap reqHeader: Map<String, String>,
        @Query("transNo") transactionNo: String
    ): RemoteResponse<RemainTimeRemote>


    /**
    Order Menu
     */

    @POST("order/createUpdate")
    suspend fun createUpdateOrders(
        @Body reqBody: List<OrderRequest>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<OrderRemote>>

    @POST("order/history/fm")
    suspend fun getOrdersFromMe(
        @Body reqBody: Map<String, @JvmSuppressWildcards Int>,
        @HeaderMap reqHeader: Map<String, String>,
        @QueryMap orderFromMeParam: HashMap<String, String>
    ): RemoteResponse<List<OrderRemote>>

    /**
     * Mirrors getOrdersFromMe on the tm path. Its body value type needs no wildcard suppression
     * because Int is final.
     */
    @POST("order/history/tm")
    suspend fun getOrdersToMe(
        @Body reqBody: Map<String, Int>,
        @HeaderMap reqHeader: Map<String, String>,
        @QueryMap orderToMeParam: HashMap<String, String>
    ): RemoteResponse<List<OrderRemote>>

    /**
     * Returns a Boolean payload inside RemoteResponse, so success is read from the body rather
     * than from the HTTP status alone.
     */
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Boolean>

    /**
     * startD, endD and search are nullable and are left out of the URL when null, while page and
     * size are always sent. The body is declared last, which Retrofit allows.
     */
    @POST("order/history/creation")
    suspend fun getOrdersCreated(
        @Query("startD") startD: String?,
        @Query("endD") endD: String?,
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @HeaderMap reqHeader: Map<String, String>,
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
    ): RemoteResponse<List<HistoryOrderRemote>>

    /**
     * Takes a typed DraftOrderRequest instead of a map, so the JSON field names come from that
     * class's serialization.
     */
    @POST("order/saveUpdateOrderDraft")
    suspend fun saveOrderDraft(
        @Body draftOrderRequest: DraftOrderRequest,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<DraftOrderRemote>

    @GET("order/getOrderDraft")
    suspend fun getOrderDrafts(
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<DraftOrderRemote>>

    /**
     * Returns RemoteResponse of Any, so callers can only rely on the wrapper, not on a typed
     * payload.
     */
    @POST("order/deleteDraft")
    suspend fun deleteOrderDraft(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Any>

    @POST("common/item/categorys/getAll")
    suspend fun getItemCategories(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<ItemCategoryRemote>>

    /**
     * Posts to the same path as getFilterChips but decodes the list into ItemFilterRemote. The
     * same response is read through two model types.
     */
    @POST("common/filters/getByMenuAndEnableKey")
    suspend fun getItemFilters(
        @Body reqBody: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<ItemFilterRemote>>


    @GET("order/servicetypes")
    suspend fun getServiceTypes(
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<ServiceTypeRemote>>

    /**
     * Returns one TariffRemote rather than a list, so the response's data field must hold a single
     * object.
     */
    @POST("order/ratesnew")
    suspend fun getRates(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<TariffRemote>

    /**
     * The body is a JSON array of untyped elements, so each element is serialized by its runtime
     * type.
     */
    @POST("order/get")
    suspend fun getOrders(
        @Body reqBody: List<@JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<OrderRemote>>

    /**
     * customerId is a non-null Int, so a customer id is always sent.
     */
    @GET("order/last")
    suspend fun getLastOrders(
        @Query("customerId") customerId: Int,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<OrderRemote>>

    /**
     * Sends a list of OrderCodeRequest as the array body. The result is untyped like the other
     * delete calls.
     */
    @POST("order/delete")
    suspend fun deleteOrders(
        @Body reqBody: List<OrderCodeRequest>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<Any>

    @POST("common/filters/getByMenuAndEnableKey")
    suspend fun getFilterChips(
        @Body reqBody: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<FilterChipRemote>>

    /**
     * Every map entry becomes a query parameter on a GET. Map values must be non-null Strings.
     */
    @GET("common/norviNo/list")
    suspend fun getNorvinoList(
        @QueryMap norvinoParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<NorvinoRemote>>

    @GET("common/norviNo/city/list")
    suspend fun getNorvinoCities(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<NorvinoCityRemote>>

    /**
     * The category filter goes in the JSON body of a POST rather than in query parameters.
     */
    @POST("common/tnc/getByCategoryAndSubCategory")
    suspend fun getTermsByCategory(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<TncRemote>>

    @GET("order/pod/image")
    @Streaming
    suspend fun getPodImage(
        @Query("url") url: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): ResponseBody

    @GET("order/solrelix/getTemplate")
    suspend fun getSolrelixTemplates(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<TemplateSolrelixRemote>>

    /**
     * Order Info / Inbox
     */
    @POST("order/getOrdersInfo")
    suspend fun getOrdersInfo(
        @Body reqBody: List<OrderInfoRequest>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<OrderInfoRemote>>


    /**
     * Order Tracking
     */
    @POST("order/tracking")
    suspend fun trackOrders(
        @Body reqBody: List<TrackingAwbRequest>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<TrackingRemote>>

    /**
     * Query keys come entirely from the caller's map, so this signature fixes none of them.
     */
    @GET("order/getpickuptime")
    suspend fun getPickupTimes(
        @QueryMap query: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<PickupDataRemote>>

    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path in
     * the base URL. This call can therefore hit a different prefix than its neighbours.
     */
    @GET("/order/agent")
    suspend fun getAgentDropoffs(
        @QueryMap agentParam: Map<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<List<AgentDropoffRemote>>

    @GET("order/getReasonCancel")
    suspend fun getCancelReasons(
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<CancelReasonRemote>>

    /**
     * waybill is the only query parameter. The result is one CancellableRemote, not a list.
     */
    @GET("order/cancellablenew")
    suspend fun getCancellableOrder(
        @Query("waybill") waybill: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<CancellableRemote>

    /**
     * The query key here is awb, while getCancellableOrder names its tracking number waybill.
     */
    @GET("order/pod")
    suspend fun getPod(
        @Query("awb") awb: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<PodRemote>>

    /**
     * This path also starts with a slash, so it resolves from the host root rather than under the
     * base URL's path.
     */
    @POST("/promo/partner/subs/getActive")
    suspend fun getActiveSubscription(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<AnyActiveSubsRemote>

    /**
     * Returns the created ItemRemote, while getCustomerItems returns a list of the same model from
     * the same body shape.
     */
    @POST("customer/items/add")
    suspend fun addCustomerItem(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<ItemRemote>

    @POST("customer/items/getAll")
    suspend fun getCustomerItems(
        @Body reqBody: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<ItemRemote>>

    @POST("customer/items/delete")
    suspend fun deleteCustomerItems(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Any>

    @GET("customer/commerceConnect")
    suspend fun getEcommerceList(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<EcommerceRemote>>

    /**
     * A delete that returns the list of EcommerceRemote instead of an untyped result.
     */
    @POST("customer/custCommerceConnect/deleteByPhone")
    suspend fun deleteEcommerceByPhone(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<EcommerceRemote>>

    @POST("customer/custCommerceConnect/getAll")
    suspend fun getEcommerceConnections(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<List<EcommerceConnectRemote>>

    /**
     * The body is a typed EcommerceSubmitParam, so its serialization sets the field names.
     */
    @POST("customer/custCommerceConnect/action")
    suspend fun submitEcommerceAction(
        @Body reqBody: EcommerceSubmitParam,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<EcommerceSubmitRemote>

    @GET("order/solrelix/getOrder")
    suspend fun getAllSolrelix(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<SolrelixOrderRemote>>

    /**
     * solrelixCode goes into the query string, while the delete methods below put their key into
     * the path.
     */
    @GET("order/solrelix/getOrderDetail")
    suspend fun getSolrelixOrderDetail(
        @HeaderMap reqHeader: Map<String, String>,
        @Query("solrelixCode") solrelixCode: String
    ): RemoteResponse<SolrelixOrderRemote>

    @GET("order/solrelix/count/todoList")
    suspend fun countSolrelixTodoList(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<Int>

    /**
     * Creates and updates through one endpoint and returns the stored TemplateSolrelixRemote.
     */
    @POST("order/solrelix/createUpdate")
    suspend fun createSolrelixTemplate(
        @HeaderMap reqHeader: Map<String, String>,
        @Body reqBody: TemplateSolrelixParam
    ): RemoteResponse<TemplateSolrelixRemote>

    /**
     * The value of userId fills the {id} path segment; Retrofit URL-encodes it before
     * substitution.
     */
    @POST("order/solrelix/deleteTemplate/{id}")
    suspend fun deleteSolrelixTemplate(
        @Path("id") userId: String,
        @HeaderMap reqHeader: Map<String, String>,
    ): RemoteResponse<Any>

    /**
     * Returns a String payload produced from the posted ShareTemplateSolrelixParam.
     */
    @POST("order/solrelix/generate")
    suspend fun generateSolrelix(
        @HeaderMap reqHeader: Map<String, String>,
        @Body reqBody: ShareTemplateSolrelixParam
    ): RemoteResponse<String>

    /**
     * Returns RemoteResponse of Unit, so any data in the response beyond the wrapper is not used
     * by callers.
     */
    @POST("order/solrelix/deleteOrder/{id}")
    suspend fun deleteSolrelixOrder(
        @HeaderMap reqHeader: Map<String, String>,
        @Path("id") id: String
    ): RemoteResponse<Unit>

}
