/*
 * Declares the order operations callers use: lookups, paged searches, submissions and updates of
 * orders, shipments, addresses, templates, couriers and e-commerce connections. Every member
 * except getLocalRepository is a suspend function. Six of them, getUserProfile, getTemplateList,
 * getDistrictByCode, getNotificationCount, getOrderSummary and getUnreadMessages, return their
 * value without a Resource wrapper, so callers get no Resource state to inspect there. Most
 * results are ui-model types, but updateAddress, submitTemporaryOrders and getReturnStatus return
 * network models and getBannerList a database model.
 */
package app.order

import app.result.Resource
import kotlinx.coroutines.flow.Flow

import id.evdabex.aca.db.service.model.Ecommerce
import id.evdabex.aca.network.model.order.AnyActiveSubsRemote
import id.evdabex.aca.network.model.order.EcommerceSubmitRemote
import id.evdabex.aca.network.model.order.TariffRemote
import id.evdabex.aca.network.model.wallet.DraftOrderRemote

import id.evdabex.aca.interactor_order.uimodel.CancelReason
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import id.evdabex.aca.interactor_order.uimodel.Cancellable
import id.evdabex.aca.interactor_order.uimodel.District
import id.evdabex.aca.interactor_order.uimodel.DraftOrderInfo
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import id.evdabex.aca.interactor_order.uimodel.EcommerceList
import id.evdabex.aca.interactor_order.uimodel.FilterChip
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemFilter
import id.evdabex.aca.interactor_order.uimodel.OrderInfo
import id.evdabex.aca.interactor_order.uimodel.PaymentInfo
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.PodImage
import id.evdabex.aca.interactor_order.uimodel.PushPayApp
import id.evdabex.aca.interactor_order.uimodel.RecentOrder
import id.evdabex.aca.interactor_order.uimodel.ReceiptData
import id.evdabex.aca.interactor_order.uimodel.RemainingTime
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail
import id.evdabex.aca.interactor_order.uimodel.Tracking
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam
import id.evdabex.aca.interactor_order.uimodel.Service

import java.util.ArrayList

/**
 * The order repository: each call suspends and gives its result (mostly a Resource).
 */
interface OrderApi {
    suspend fun getCancelReasons(): Resource<List<CancelReason>>

    suspend fun getDeliveryTypes(): Resource<List<SolrelixOrder>>

    suspend fun getPaymentMethods(): Resource<List<PaymentMethod>>

    suspend fun getOrderByNumber(orderNumber: String): Resource<RemainingTime>

    /**
     * Paged by page number and page size, whereas searchOrders takes a page size and an offset.
     */
    suspend fun getOrderPage(pageNumber: Int, pageSize: Int): Resource<List<ShipmentWaitingPayment>>

    suspend fun getOrderTracking(orderNumber: String): Resource<ReceiptData>

    suspend fun getOrderHistory(orderNumber: String): Resource<ReceiptData>

    suspend fun getOrderStatus(orderNumber: String): Resource<String>

    suspend fun getServiceAreas(): Resource<List<RecentOrder>>

    suspend fun getShipmentDetail(orderNumber: String): Resource<PaymentInfo>

    /**
     * reason takes a whole CancelReason, the type getCancelReasons lists, and cancelerId may be
     * null.
     */
    suspend fun cancelOrder(orderNumber: String, reason: CancelReason, cancelerId: String?): Resource<Boolean>

    /**
     * Unlike the other order-number lookups, this one accepts a null order number.
     */
    suspend fun getOrderInvoice(orderNumber: String?): Resource<List<Item>>

    /**
     * Every parameter after offset is nullable; statuses and deliveryTypes are ArrayLists of
     * unknown element type, so the compiler checks nothing about their contents.
     */
    suspend fun searchOrders(pageSize: Int, offset: Int, query: String?, statuses: ArrayList<*>?, deliveryTypes: ArrayList<*>?, dateFrom: String?, orderId: String?, sortBy: String?, sortOrder: Int?): Resource<List<TransactionHistory>>

    /**
     * Takes a TemplateSolrelix, the type saveSolrelixParam returns and getServiceCategories lists,
     * together with one ItemDescription.
     */
    suspend fun submitSolrelix(solrelixParam: TemplateSolrelix, items: ItemDescription): Resource<String>

    suspend fun getUserProfile(): List<EcommerceConnect.Connects>

    suspend fun getSavedAddress(addressId: String): Resource<String>

    suspend fun createAddress(customerCode: String, userType: String, requestBody: String): Resource<List<*>>

    /**
     * uploadedFile may be null while fileName may not.
     */
    suspend fun updateAddress(customerCode: String, requestBody: String, uploadedFile: String?, fileName: String): Resource<EcommerceSubmitRemote>

    suspend fun getTemplateList(): Boolean

    /**
     * Resource<Any> gives no compile-time result type; the same holds for getCourierInfo,
     * getRatingByOrder, getSubscriptionStatus and getCartItem, whose callers must cast the value
     * to use it.
     */
    suspend fun deleteTemplates(templateIds: List<String>): Resource<Any>

    suspend fun getPickupSchedule(): Resource<List<TransactionHistory>>

    suspend fun getItemsByIds(itemIds: List<*>): Resource<List<OrderInfo>>

    /**
     * The one non-suspending member: it returns a Flow of unchecked element type, or null, so
     * callers must handle null before collecting.
     */
    fun getLocalRepository(): Flow<*>?

    suspend fun updateProfileType(profileRequest: List<*>, profileType: ProfileType): Resource<List<OrderTemporary>>

    suspend fun getDistrictByCode(cityCode: String): List<District>

    suspend fun getCityByCode(provinceCode: String): Resource<SolrelixOrder>

    /**
     * A successful Resource may still hold null here, since the payload type is nullable.
     */
    suspend fun getSubdistrict(district: String): Resource<OrderTemporary?>

    /**
     * Mixes nullable Strings with plain Ints: height and orderDimension must be given as numbers,
     * while the other four may be null.
     */
    suspend fun estimatePrice(weight1: String?, length: String?, packageType: String?, height: Int, orderDimension: Int, amount: String?): Resource<List<HistoryOrder>>

    /**
     * items is an untyped List, while the two service options at the end may be null.
     */
    suspend fun createOrderItems(deliveryOption: String, packagingContents: String, items: List<*>, serviceLevel: String?, additionalServices: String?): Resource<List<AgentDropOffRewrite>>

    suspend fun getTemplateItems(): Resource<List<EcommerceConnect>>

    /**
     * Takes an Array rather than a List of OrderTemporary, like createTemporaryOrders, but returns
     * DraftOrderRemote instead of the orders.
     */
    suspend fun submitTemporaryOrders(orders: Array<OrderTemporary>, packagingRequirements: String, specialInstructions: String?): Resource<DraftOrderRemote>

    suspend fun getOrderAmount(customerCode: String): Resource<List<FilterChip>>

    suspend fun updateOrderStatus(customerCode: String, flag: Int): Resource<List<OrderTemporary>>

    suspend fun getNotificationCount(): OrderDimension

    suspend fun getCourierInfo(courierCode: String): Resource<Any>

    suspend fun assignCouriers(notes: String, couriers: List<*>): Resource<String>

    suspend fun getTrackingHistory(routerCode: String): Resource<Cancellable>

    suspend fun getCustomerLoyalty(): Resource<DraftOrderInfo>

    suspend fun getRatingByOrder(deliveryFee: String): Resource<Any>

    suspend fun getOrderReview(appVersion: String): Resource<RemainingTime>

    suspend fun getWarehouse(warehouseCode: String): Resource<Boolean>

    suspend fun getOrderSummary(): OrderDimension

    /**
     * Returns the orders as a List although they are passed in as an Array.
     */
    suspend fun createTemporaryOrders(orders: Array<OrderTemporary>): Resource<List<OrderTemporary>>

    /**
     * Twelve positional parameters with runs of the same type, such as destinationAddressId and
     * originAddressId (both Int), so named arguments guard against swapped values; weight is a
     * String and isInsurance an Int.
     */
    suspend fun createShipment(items: List<String>, destinationBranchCode: String, originBranchCode: Int, destinationAddressId: Int, originAddressId: Int, originBranchName: String, contentType: Int, contentDescription: String, productType: String, weight: String, serviceClass: String, isInsurance: Int): Resource<PushPayApp>

    suspend fun getOrderDeliveryFee(additionalInfo: String): Resource<Boolean>

    /**
     * The weight bounds are Ints, unlike the String weights taken by estimatePrice and
     * createShipment.
     */
    suspend fun getPriceRange(weightFrom: Int, weightTo: Int): Resource<List<SubsWaitingPayment>>

    suspend fun getMerchantList(): Resource<List<EcommerceConnect>>

    /** Connects (status "1") or disconnects ("0") the catalogue's partners for one phone. */
    suspend fun submitEcommerceConnect(phone: String?, connections: List<*>?): Resource<id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitResponse>

    /**
     * All parameters but reqPickUpDate are nullable; the result pairs a list of Service with a
     * Double inside one Resource.
     */
    suspend fun updateOrderDimension(packageType: String?, orderDimension: String?, weightUnit: OrderDimension?, lengthUnit: String?, widthUnit: String?, heightUnit: String?, packageTypeUnit: String?, merchantCode: String?, merchantAddress: String?, reqPickUpDate: Int): Resource<Pair<List<Service>, Double>>

    suspend fun getServiceCategories(): Resource<List<TemplateSolrelix>>

    suspend fun saveSolrelixParam(solrelixParam: TemplateSolrelixParam): Resource<TemplateSolrelix>

    /**
     * orderIds is an untyped List; the result lists Tracking values.
     */
    suspend fun deleteOrderItems(orderIds: List<*>): Resource<List<Tracking>>

    suspend fun getCourierRoute(orderCode: String): Resource<SubscriptionHistoryDetail>

    /**
     * Resource<Unit> carries no payload, only the Resource state.
     */
    suspend fun getCustomerAddress(routerId: String): Resource<Unit>

    suspend fun getAppConfig(): Resource<Int>

    suspend fun getReasonList(): Resource<List<*>>

    suspend fun getAreaList(): Resource<List<WaitingPaymentCounter>>

    suspend fun getBannerList(): Resource<List<Ecommerce.ECommerceConnects>>

    suspend fun getOrderLabel(state: String): Resource<String>

    suspend fun getOrderBarcode(status: String): Resource<List<PodImage>>

    suspend fun getSubscriptionStatus(customerId: String): Resource<Any>

    suspend fun getPromoList(): Resource<Int>

    /**
     * action may be null while requestId may not.
     */
    suspend fun getNearbyPickup(requestId: String, action: String?): Resource<List<ItemFilter>>

    suspend fun getUnreadMessages(): List<CancelReason>

    suspend fun addItemToCart(items: ItemRequest): Resource<Item>

    suspend fun getCartItem(merchantCode: String): Resource<Any>

    /**
     * Nine required String parameters in a row, so argument order is not checked by type; named
     * arguments avoid swapping, say, orderNumber and orderId.
     */
    suspend fun createReturnRequest(orderNumber: String, reason: String, description: String, merchantCode: String, receiverPhone: String, orderId: String, deliveryDate: String, shipperCode: String, shipperAddress: String): Resource<List<OrderTemporary>>

    suspend fun getReturnStatus(orderNumber: String): Resource<AnyActiveSubsRemote>

    /**
     * filter, subFilter and extra may be null (GetCourierRates passes them on as they are).
     */
    suspend fun getCourierRates(id: String, filter: String?, subFilter: String?, extra: String?): Resource<List<ItemCategory>>
}
