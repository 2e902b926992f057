package app.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.Flow;

import id.evdabex.aca.interactor_order.uimodel.CancelReason;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.ItemRequest;
import id.evdabex.aca.interactor_order.uimodel.OrderDimension;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix;
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each method taking a Continuation returns its result or the coroutine
 * suspended marker, which is why the return type is Object.
 */
public interface OrderApi {
    /**
     * Fetches the list of reasons that can be given when cancelling an order.
     */
    @Nullable
    Object getCancelReasons(@NonNull Continuation continuation);

    @Nullable
    Object getDeliveryTypes(@NonNull Continuation continuation);

    @Nullable
    Object getPaymentMethods(@NonNull Continuation continuation);

    /**
     * Looks up a single order by its order number.
     */
    @Nullable
    Object getOrderByNumber(@NonNull String orderNumber, @NonNull Continuation continuation);

    /**
     * Returns one page of orders; pageNumber and pageSize select the page.
     */
    @Nullable
    Object getOrderPage(int pageNumber, int pageSize, @NonNull Continuation continuation);

    @Nullable
    Object getOrderTracking(@NonNull String orderNumber, @NonNull Continuation continuation);

    @Nullable
    Object getOrderHistory(@NonNull String orderNumber, @NonNull Continuation continuation);

    @Nullable
    Object getOrderStatus(@NonNull String orderNumber, @NonNull Continuation continuation);

    @Nullable
    Object getServiceAreas(@NonNull Continuation continuation);

    @Nullable
    Object getShipmentDetail(@NonNull String orderNumber, @NonNull Continuation continuation);

    /**
     * Cancels an order with a reason and the id of whoever is cancelling it.
     */
    @Nullable
    Object cancelOrder(@NonNull String orderNumber, @NonNull CancelReason reason, @NonNull String cancelerId, @NonNull Continuation continuation);

    @Nullable
    Object getOrderInvoice(@NonNull String orderNumber, @NonNull Continuation continuation);

    /**
     * Searches orders; sortBy and sortOrder are nullable and may be omitted, while the status and
     * delivery type lists are required.
     */
    @Nullable
    Object searchOrders(int pageSize, int offset, @NonNull String query, @NonNull ArrayList<Integer> statuses, @NonNull ArrayList deliveryTypes, @NonNull String dateFrom, @NonNull String orderId, @Nullable String sortBy, @Nullable Integer sortOrder, @NonNull Continuation continuation);

    @Nullable
    Object submitSolrelix(@NonNull TemplateSolrelix solrelixParam, @NonNull ItemDescription items, @NonNull Continuation continuation);

    @Nullable
    Object getUserProfile(@NonNull Continuation continuation);

    @Nullable
    Object getSavedAddress(@NonNull String addressId, @NonNull Continuation continuation);

    @Nullable
    Object createAddress(@NonNull String customerCode, @NonNull String userType, @NonNull String requestBody, @NonNull Continuation continuation);

    /**
     * uploadedFile is nullable, so an address can be updated without a new file.
     */
    @Nullable
    Object updateAddress(@NonNull String customerCode, @NonNull String requestBody, @Nullable String uploadedFile, String fileName, @NonNull Continuation continuation);

    @Nullable
    Object getTemplateList(@NonNull Continuation continuation);

    /**
     * Deletes several templates in one call using their ids.
     */
    @Nullable
    Object deleteTemplates(@NonNull List<String> templateIds, @NonNull Continuation continuation);

    @Nullable
    Object getPickupSchedule(@NonNull Continuation continuation);

    @Nullable
    Object getItemsByIds(@NonNull List<String> itemIds, @NonNull Continuation continuation);

    /**
     * Unlike the others this is not a suspend call; it returns a response directly and may return
     * null.
     */
    @Nullable
    Flow getLocalRepository();

    /**
     * profileRequest is a raw list, so its element type is not checked at compile time.
     */
    @Nullable
    Object updateProfileType(@NonNull List profileRequest, @NonNull ProfileType profileType, @NonNull Continuation continuation);

    @Nullable
    Object getDistrictByCode(@NonNull String cityCode, @NonNull Continuation continuation);

    @Nullable
    Object getCityByCode(@NonNull String provinceCode, @NonNull Continuation continuation);

    @Nullable
    Object getSubdistrict(@NonNull String district, @NonNull Continuation continuation);

    /**
     * Mixes string and int parameters for size values, so callers must match the declared types
     * exactly.
     */
    @Nullable
    Object estimatePrice(@NonNull String weight1, @NonNull String length, @NonNull String packageType, int height, int orderDimension, @NonNull String amount, @NonNull Continuation continuation);

    /**
     * serviceLevel and additionalServices are optional and may be null.
     */
    @Nullable
    Object createOrderItems(@NonNull String deliveryOption, @NonNull String packagingContents, @NonNull List items, @Nullable String serviceLevel, @Nullable String additionalServices, @NonNull Continuation continuation);

    @Nullable
    Object getTemplateItems(@NonNull Continuation continuation);

    /**
     * specialInstructions is optional; packagingRequirements is required.
     */
    @Nullable
    Object submitTemporaryOrders(@NonNull OrderTemporary[] orders, @NonNull String packagingRequirements, @Nullable String specialInstructions, @NonNull Continuation continuation);

    @Nullable
    Object getOrderAmount(@NonNull String customerCode, @NonNull Continuation continuation);

    /**
     * flag is passed as an int and is not named further here.
     */
    @Nullable
    Object updateOrderStatus(@NonNull String customerCode, int flag, @NonNull Continuation continuation);

    @Nullable
    Object getNotificationCount(@NonNull Continuation continuation);

    @Nullable
    Object getCourierInfo(@NonNull String courierCode, @NonNull Continuation continuation);

    @Nullable
    Object assignCouriers(@NonNull String notes, @NonNull List couriers, @NonNull Continuation continuation);

    @Nullable
    Object getTrackingHistory(@NonNull String routerCode, @NonNull Continuation continuation);

    @Nullable
    Object getCustomerLoyalty(@NonNull Continuation continuation);

    @Nullable
    Object getRatingByOrder(@NonNull String deliveryFee, @NonNull Continuation continuation);

    @Nullable
    Object getOrderReview(@NonNull String appVersion, @NonNull Continuation continuation);

    @Nullable
    Object getWarehouse(@NonNull String warehouseCode, @NonNull Continuation continuation);

    @Nullable
    Object getOrderSummary(@NonNull Continuation continuation);

    @Nullable
    Object createTemporaryOrders(@NonNull OrderTemporary[] orders, @NonNull Continuation continuation);

    /**
     * Many positional int and String parameters share similar meanings, so argument order must be
     * kept exactly as declared.
     */
    @Nullable
    Object createShipment(@NonNull List items, @NonNull String destinationBranchCode, int originBranchCode, int destinationAddressId, int originAddressId, @NonNull String originBranchName, int contentType, @NonNull String contentDescription, @NonNull String productType, @NonNull String weight, @NonNull String serviceClass, int isInsurance, @NonNull Continuation continuation);

    @Nullable
    Object getOrderDeliveryFee(@NonNull String additionalInfo, @NonNull Continuation continuation);

    /**
     * Asks for prices in the weight range weightFrom to weightTo.
     */
    @Nullable
    Object getPriceRange(int weightFrom, int weightTo, @NonNull Continuation continuation);

    @Nullable
    Object getMerchantList(@NonNull Continuation continuation);

    /**
     * Long list of positional String parameters; swapping two of them still compiles, so take care
     * with order.
     */
    @Nullable
    Object updateOrderDimension(@NonNull String packageType, @NonNull String orderDimension, @NonNull OrderDimension weightUnit, @NonNull String lengthUnit, @NonNull String widthUnit, @NonNull String heightUnit, @NonNull String packageTypeUnit, @NonNull String merchantCode, @NonNull String merchantAddress, int reqPickUpDate, @NonNull Continuation continuation);

    @Nullable
    Object getServiceCategories(@NonNull Continuation continuation);

    @Nullable
    Object saveSolrelixParam(@NonNull TemplateSolrelixParam solrelixParam, @NonNull Continuation continuation);

    @Nullable
    Object deleteOrderItems(@NonNull List<String> orderIds, @NonNull Continuation continuation);

    @Nullable
    Object getCourierRoute(@NonNull String orderCode, @NonNull Continuation continuation);

    @Nullable
    Object getCustomerAddress(@NonNull String routerId, @NonNull Continuation continuation);

    @Nullable
    Object getAppConfig(@NonNull Continuation continuation);

    @Nullable
    Object getReasonList(@NonNull Continuation continuation);

    @Nullable
    Object getAreaList(@NonNull Continuation continuation);

    @Nullable
    Object getBannerList(@NonNull Continuation continuation);

    @Nullable
    Object getOrderLabel(@NonNull String state, @NonNull Continuation continuation);

    @Nullable
    Object getOrderBarcode(@NonNull String status, @NonNull Continuation continuation);

    @Nullable
    Object getSubscriptionStatus(@NonNull String customerId, @NonNull Continuation continuation);

    @Nullable
    Object getPromoList(@NonNull Continuation continuation);

    /**
     * Needs both a request id and an action string.
     */
    @Nullable
    Object getNearbyPickup(@NonNull String requestId, @NonNull String action, @NonNull Continuation continuation);

    @Nullable
    Object getUnreadMessages(@NonNull Continuation continuation);

    @Nullable
    Object addItemToCart(@NonNull ItemRequest items, @NonNull Continuation continuation);

    @Nullable
    Object getCartItem(@NonNull String merchantCode, @NonNull Continuation continuation);

    /**
     * All return request fields are required; none of them may be null.
     */
    @Nullable
    Object createReturnRequest(@NonNull String orderNumber, @NonNull String reason, @NonNull String description, @NonNull String merchantCode, @NonNull String receiverPhone, @NonNull String orderId, @NonNull String deliveryDate, @NonNull String shipperCode, @NonNull String shipperAddress, @NonNull Continuation continuation);

    @Nullable
    Object getReturnStatus(@NonNull String orderNumber, @NonNull Continuation continuation);
}
