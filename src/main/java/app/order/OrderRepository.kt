/*
 * Gives the order screens their data by calling the order and common HTTP services with the
 * signed-in user's token and turning each reply into a Resource of ui models. A few methods also
 * keep e-commerce partners, cancel reasons and searched waybills in local stores. Every remote
 * method runs through call, which resolves the user first and turns any thrown failure into
 * Resource.Error. toResource then treats only status 200 as success. Some local reads depend on an
 * earlier fetch: getUnreadMessages reads what getCancelReasons saved, and getUserProfile reads
 * what getBannerList saved. The shared Gson instance parses the JSON texts embedded in orders and
 * serialises them back in createTemporaryOrders.
 */
package app.order

import android.content.Context
import android.graphics.BitmapFactory
import app.locale.LocaleHelper
import app.mapper.ClaimResult
import app.network.api.CommonApi
import app.repository2.AwbTrackingManager
import app.repository2.CancelReasonManager
import app.repository2.DistrictManager
import app.repository2.EcommerceManager
import app.repository2.UserManager
import app.result.Resource
import app.util.FormatUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.db.service.model.AwbTrackingHistory
import id.evdabex.aca.db.service.model.Ecommerce
import id.evdabex.aca.db.service.model.User
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import id.evdabex.aca.interactor_order.uimodel.CancelReason
import id.evdabex.aca.interactor_order.uimodel.Cancellable
import id.evdabex.aca.interactor_order.uimodel.District
import id.evdabex.aca.interactor_order.uimodel.DraftOrderInfo
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import id.evdabex.aca.interactor_order.uimodel.EcommerceList
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitParam
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitResponse
import id.evdabex.aca.interactor_order.uimodel.FilterChip
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import id.evdabex.aca.interactor_order.uimodel.NorviNoInfo
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemFilter
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.OrderInfo
import id.evdabex.aca.interactor_order.uimodel.OrderInfoRequest
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentInfo
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.PodImage
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.PushPayApp
import id.evdabex.aca.interactor_order.uimodel.ReceiptData
import id.evdabex.aca.interactor_order.uimodel.RecentOrder
import id.evdabex.aca.interactor_order.uimodel.RemainingTime
import id.evdabex.aca.interactor_order.uimodel.ShareTemplateSolrelixParam
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam
import id.evdabex.aca.interactor_order.uimodel.Tracking
import id.evdabex.aca.interactor_order.uimodel.TrackingRequest
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import id.evdabex.aca.interactor_order.uimodel.Service
import id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter
import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.order.AnyActiveSubsRemote
import id.evdabex.aca.network.model.order.DraftOrderRequest
import id.evdabex.aca.network.model.order.EcommerceSubmitRemote
import id.evdabex.aca.network.model.order.ItemDescriptionRemote
import id.evdabex.aca.network.model.order.OrderCodeRequest
import id.evdabex.aca.network.model.order.OrderRemote
import id.evdabex.aca.network.model.order.RegisterTrackingRequest
import id.evdabex.aca.network.model.order.TariffRemote
import id.evdabex.aca.network.model.order.TrackingAwbRequest
import id.evdabex.aca.network.model.wallet.DraftOrderRemote
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The implementation of [OrderApi]: each call goes to the matching path of the Retrofit
 * [app.network.api.OrderApi] (or [CommonApi]) with the signed-in user's token and maps the remote
 * model to the ui model; the e-commerce list, the districts, the AWB tracking history and the
 * cancel reasons are the local store's.
 */
class OrderRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val orderApi: app.network.api.OrderApi,
    private val commonApi: CommonApi,
    private val userManager: UserManager,
    private val ecommerceManager: EcommerceManager,
    private val districtManager: DistrictManager,
    private val awbTrackingManager: AwbTrackingManager,
    private val cancelReasonManager: CancelReasonManager,
) : OrderApi {

    /**
     * One Gson serves both directions: itemDescription and norviNoInfo parse with it, and
     * createTemporaryOrders writes the smartbox and item JSON texts with it.
     */
    private val gson = Gson()

    /**
     * The stored user is read on the IO dispatcher. When no one is signed in, the
     * CustomMessageException becomes Resource.Error inside call, and dimension() falls back to its
     * default instead.
     */
    private suspend fun user(): User = withContext(Dispatchers.IO) { userManager.user }
        ?: throw CustomMessageException("user not logged in")

    /**
     * Every remote call sends this single-entry header map, so a user whose authToken is stale
     * reaches the server with that token unchanged.
     */
    private fun headers(user: User) = mapOf("token" to user.authToken)

    /**
     * The selected language is read on the IO dispatcher and handed to the ClaimResult mappers
     * that pick localized texts.
     */
    private suspend fun lang(): String = withContext(Dispatchers.IO) { LocaleHelper.INSTANCE.getSelectedLanguage(context) }

    /** Runs a call for the signed-in user; a failure of any kind comes back as Resource.Error (a cancelled caller stays cancelled). */
    private suspend fun <R> call(block: suspend (User) -> Resource<R>): Resource<R> = try {
        // user() runs before block, so a signed-out user gets Resource.Error without any request
        // being sent.
        block(user())
    } catch (e: kotlinx.coroutines.CancellationException) {
        // CancellationException extends Exception, so without this rethrow the next catch would
        // swallow cancellation and hand a Resource.Error to a coroutine that was already
        // cancelled.
        throw e
    } catch (e: Exception) {
        // This also covers Retrofit and IO failures, mapper exceptions thrown inside toResource,
        // and ClassCastException from the casts some blocks make.
        Resource.Error(e)
    }

    /**
     * Only status 200 runs map. Any other status skips map and becomes an Error whose message is
     * the server's info text, so side effects placed inside map, such as saving locally, happen
     * only on success.
     */
    private inline fun <T, R> RemoteResponse<T>.toResource(map: (T) -> R): Resource<R> =
        if (status == 200) Resource.Success(map(content)) else Resource.Error(CustomMessageException(info))

    /** The item description an order or a solrelix order carries as JSON text. */
    private fun itemDescription(json: String?, categoryCode: String?): ItemDescription? =
        if (json.isNullOrBlank()) null
        else runCatching { ClaimResult.toItemDescription(gson.fromJson(json, ItemDescriptionRemote::class.java), categoryCode ?: "") }.getOrNull()

    /** A smartbox's name and hours, which an order's sender or recipient carries as JSON text. */
    private fun norviNoInfo(json: String?): NorviNoInfo? =
        if (json.isNullOrBlank()) null else runCatching { gson.fromJson(json, NorviNoInfo::class.java) }.getOrNull()

    /**
     * Only the item description and the two smartbox infos are taken from the remote order, and
     * they are parsed from its JSON texts. A blank or unparsable text gives null rather than an
     * error. Every other optional argument is a fixed null, "", empty list, 0 or false.
     */
    private fun toOrderTemporary(remote: OrderRemote, lang: String, profileType: ProfileType) =
        ClaimResult.toOrderTemporaryFromOrder(
            remote, lang, itemDescription(remote.itemDescription, remote.itemCategoryCode),
            null, norviNoInfo(remote.shipperInfo), norviNoInfo(remote.receiverInfo), null, "", emptyList<Any>(), 0, false, profileType, null
        )

    // Fetches the cancel reasons and keeps them locally (getUnreadMessages reads them).
    override suspend fun getCancelReasons(): Resource<List<CancelReason>> = call { user ->
        val lang = lang()
        // Saving happens inside the success mapping, so a failed fetch leaves the stored reasons
        // untouched. A failing save turns the whole result into an Error even though the server
        // answered 200.
        orderApi.getCancelReasons(headers(user)).toResource { list ->
            val local = list.map { id.evdabex.aca.db.service.model.CancelReason(it.reasonCode, it.reasonDescId, it.reasonDescEn) }
            // The stored rows keep both language texts; the language is applied only when mapping
            // to the ui model, so a later language change still reads correctly from the local
            // copy.
            withContext(Dispatchers.IO) { cancelReasonManager.saveCancelReasons(local) }
            local.map { ClaimResult.toCancelReason(it, lang) }
        }
    }

    /**
     * Fetches every solrelix order, each with its item description parsed from JSON (null when
     * missing or unparsable).
     */
    override suspend fun getDeliveryTypes(): Resource<List<SolrelixOrder>> = call { user ->
        val lang = lang()
        orderApi.getAllSolrelix(headers(user)).toResource { list ->
            list.map { ClaimResult.toSolrelixOrder(it, lang, itemDescription(it.itemDescription, it.itemCategoryCode)) }
        }
    }

    override suspend fun getPaymentMethods(): Resource<List<PaymentMethod>> = call { user ->
        val lang = lang()
        // The two empty strings on either side of the phone are sent as they are. "Rp" is the
        // currency passed to the mapper, and the last flag is true only for non-business users.
        orderApi.getPaymentMethods("", user.phoneNo, "", headers(user)).toResource { list ->
            list.map { ClaimResult.toPaymentMethod(it, lang, "Rp", !user.isBusiness) }
        }
    }

    /**
     * Returns the remaining time of the subscription with this order number.
     */
    override suspend fun getOrderByNumber(orderNumber: String): Resource<RemainingTime> = call { user ->
        orderApi.getSubscriptionRemainTime(headers(user), orderNumber).toResource { ClaimResult.toRemainingTime(it) }
    }

    /**
     * The customer id goes as a string in the map. pageNumber and pageSize are passed through
     * unchanged.
     */
    override suspend fun getOrderPage(pageNumber: Int, pageSize: Int): Resource<List<ShipmentWaitingPayment>> = call { user ->
        orderApi.getShipmentWaitingPayments(mapOf("customerId" to user.id.toString()), headers(user), pageNumber, pageSize)
            .toResource { list -> list.map { ClaimResult.toShipmentWaitingPayment(it) } }
    }

    /**
     * Fetches the payment receipt for this order number, unlike getOrderHistory, which fetches the
     * subscription receipt.
     */
    override suspend fun getOrderTracking(orderNumber: String): Resource<ReceiptData> = call { user ->
        orderApi.getPaymentReceipt(orderNumber, headers(user)).toResource { ClaimResult.toReceiptData(it) }
    }

    override suspend fun getOrderHistory(orderNumber: String): Resource<ReceiptData> = call { user ->
        orderApi.getSubscriptionReceipt(orderNumber, headers(user)).toResource { ClaimResult.toReceiptData(it) }
    }

    // Keeps the waybill in the local tracking history.
    override suspend fun getOrderStatus(orderNumber: String): Resource<String> = try {
        // Only the local store is touched: no token, no network and no sign-in check. The same
        // waybill text is returned as the success value.
        withContext(Dispatchers.IO) { awbTrackingManager.saveTracking(AwbTrackingHistory(orderNumber)) }
        Resource.Success(orderNumber)
    } catch (e: Exception) {
        Resource.Error(e)
    }

    /**
     * Fetches the user's last orders. An order whose description is missing or unparsable gets ""
     * as its item name.
     */
    override suspend fun getServiceAreas(): Resource<List<RecentOrder>> = call { user ->
        orderApi.getLastOrders(user.id, headers(user)).toResource { list ->
            list.map { ClaimResult.toRecentOrder(it, itemDescription(it.itemDescription, it.itemCategoryCode)?.itemName ?: "") }
        }
    }

    override suspend fun getShipmentDetail(orderNumber: String): Resource<PaymentInfo> = call { user ->
        orderApi.getPaymentInfo(orderNumber, headers(user)).toResource { ClaimResult.toPaymentInfo(it) }
    }

    /**
     * The map starts with waybill and reason code; a note is added only when one is given.
     */
    override suspend fun cancelOrder(orderNumber: String, reason: CancelReason, cancelerId: String?): Resource<Boolean> = call { user ->
        val body = mutableMapOf("waybill" to orderNumber, "reasonCode" to reason.reasonCode)
        // With a null cancelerId the note key is left out entirely rather than sent empty.
        if (cancelerId != null) body["note"] = cancelerId
        // The server's Boolean content is passed through as the result.
        orderApi.cancelOrder(body, headers(user)).toResource { it }
    }

    override suspend fun getOrderInvoice(orderNumber: String?): Resource<List<Item>> = call { user ->
        val lang = lang()
        // customerId is sent as the numeric id. The productType filter is added only when
        // orderNumber is non-null.
        val body = mutableMapOf<String, Any>("customerId" to user.id)
        if (orderNumber != null) body["productType"] = orderNumber
        orderApi.getCustomerItems(body, headers(user)).toResource { list -> list.map { ClaimResult.toItem(it, lang) } }
    }

    /**
     * Each list is joined with commas: statuses [1, 3] become "1,3", and a null list becomes "". A
     * null query, order id or sort key is sent as "", while sortOrder is passed as it is, null
     * included.
     */
    override suspend fun searchOrders(pageSize: Int, offset: Int, query: String?, statuses: ArrayList<*>?, deliveryTypes: ArrayList<*>?, dateFrom: String?, orderId: String?, sortBy: String?, sortOrder: Int?): Resource<List<TransactionHistory>> = call { user ->
        orderApi.getTransactionHistoryList(
            mapOf("customerId" to user.id), headers(user), pageSize, offset, query.orEmpty(),
            statuses.orEmpty().joinToString(","), deliveryTypes.orEmpty().joinToString(","), orderId.orEmpty(), sortBy.orEmpty(), sortOrder
        ).toResource { list -> transactionHistories(list) }
    }

    /**
     * The server groups transactions by day. This flattens them, giving each transaction its day's
     * date. totalAmount is truncated by toLong before formatting, so 15000.75 is formatted from
     * "15000".
     */
    private fun transactionHistories(list: List<id.evdabex.aca.network.model.order.TransactionHistoryRemote>) =
        list.flatMap { day ->
            day.transDtl.map { ClaimResult.toTransactionHistory(it, day.date, FormatUtils.instance.formatThousands(it.totalAmount.toLong().toString(), "0")) }
        }

    /**
     * The template id and every field of the item description are copied one to one into the share
     * parameter. The result is the server's string.
     */
    override suspend fun submitSolrelix(solrelixParam: TemplateSolrelix, items: ItemDescription): Resource<String> = call { user ->
        val param = ShareTemplateSolrelixParam(
            solrelixParam.id, items.itemCategoryCode, items.itemCategory, items.itemName, items.isItemFragile,
            items.itemWeight, items.itemLength, items.itemWidth, items.itemHeight, items.note, items.itemValue,
            items.itemDimensionCategory, items.userWeight
        )
        orderApi.generateSolrelix(headers(user), param).toResource { it }
    }

    // The e-commerce list kept locally.
    override suspend fun getUserProfile(): List<EcommerceConnect.Connects> = withContext(Dispatchers.IO) {
        // Reads the list getBannerList stored, on the IO dispatcher.
        ecommerceManager.ecommerceList.map {
            // Each stored element must be an ECommerceConnects. Any other type throws
            // ClassCastException, and since this method is not wrapped in call, it reaches the
            // caller.
            val c = it as id.evdabex.aca.db.service.model.Ecommerce.ECommerceConnects
            EcommerceConnect.Connects(c.idEcommerce, c.codeEcommerce, c.nameEcommerce, c.isChecked)
        }
    }

    /**
     * Returns the payment URL the server gives for this id, as a string.
     */
    override suspend fun getSavedAddress(addressId: String): Resource<String> = call { user ->
        orderApi.getPaymentUrl(addressId, headers(user)).toResource { it }
    }

    /**
     * The three strings go to the origin, destination and serviceType keys of the pickup time
     * query. The explicit type arguments widen the mapped list to List<*> to match the return
     * type, and requestBody is passed on to the mapper as well.
     */
    override suspend fun createAddress(customerCode: String, userType: String, requestBody: String): Resource<List<*>> = call { user ->
        orderApi.getPickupTimes(mapOf("origin" to customerCode, "destination" to userType, "serviceType" to requestBody), headers(user))
            .toResource<_, List<*>> { list -> list.map { ClaimResult.toPickUpData(it, it.pickUpDay, requestBody) } }
    }

    /**
     * Sends a submit action with a single connection named fileName whose second field is null.
     * The raw remote reply is returned without mapping.
     */
    override suspend fun updateAddress(customerCode: String, requestBody: String, uploadedFile: String?, fileName: String): Resource<EcommerceSubmitRemote> = call { user ->
        val param = EcommerceSubmitParam(customerCode, requestBody, uploadedFile, listOf(EcommerceSubmitParam.Connection(fileName, null)))
        orderApi.submitEcommerceAction(param, headers(user)).toResource { it }
    }

    // Whether the user may register a waybill for tracking: a signed-in user may.
    override suspend fun getTemplateList(): Boolean = withContext(Dispatchers.IO) { userManager.user != null }

    /**
     * Each id is wrapped as an order code request, and those orders are deleted on the server.
     */
    override suspend fun deleteTemplates(templateIds: List<String>): Resource<Any> = call { user ->
        orderApi.deleteOrders(ClaimResult.toOrderCodeRequests(templateIds), headers(user)).toResource { it }
    }

    /**
     * Fetches the full transaction history and flattens it the same way as searchOrders.
     */
    override suspend fun getPickupSchedule(): Resource<List<TransactionHistory>> = call { user ->
        orderApi.getTransactionHistory(mapOf("customerId" to user.id), headers(user)).toResource { transactionHistories(it) }
    }

    /**
     * Because of type erasure the unchecked cast is not verified at runtime; the list goes to
     * Retrofit as it is.
     */
    override suspend fun getItemsByIds(itemIds: List<*>): Resource<List<OrderInfo>> = call { user ->
        @Suppress("UNCHECKED_CAST")
        orderApi.getOrdersInfo(itemIds as List<OrderInfoRequest>, headers(user)).toResource { list -> list.map { ClaimResult.toOrderInfo(it) } }
    }

    // The waybills searched before, the latest first.
    @Suppress("UNCHECKED_CAST")
    override fun getLocalRepository(): Flow<*>? = (awbTrackingManager.trackingHistory as Flow<List<AwbTrackingHistory>>).map { list -> list.map { it.awb } }

    override suspend fun updateProfileType(profileRequest: List<*>, profileType: ProfileType): Resource<List<OrderTemporary>> = call { user ->
        val lang = lang()
        // Each element's toString becomes an order code. The one profileType given applies to
        // every returned order.
        orderApi.getOrders(profileRequest.map { OrderCodeRequest(it.toString()) }, headers(user))
            .toResource { list -> list.map { toOrderTemporary(it, lang, profileType) } }
    }

    override suspend fun getDistrictByCode(cityCode: String): List<District> = withContext(Dispatchers.IO) {
        // The code is wrapped in % on both sides, so "31" matches any district whose searched
        // field contains 31. Elements not of type DistrictDb throw ClassCastException out of this
        // unwrapped method.
        districtManager.searchDistricts("%$cityCode%", 20).map { ClaimResult.toDistrict(it as id.evdabex.aca.db.service.model.DistrictDb) }
    }

    override suspend fun getCityByCode(provinceCode: String): Resource<SolrelixOrder> = call { user ->
        val lang = lang()
        // Fetches one solrelix order's detail by the given code.
        orderApi.getSolrelixOrderDetail(headers(user), provinceCode).toResource {
            ClaimResult.toSolrelixOrder(it, lang, itemDescription(it.itemDescription, it.itemCategoryCode))
        }
    }

    override suspend fun getSubdistrict(district: String): Resource<OrderTemporary?> = call { user ->
        val lang = lang()
        // Queries one order code. An empty reply list gives Success(null) rather than an Error.
        orderApi.getOrders(listOf(OrderCodeRequest(district)), headers(user))
            .toResource { list -> list.firstOrNull()?.let { toOrderTemporary(it, lang, ProfileType.PERSONAL) } }
    }

    override suspend fun estimatePrice(weight1: String?, length: String?, packageType: String?, height: Int, orderDimension: Int, amount: String?): Resource<List<HistoryOrder>> = call { user ->
        val body = mutableMapOf<String, Any>("customerId" to user.id)
        // The status filter is added only when amount is non-null.
        if (amount != null) body["status"] = amount
        // Each returned order's item description is parsed from its JSON; a missing or unparsable
        // one gives null.
        orderApi.getOrdersCreated(weight1, length, packageType, orderDimension, height, headers(user), body)
            .toResource { list -> list.map { ClaimResult.toHistoryOrder(it, itemDescription(it.itemDescription, it.itemCategoryCode)) } }
    }

    override suspend fun createOrderItems(deliveryOption: String, packagingContents: String, items: List<*>, serviceLevel: String?, additionalServices: String?): Resource<List<AgentDropOffRewrite>> = call { user ->
        // items is the list the caller already shows; the new page is its own list.
        val query = mutableMapOf("latitude" to deliveryOption, "longitude" to packagingContents)
        // limit and page are added only when given, so the server's own defaults apply otherwise.
        if (serviceLevel != null) query["limit"] = serviceLevel
        if (additionalServices != null) query["page"] = additionalServices
        // Each drop-off's operating hours are converted before the drop-off itself is mapped.
        orderApi.getAgentDropoffs(query, headers(user)).toResource { list ->
            list.map { ClaimResult.toAgentDropOffRewrite(it, ClaimResult.toOperatingHour(it.operatingHour)) }
        }
    }

    /**
     * The catalogue call's status is not checked: only its content is used, with a null content
     * read as an empty list. A thrown failure from it makes the whole result an Error.
     */
    override suspend fun getTemplateItems(): Resource<List<EcommerceConnect>> = call { user ->
        val ecommerces = orderApi.getEcommerceList(headers(user)).content.orEmpty()
        // A phone's connections, each named from the catalogue (by id or code), checked when its status is 1.
        orderApi.getEcommerceConnections(mapOf("customerId" to user.id.toString()), headers(user))
            .toResource { list -> list.map { phone ->
                ClaimResult.toEcommerceConnect(phone, phone.connects.map { c ->
                    val e = ecommerces.firstOrNull { it.idEcommerce == c.id || it.codeEcommerce == c.clientCode }
                    // The connection's own client code wins over the catalogue code; the name
                    // comes only from the catalogue, so it is null when nothing matches. Status 1
                    // gives 1 and any other value, 2 for example, gives 0.
                    EcommerceConnect.Connects(c.id, c.clientCode ?: e?.codeEcommerce, e?.nameEcommerce, if (c.status == 1) 1 else 0)
                })
            } }
    }

    // Saves the orders as a draft: custPhone and delivery code from the caller, notes optional.
    override suspend fun submitTemporaryOrders(orders: Array<OrderTemporary>, packagingRequirements: String, specialInstructions: String?): Resource<DraftOrderRemote> = call { user ->
        val draftCode = orders.firstOrNull()?.draftCode ?: ""
        // The draft code is taken from the first order only; an empty array sends "" with no
        // items. Each item gets the user's phone, its own insurance code or "", and the same
        // packaging requirements and instructions.
        val items = orders.map {
            ClaimResult.toDraftOrderItemRequest(it, user.phoneNo, it.insuranceCode ?: "", packagingRequirements, it.serviceType, specialInstructions ?: "")
        }
        // The server's draft reply is returned unmapped.
        orderApi.saveOrderDraft(DraftOrderRequest(draftCode, items), headers(user)).toResource { it }
    }

    override suspend fun getOrderAmount(customerCode: String): Resource<List<FilterChip>> = call { user ->
        val lang = lang()
        // enableKey is always "1" here, unlike getNearbyPickup, where it is optional.
        orderApi.getFilterChips(mapOf("menu" to customerCode, "enableKey" to "1"), headers(user))
            .toResource { list -> list.map { ClaimResult.toFilterChip(it, lang) } }
    }

    override suspend fun updateOrderStatus(customerCode: String, flag: Int): Resource<List<OrderTemporary>> = call { user ->
        val lang = lang()
        // Looks up a payment transaction by number with the handlePay flag. Every order is mapped
        // as PERSONAL.
        orderApi.getPaymentDetailTransaction(mapOf("transactionNo" to customerCode, "handlePay" to flag), headers(user))
            .toResource { list -> list.map { toOrderTemporary(it, lang, ProfileType.PERSONAL) } }
    }

    /**
     * The fallback follows the constructor order used by dimension(): weight 300.0 with length,
     * width and height of 100 each.
     */
    override suspend fun getNotificationCount(): OrderDimension = dimension("PICKUP", OrderDimension(300.0, 100, 100, 100))

    /**
     * The fallback is weight 5.0 with length 30, width 30 and height 20.
     */
    override suspend fun getOrderSummary(): OrderDimension = dimension("ICE", OrderDimension(5.0, 30, 30, 20))

    /** The dimension rule of a product type; the view models' own defaults when the rule is missing. */
    private suspend fun dimension(productType: String, default: OrderDimension): OrderDimension = try {
        // The rules are fetched on every call, with no cache, and the first rule whose productType
        // matches is taken. The reply status is not checked.
        val rule = commonApi.getItemDimensionRules(headers(user())).content.firstOrNull { it.productType == productType }
        // The rule's weight is converted to Double; its length, width and height are used as they
        // are.
        if (rule == null) default else OrderDimension(rule.weight.toDouble(), rule.length, rule.width, rule.height)
    } catch (e: Exception) {
        // Any failure, including a signed-out user, gives the default, so callers never see an
        // error here.
        default
    }

    /**
     * Removes the tracked waybill for this customer; the server content is returned as it is.
     */
    override suspend fun getCourierInfo(courierCode: String): Resource<Any> = call { user ->
        orderApi.deleteTracking(mapOf("waybill" to courierCode, "customerId" to user.id), headers(user)).toResource { it }
    }

    /**
     * Each courier's toString is registered as a waybill with the user's phone and id. The success
     * value is the notes argument itself, not anything from the server.
     */
    override suspend fun assignCouriers(notes: String, couriers: List<*>): Resource<String> = call { user ->
        orderApi.registerTracking(couriers.map { RegisterTrackingRequest(user.phoneNo, it.toString(), user.id) }, headers(user)).toResource { notes }
    }

    /**
     * Fetches whether the order with this code can be cancelled, mapped to Cancellable.
     */
    override suspend fun getTrackingHistory(routerCode: String): Resource<Cancellable> = call { user ->
        orderApi.getCancellableOrder(routerCode, headers(user)).toResource { ClaimResult.toCancellable(it) }
    }

    override suspend fun getCustomerLoyalty(): Resource<DraftOrderInfo> = call { user ->
        val response = orderApi.getOrderDrafts(headers(user))
        // firstOrNull reads the content before the status is checked; it is used only when the
        // status turns out to be 200.
        val draft = response.content.firstOrNull()
        when {
            // A non-200 status is reported first, with the server's info text.
            response.status != 200 -> Resource.Error(CustomMessageException(response.info))
            // A missing draft or one with no items is an Error rather than an empty success.
            draft == null || draft.draftOrders.isEmpty() -> Resource.Error(CustomMessageException("no draft order"))
            else -> Resource.Success(DraftOrderInfo(
                draft.draftOrders.first().productType ?: "",
                draft.draftOrders.mapIndexed { i, item ->
                    ClaimResult.toOrderTemporaryFromDraft(item, i, itemDescription(item.itemDescription, item.itemCategoryCode), null, null, i, i == 0)
                }
            ))
        }
    }

    /**
     * Deletes the customer item with this id on the server.
     */
    override suspend fun getRatingByOrder(deliveryFee: String): Resource<Any> = call { user ->
        orderApi.deleteCustomerItems(mapOf("id" to deliveryFee), headers(user)).toResource { it }
    }

    /**
     * Returns the payment's remaining time for the given code.
     */
    override suspend fun getOrderReview(appVersion: String): Resource<RemainingTime> = call { user ->
        orderApi.getPaymentRemainTime(appVersion, headers(user)).toResource { ClaimResult.toRemainingTime(it) }
    }

    /**
     * Only a content of exactly true counts as registered; false or null give false.
     */
    override suspend fun getWarehouse(warehouseCode: String): Resource<Boolean> = call { user ->
        orderApi.checkOrderRegistered(mapOf("waybill" to warehouseCode, "customerId" to user.id), headers(user))
            .toResource { it == true }
    }

    override suspend fun createTemporaryOrders(orders: Array<OrderTemporary>): Resource<List<OrderTemporary>> = call { user ->
        val lang = lang()
        // The smartbox infos stay null when absent. A null item description, however, goes through
        // gson.toJson and becomes the text null.
        val requests = orders.map {
            // The two texts after the phone are the sender's and the recipient's smartbox (OrderRequest.shipperInfo, receiverInfo).
            ClaimResult.toOrderRequest(it, user.id, user.phoneNo, it.shipperInfo?.let(gson::toJson), it.receiverInfo?.let(gson::toJson),
                gson.toJson(it.itemDescription?.let { d -> ClaimResult.toItemDescriptionRequest(d) }))
        }
        // The server's created or updated orders are mapped back, all as PERSONAL.
        orderApi.createUpdateOrders(requests, headers(user)).toResource { list -> list.map { toOrderTemporary(it, lang, ProfileType.PERSONAL) } }
    }

    override suspend fun createShipment(items: List<String>, destinationBranchCode: String, originBranchCode: Int, destinationAddressId: Int, originAddressId: Int, originBranchName: String, contentType: Int, contentDescription: String, productType: String, weight: String, serviceClass: String, isInsurance: Int): Resource<PushPayApp> = call { user ->
        // The arguments as PayOrderViewModel (PriceEstimator.estimatePrice) passes them: the order codes, the promo code,
        // the total price, the promo, the invoice, the payment method, the insurance, the product and service type, the
        // payer's phone, a request uuid and the business flag.
        val body = mapOf<String, Any>(
            "transNo" to items.joinToString(","), "promoCode" to destinationBranchCode, "totalPrice" to originBranchCode,
            "promoAmount" to destinationAddressId, "totalInvoice" to originAddressId, "pmCode" to originBranchName,
            "insuranceFee" to contentType, "productType" to contentDescription, "serviceType" to productType,
            "phone" to weight, "uuid" to serviceClass, "isBusiness" to isInsurance, "customerId" to user.id
        )
        // The push-pay reply is mapped to PushPayApp; the order codes were joined with commas in
        // transNo.
        orderApi.pushPayApp(body, headers(user)).toResource { ClaimResult.toPushPayApp(it) }
    }

    // Removes the e-commerce connections of one phone (the e-commerce screen's delete, whose view models take a Boolean).
    override suspend fun getOrderDeliveryFee(additionalInfo: String): Resource<Boolean> = call { user ->
        orderApi.deleteEcommerceByPhone(mapOf("phone" to additionalInfo), headers(user)).toResource { true }
    }

    /**
     * Fetches the customer's subscription transactions; the two Ints follow the headers in the
     * call, as in getOrderPage.
     */
    override suspend fun getPriceRange(weightFrom: Int, weightTo: Int): Resource<List<SubsWaitingPayment>> = call { user ->
        orderApi.getSubscriptionTransactions(mapOf("customerId" to user.id.toString()), headers(user), weightFrom, weightTo)
            .toResource { list -> list.map { ClaimResult.toSubsWaitingPayment(it) } }
    }

    // The e-commerce screen's list (GetCart): the user's connections a phone, as getTemplateItems gives them.
    override suspend fun getMerchantList(): Resource<List<EcommerceConnect>> = getTemplateItems()

    // The e-commerce setting screen's submit: every partner of the catalogue with "1" (connect) or "0", for one phone.
    override suspend fun submitEcommerceConnect(phone: String?, connections: List<*>?): Resource<EcommerceSubmitResponse> = call { user ->
        val param = EcommerceSubmitParam(user.id.toString(), phone, user.email, connections?.filterIsInstance<EcommerceSubmitParam.Connection>())
        // Only the OTP requirement, token, status and OTP lifetime are copied from the reply.
        orderApi.submitEcommerceAction(param, headers(user))
            .toResource { EcommerceSubmitResponse(it.requiredOtp, it.token, it.status, it.ttlOtp) }
    }

    // The tariff check (order/ratesnew): origin and destination districts, the package dimension,
    // the optional NorviNo, order type, item category, product and service, a request uuid and the
    // item value; the services come back priced, with the weight the tariff was counted on.
    override suspend fun updateOrderDimension(packageType: String?, orderDimension: String?, weightUnit: OrderDimension?, lengthUnit: String?, widthUnit: String?, heightUnit: String?, packageTypeUnit: String?, merchantCode: String?, merchantAddress: String?, reqPickUpDate: Int): Resource<Pair<List<Service>, Double>> = call { user ->
        val body = mutableMapOf<String, Any>("customerId" to user.id, "itemValue" to reqPickUpDate)
        // Each optional key is set only when its argument is non-null, so absent values are left
        // out rather than sent as empty.
        packageType?.let { body["origin"] = it }
        orderDimension?.let { body["destination"] = it }
        // A given dimension adds all four of weight, length, width and height at once.
        weightUnit?.let { body["weight"] = it.weight; body["length"] = it.length; body["width"] = it.width; body["height"] = it.height }
        lengthUnit?.let { body["norviNo"] = it }
        widthUnit?.let { body["orderType"] = it }
        heightUnit?.let { body["itemCategoryCode"] = it }
        packageTypeUnit?.let { body["productCode"] = it }
        merchantCode?.let { body["serviceType"] = it }
        merchantAddress?.let { body["uuid"] = it }
        val lang = lang()
        // The server returns the priced services together with the weight it charged on.
        orderApi.getRates(body, headers(user)).toResource { tariff ->
            tariff.services.map {
                // Rates and the optional maximum promo are formatted as thousands. A service is
                // flagged when its productCode equals the merchantCode argument, the value sent as
                // serviceType.
                ClaimResult.toService(it, lang, FormatUtils.instance.formatThousands(it.rates.toString(), ""),
                    it.maxPromoValue?.let { max -> FormatUtils.instance.formatThousands(max.toString(), "") }, it.productCode == merchantCode, null)
            } to (tariff.weight ?: weightUnit?.weight ?: 0.0)
        }
    }

    override suspend fun getServiceCategories(): Resource<List<TemplateSolrelix>> = call { user ->
        val lang = lang()
        // Fetches the user's solrelix templates, localized by the current language.
        orderApi.getSolrelixTemplates(headers(user)).toResource { list -> list.map { ClaimResult.toTemplateSolrelix(it, lang) } }
    }

    override suspend fun saveSolrelixParam(solrelixParam: TemplateSolrelixParam): Resource<TemplateSolrelix> = call { user ->
        val lang = lang()
        // Creates a template on the server and returns it mapped.
        orderApi.createSolrelixTemplate(headers(user), solrelixParam).toResource { ClaimResult.toTemplateSolrelix(it, lang) }
    }

    /**
     * Each element must be a TrackingRequest; any other type throws ClassCastException, which call
     * turns into Error.
     */
    override suspend fun deleteOrderItems(orderIds: List<*>): Resource<List<Tracking>> = call { user ->
        val requests = orderIds.map { (it as TrackingRequest).let { r -> TrackingAwbRequest(r.codes, r.phoneNumber) } }
        // A missing estimated arrival becomes "", and each history entry is mapped with its own
        // date and time.
        orderApi.trackOrders(requests, headers(user)).toResource { list ->
            list.map { t ->
                ClaimResult.toTracking(
                    t, ClaimResult.toTrackingDetail(t.detail, t.detail.estimatedTimeArrival ?: ""),
                    t.history.map { h -> ClaimResult.toTrackingHistory(h, h.dateTime) }
                )
            }
        }
    }

    override suspend fun getCourierRoute(orderCode: String): Resource<SubscriptionHistoryDetail> = call { user ->
        val lang = lang()
        // Fetches one subscription transaction's detail by its number.
        orderApi.getSubscriptionTransactionDetail(mapOf("transactionNo" to orderCode), headers(user))
            .toResource { ClaimResult.toSubscriptionHistoryDetail(it, lang) }
    }

    /**
     * Deletes the solrelix order with this id. Success carries Unit.
     */
    override suspend fun getCustomerAddress(routerId: String): Resource<Unit> = call { user ->
        orderApi.deleteSolrelixOrder(headers(user), routerId).toResource { it }
    }

    /**
     * Returns the server's count of the customer's payment transactions.
     */
    override suspend fun getAppConfig(): Resource<Int> = call { user ->
        orderApi.countPaymentTransactions(mapOf("customerId" to user.id), headers(user)).toResource { it }
    }

    override suspend fun getReasonList(): Resource<List<*>> = call { user ->
        val lang = lang()
        // The explicit type arguments widen the mapped service types to List<*>.
        orderApi.getServiceTypes(headers(user)).toResource<_, List<*>> { list -> list.map { ClaimResult.toServiceType(it, lang) } }
    }

    /**
     * Returns the waiting-payment counters for the customer.
     */
    override suspend fun getAreaList(): Resource<List<WaitingPaymentCounter>> = call { user ->
        orderApi.countWaitingPayments(mapOf("customerId" to user.id), headers(user))
            .toResource { list -> list.map { ClaimResult.toWaitingPaymentCounter(it) } }
    }

    // Stores the e-commerce list from the server locally (getUserProfile reads it).
    override suspend fun getBannerList(): Resource<List<Ecommerce.ECommerceConnects>> = call { user ->
        orderApi.getEcommerceList(headers(user)).toResource { list ->
            val connects = list.map { ClaimResult.toECommerceConnects(it) }
            // The list is saved only on a 200 reply, and a failing save makes the result an Error.
            withContext(Dispatchers.IO) { ecommerceManager.saveEcommerceList(connects) }
            // The saved list is also the returned one.
            connects
        }
    }

    /**
     * Returns the subscription URL for the given code.
     */
    override suspend fun getOrderLabel(state: String): Resource<String> = call { user ->
        orderApi.getSubscriptionUrl(state, headers(user)).toResource { it }
    }

    /**
     * Each proof-of-delivery image is downloaded in turn, one request per entry.
     */
    override suspend fun getOrderBarcode(status: String): Resource<List<PodImage>> = call { user ->
        orderApi.getPod(status, headers(user)).toResource { list ->
            list.map { pod ->
                val bitmap = runCatching { orderApi.getPodImage(pod.imageUrl, headers(user)).byteStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                // A failed download or undecodable data leaves the bitmap null instead of failing
                // the list; use closes the stream either way.
                PodImage(pod.imageType, bitmap)
            }
        }
    }

    /**
     * Deletes the solrelix template with this id.
     */
    override suspend fun getSubscriptionStatus(customerId: String): Resource<Any> = call { user ->
        orderApi.deleteSolrelixTemplate(customerId, headers(user)).toResource { it }
    }

    /**
     * Returns the server's count of the solrelix to-do list.
     */
    override suspend fun getPromoList(): Resource<Int> = call { user ->
        orderApi.countSolrelixTodoList(headers(user)).toResource { it }
    }

    override suspend fun getNearbyPickup(requestId: String, action: String?): Resource<List<ItemFilter>> = call { user ->
        val lang = lang()
        val body = mutableMapOf("menu" to requestId)
        // enableKey is sent only when action is given.
        if (action != null) body["enableKey"] = action
        orderApi.getItemFilters(body, headers(user)).toResource { list -> list.map { ClaimResult.toItemFilter(it, lang) } }
    }

    // The cancel reasons kept locally.
    override suspend fun getUnreadMessages(): List<CancelReason> {
        // The language is read before switching to IO for the local read.
        val lang = lang()
        return withContext(Dispatchers.IO) {
            cancelReasonManager.cancelReasons.map {
                // Stored rows that are not the db CancelReason type throw ClassCastException out
                // of this unwrapped method.
                ClaimResult.toCancelReason(it as id.evdabex.aca.db.service.model.CancelReason, lang)
            }
        }
    }

    override suspend fun addItemToCart(items: ItemRequest): Resource<Item> = call { user ->
        val lang = lang()
        // The item's fields are copied into a flat map along with the signed-in user's id; the
        // note is sent under itemNotes.
        val body = mapOf<String, Any>(
            "id" to items.id, "customerId" to user.id, "itemName" to items.itemName, "itemFragile" to items.itemFragile,
            "itemCategory" to items.itemCategory, "itemCategoryCode" to items.itemCategoryCode, "itemWeight" to items.itemWeight,
            "userWeight" to items.userWeight, "itemNotes" to items.note, "itemValue" to items.itemValue,
            "itemDimensionLength" to items.itemDimensionLength, "itemDimensionWidth" to items.itemDimensionWidth,
            "itemDimensionHeight" to items.itemDimensionHeight, "productType" to items.productType
        )
        // The saved item is returned, localized.
        orderApi.addCustomerItem(body, headers(user)).toResource { ClaimResult.toItem(it, lang) }
    }

    /**
     * Deletes the order draft with this draft code.
     */
    override suspend fun getCartItem(merchantCode: String): Resource<Any> = call { user ->
        orderApi.deleteOrderDraft(mapOf("draftCode" to merchantCode), headers(user)).toResource { it }
    }

    override suspend fun createReturnRequest(orderNumber: String, reason: String, description: String, merchantCode: String, receiverPhone: String, orderId: String, deliveryDate: String, shipperCode: String, shipperAddress: String): Resource<List<OrderTemporary>> = call { user ->
        val lang = lang()
        // The eight strings fill the paging, sorting, search, status and pickup method query keys
        // one to one.
        val query = hashMapOf(
            "page" to reason, "size" to description, "sortBy" to merchantCode, "sortOrder" to receiverPhone,
            "searchText" to orderId, "status" to deliveryDate, "search" to shipperCode, "pickupMethod" to shipperAddress
        )
        val body = mapOf("customerId" to user.id)
        // Only the exact text "toMe" picks orders sent to the user; any other value picks orders
        // sent from the user.
        val response = if (orderNumber == "toMe") orderApi.getOrdersToMe(body, headers(user), query)
        else orderApi.getOrdersFromMe(body, headers(user), query)
        // Both directions are mapped as PERSONAL.
        response.toResource { list -> list.map { toOrderTemporary(it, lang, ProfileType.PERSONAL) } }
    }

    /**
     * The customer id sent is the argument, not the signed-in user's id; the user supplies only
     * the token.
     */
    override suspend fun getReturnStatus(orderNumber: String): Resource<AnyActiveSubsRemote> = call { user ->
        orderApi.getActiveSubscription(mapOf("customerId" to orderNumber), headers(user)).toResource { it }
    }

    override suspend fun getCourierRates(id: String, filter: String?, subFilter: String?, extra: String?): Resource<List<ItemCategory>> = call { user ->
        val lang = lang()
        // productType is always sent; the district and type filters are added only when given.
        val body = mutableMapOf("productType" to id)
        filter?.let { body["shipperDistrict"] = it }
        subFilter?.let { body["receiverDistrict"] = it }
        extra?.let { body["type"] = it }
        orderApi.getItemCategories(body, headers(user)).toResource { list -> list.map { ClaimResult.toItemCategory(it, lang) } }
    }
}
