package app.order

import app.result.Resource
import kotlinx.coroutines.flow.Flow

import id.evdabex.aca.interactor_order.uimodel.CancelReason
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam

import java.util.ArrayList

/**
 * The order repository: each call suspends and gives its result (mostly a Resource).
 */
interface OrderApi {
    /**
     * Fetches the list of reasons that can be given when cancelling an order.
     */
    suspend fun getCancelReasons(): Resource

    suspend fun getDeliveryTypes(): Resource

    suspend fun getPaymentMethods(): Resource

    /**
     * Looks up a single order by its order number.
     */
    suspend fun getOrderByNumber(orderNumber: String): Resource

    /**
     * Returns one page of orders; pageNumber and pageSize select the page.
     */
    suspend fun getOrderPage(pageNumber: Int, pageSize: Int): Resource

    suspend fun getOrderTracking(orderNumber: String): Resource

    suspend fun getOrderHistory(orderNumber: String): Resource

    suspend fun getOrderStatus(orderNumber: String): Resource

    suspend fun getServiceAreas(): Resource

    suspend fun getShipmentDetail(orderNumber: String): Resource

    /**
     * Cancels an order with a reason and the id of whoever is cancelling it.
     */
    suspend fun cancelOrder(orderNumber: String, reason: CancelReason, cancelerId: String?): Resource

    suspend fun getOrderInvoice(orderNumber: String?): Resource

    /**
     * Searches orders; sortBy and sortOrder are nullable and may be omitted, while the status and
     * delivery type lists are required.
     */
    suspend fun searchOrders(pageSize: Int, offset: Int, query: String, statuses: ArrayList<Int>, deliveryTypes: ArrayList<*>, dateFrom: String, orderId: String, sortBy: String?, sortOrder: Int?): Resource

    suspend fun submitSolrelix(solrelixParam: TemplateSolrelix, items: ItemDescription): Resource

    suspend fun getUserProfile(): List<*>

    suspend fun getSavedAddress(addressId: String): Resource

    suspend fun createAddress(customerCode: String, userType: String, requestBody: String): Resource

    /**
     * uploadedFile is nullable, so an address can be updated without a new file.
     */
    suspend fun updateAddress(customerCode: String, requestBody: String, uploadedFile: String?, fileName: String): Resource

    suspend fun getTemplateList(): Boolean

    /**
     * Deletes several templates in one call using their ids.
     */
    suspend fun deleteTemplates(templateIds: List<String>): Resource

    suspend fun getPickupSchedule(): Resource

    suspend fun getItemsByIds(itemIds: List<*>): Resource

    /**
     * Unlike the others this is not a suspend call; it returns a response directly and may return
     * null.
     */
    fun getLocalRepository(): Flow<*>?

    /**
     * profileRequest is a raw list, so its element type is not checked at compile time.
     */
    suspend fun updateProfileType(profileRequest: List<*>, profileType: ProfileType): Resource

    suspend fun getDistrictByCode(cityCode: String): List<*>

    suspend fun getCityByCode(provinceCode: String): Resource

    suspend fun getSubdistrict(district: String): Resource

    /**
     * Mixes string and int parameters for size values, so callers must match the declared types
     * exactly.
     */
    suspend fun estimatePrice(weight1: String, length: String, packageType: String, height: Int, orderDimension: Int, amount: String?): Resource

    /**
     * serviceLevel and additionalServices are optional and may be null.
     */
    suspend fun createOrderItems(deliveryOption: String, packagingContents: String, items: List<*>, serviceLevel: String?, additionalServices: String?): Resource

    suspend fun getTemplateItems(): Resource

    /**
     * specialInstructions is optional; packagingRequirements is required.
     */
    suspend fun submitTemporaryOrders(orders: Array<OrderTemporary>, packagingRequirements: String, specialInstructions: String?): Resource

    suspend fun getOrderAmount(customerCode: String): Resource

    /**
     * flag is passed as an int and is not named further here.
     */
    suspend fun updateOrderStatus(customerCode: String, flag: Int): Resource

    suspend fun getNotificationCount(): OrderDimension

    suspend fun getCourierInfo(courierCode: String): Resource

    suspend fun assignCouriers(notes: String, couriers: List<*>): Resource

    suspend fun getTrackingHistory(routerCode: String): Resource

    suspend fun getCustomerLoyalty(): Resource

    suspend fun getRatingByOrder(deliveryFee: String): Resource

    suspend fun getOrderReview(appVersion: String): Resource

    suspend fun getWarehouse(warehouseCode: String): Resource

    suspend fun getOrderSummary(): OrderDimension

    suspend fun createTemporaryOrders(orders: Array<OrderTemporary>): Resource

    /**
     * Many positional int and String parameters share similar meanings, so argument order must be
     * kept exactly as declared.
     */
    suspend fun createShipment(items: List<String>, destinationBranchCode: String, originBranchCode: Int, destinationAddressId: Int, originAddressId: Int, originBranchName: String, contentType: Int, contentDescription: String, productType: String, weight: String, serviceClass: String, isInsurance: Int): Resource

    suspend fun getOrderDeliveryFee(additionalInfo: String): Resource

    /**
     * Asks for prices in the weight range weightFrom to weightTo.
     */
    suspend fun getPriceRange(weightFrom: Int, weightTo: Int): Resource

    suspend fun getMerchantList(): Resource

    /**
     * Long list of positional String parameters; swapping two of them still compiles, so take care
     * with order.
     */
    suspend fun updateOrderDimension(packageType: String?, orderDimension: String?, weightUnit: OrderDimension?, lengthUnit: String?, widthUnit: String?, heightUnit: String?, packageTypeUnit: String?, merchantCode: String?, merchantAddress: String?, reqPickUpDate: Int): Resource

    suspend fun getServiceCategories(): Resource

    suspend fun saveSolrelixParam(solrelixParam: TemplateSolrelixParam): Resource

    suspend fun deleteOrderItems(orderIds: List<*>): Resource

    suspend fun getCourierRoute(orderCode: String): Resource

    suspend fun getCustomerAddress(routerId: String): Resource

    suspend fun getAppConfig(): Resource

    suspend fun getReasonList(): Resource

    suspend fun getAreaList(): Resource

    suspend fun getBannerList(): Resource

    suspend fun getOrderLabel(state: String): Resource

    suspend fun getOrderBarcode(status: String): Resource

    suspend fun getSubscriptionStatus(customerId: String): Resource

    suspend fun getPromoList(): Resource

    /**
     * Needs both a request id and an action string.
     */
    suspend fun getNearbyPickup(requestId: String, action: String?): Resource

    suspend fun getUnreadMessages(): List<CancelReason>

    suspend fun addItemToCart(items: ItemRequest): Resource

    suspend fun getCartItem(merchantCode: String): Resource

    /**
     * All return request fields are required; none of them may be null.
     */
    suspend fun createReturnRequest(orderNumber: String, reason: String, description: String, merchantCode: String, receiverPhone: String, orderId: String, deliveryDate: String, shipperCode: String, shipperAddress: String): Resource

    suspend fun getReturnStatus(orderNumber: String): Resource

    /**
     * filter, subFilter and extra may be null (GetCourierRates passes them on as they are).
     */
    suspend fun getCourierRates(id: String, filter: String?, subFilter: String?, extra: String?): Resource
}
