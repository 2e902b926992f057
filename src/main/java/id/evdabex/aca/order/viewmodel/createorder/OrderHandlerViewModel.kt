/*
 * Builds and enriches the orders shown on the order-creation screen and exposes them as LiveData.
 * Launch arguments are read from SavedStateHandle, and they fix the order type, the service mode
 * and an order mode chosen by flag priority. Construction starts getOrderDetails, which loads the
 * user name and preferences, then restores or fetches drafts, picks a payment method, and loads
 * orders either from saved state or by order code. Each order is then filled concurrently with
 * insurance options, a pickup time range and a service. Enriched lists are written back into
 * SavedStateHandle, and orderResultLiveData receives the final Loading, Success or Error.
 */
package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.GetOrderSummary
import app.order.service.ServiceTypeResolver as GetInsuranceServiceTypeUseCase
import app.order.service.GetOrderInsuranceListUseCase
import app.order.service.OrderQuery
import app.order.service.PickUpScheduler
import app.order.service.FetchOrderCount
import app.order.service.FetchOrderBalance as GetServiceTypeUseCase
import app.order.service.NormalTransactionPredicate
import app.order.service.IsOrderActionable
import app.order.service.IsTrackableTransaction
import app.order.service.FetchOrdersByIdList
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.DraftOrderInfo
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderInfo
import id.evdabex.aca.interactor_order.uimodel.OrderInfoRequest
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.PickUpData
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.Service
import id.evdabex.aca.interactor_order.uimodel.ServiceType
import id.evdabex.aca.interactor_order.uimodel.SolrelixInfo
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import app.util.AppConstants
import app.util.FormatUtils
import app.util.SizeLabels
import java.util.Arrays
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.IsAvailable
import app.common.usecase.GetUserNameUseCase
import app.result.Resource
import app.customer.adapter.IdLookup as GetMainAddressUseCase

/**
 * Every use case is injected, so all lookups in this class go through these collaborators. Order
 * lists and drafts live in savedStateHandle rather than in fields, so every later read returns the
 * latest enriched copy.
 */
class OrderHandlerViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getMainAddressUseCase: GetMainAddressUseCase,
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val getInsuranceServiceTypeUseCase: GetInsuranceServiceTypeUseCase,
    private val getOrderInsuranceListUseCase: GetOrderInsuranceListUseCase,
    private val showOrderInsuranceListUseCase: IsTrackableTransaction,
    private val updateOrderInfoUseCase: FetchOrdersByIdList,
    private val shouldUpdateTariffUseCase: IsOrderActionable,
    private val getPickupTimeUseCase: PickUpScheduler,
    private val getPaymentMethodUseCase: FetchOrderCount,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val shouldGetDraftOrderUseCase: NormalTransactionPredicate,
    private val getDraftOrderUseCase: GetOrderSummary,
    private val getServiceTypeUseCase: GetServiceTypeUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _userNameLiveData = MutableLiveData<UserName>()
    /**
     * Starts as null and is set only by getOrderDetails after the payment-method lookup succeeds;
     * getOrderBundle passes whatever value it holds at that moment.
     */
    var paymentMethod: PaymentMethod? = null
    private var walletPaymentMethod: PaymentMethod? = null
    /**
     * Stays false until getOrderDetails reads the preference, so insurance lookups are skipped
     * until then.
     */
    private var isInsuranceEnabled = false
    /**
     * Defaults to true and is replaced by the stored preference once getOrderDetails has run.
     */
    var isShowFrozenIntro = true
    var isShowMiniCargoIntro = true
    /**
     * The drop-off and pickup holders are filled only by createOrderDropOffNormal and
     * createOrderPickupNormal.
     */
    private val dropOffTemporary = MutableLiveData<OrderTemporary>()
    private val pickupTemporary = MutableLiveData<OrderTemporary>()
    /**
     * Receives Loading first, then exactly one Success or Error for each getOrderDetails run.
     */
    private val _orderResult = MutableLiveData<Resource<Array<OrderTemporary>>>()
    val dropOffLiveData: MutableLiveData<OrderTemporary>
        get() = dropOffTemporary
    val pickupLiveData: MutableLiveData<OrderTemporary>
        get() = pickupTemporary
    val orderResultLiveData: MutableLiveData<Resource<Array<OrderTemporary>>>
        get() = _orderResult
    /**
     * The value may list several codes separated by commas; getOrderDetails splits it before
     * fetching.
     */
    private val orderCode: String? = savedStateHandle["orderCode"]
    private val transactionNo: String = savedStateHandle["transactionNo"] ?: ""
    private val solrelixOrder: SolrelixOrder? = savedStateHandle["solrelixOrder"]
    /**
     * Missing launch arguments fall back to neutral defaults (0, false, 0.0 or an empty string),
     * so the bundles below never receive null for them.
     */
    private val remainTime: Long = savedStateHandle["remainTime"] ?: 0
    private val enableReceipt: Boolean = savedStateHandle["enableReceipt"] ?: false
    private val promo: Double = savedStateHandle["promo"] ?: 0.0
    private val promoCode: String = savedStateHandle["promoCode"] ?: ""
    private val promoName: String = savedStateHandle["promoName"] ?: ""
    private val handlePay: Int = savedStateHandle["handlePay"] ?: 0
    /**
     * This is a var because, when it arrives empty, getOrderDetails replaces it with the
     * description of the default method it picks.
     */
    private var paymentMethodCode: String = savedStateHandle["paymentMethod"] ?: ""
    /**
     * A missing serviceType becomes an empty string and is not normalized.
     */
    val serviceType: String = savedStateHandle.get<String>("serviceType")
        ?.let { SizeLabels.normalizeSize(it) } ?: ""
    /**
     * A fetched draft can overwrite this with its own product type.
     */
    private var draftProductType: String? = savedStateHandle["draftProductType"]
    private val canUseDraft: Boolean = savedStateHandle["canUseDraft"] ?: false
    /**
     * Filled from the payment-method lookup and passed on by getDraftOrderBundle.
     */
    private var walletDesc: String = ""

    /**
     * Only the normalized value "ICE" gives the ICE mode; any other value, including an empty one,
     * gives NORMAL.
     */
    val serviceMode = if (serviceType != "ICE") "NORMAL" else "ICE"
    /**
     * Only the two listed CREATEORDER values are matched; any other value, and a missing one,
     * gives PICKUP.
     */
    val orderType = when (savedStateHandle.get<String>("CREATEORDER") ?: "") {
        "CREATEORDER_drop_off" -> "DROPOFF"
        "CREATEORDER_smart_box_fm" -> "SB"
        else -> "PICKUP"
    }

    /**
     * Computed once at construction, so flags that reach savedStateHandle later don't change it.
     */
    val orderMode = getOrderMode2()

    /**
     * This is evaluated at construction, before getOrderDetails stores any fetched drafts, so it
     * reflects only drafts already present in the saved state.
     */
    val hasDraftCode: Boolean = getDraftOrderList().any { it.draftCode.isNotEmpty() }

    /**
     * Returns null when no draft is stored; otherwise the bundle is built from the first draft
     * only.
     */
    fun getDraftOrderBundle(): OrderBundle? {
        val orderTemporary = getDraftOrderList().firstOrNull() ?: return null
        // A draft without a pickup method is treated as PICKUP, and the ICE flag is set only when
        // the draft product type equals "ICE".
        return OrderBundle(
            "", 0, AppConstants.OrderType.NORMAL,
            orderTemporary.pickupMethod ?: "PICKUP",
            if (draftProductType == "ICE") "ICE" else "",
            draftProductType ?: "", 0, false, "",
            0.0, "", null, walletDesc, walletPaymentMethod, orderTemporary.draftCode, canUseDraft,
        )
    }

    // Restored state may hold a plain Parcelable[], so the elements are copied into a typed array.
    fun getDraftOrderList(): Array<OrderTemporary> {
        val parcelables = savedStateHandle.get<Array<Parcelable>>("draftOrderList") ?: return emptyArray()
        // Arrays.copyOf with a target array class throws ArrayStoreException if any stored element
        // is not an OrderTemporary.
        return Arrays.copyOf(parcelables, parcelables.size, Array<OrderTemporary>::class.java)
    }

    /**
     * Builds a new bundle on each call from the current field values, so a paymentMethod chosen
     * after load is included.
     */
    fun getOrderBundle() = OrderBundle(
        transactionNo, remainTime, orderMode, orderType, serviceType, serviceMode,
        handlePay, enableReceipt, promoCode, promo, promoName, null, paymentMethodCode,
        paymentMethod, "", canUseDraft,
    )

    /**
     * Returns an empty array when nothing has been stored under "orderList" yet.
     */
    fun getOrderList(): Array<OrderTemporary> {
        val parcelables = savedStateHandle.get<Array<Parcelable>>("orderList") ?: return emptyArray()
        return Arrays.copyOf(parcelables, parcelables.size, Array<OrderTemporary>::class.java)
    }

    /**
     * The user id is null until getOrderDetails has posted the user name and the main thread has
     * applied it, so an order created earlier carries no id.
     */
    fun createEmptyOrder() = OrderTemporary
        .createEmptyOrder(_userNameLiveData.value?.id, 0, orderType)

    /**
     * The flags are checked in a fixed priority order. Reorder beats history, history beats
     * on-process, and so on; when no flag is set the mode is NORMAL. A smart-box order's QR (the
     * "goesToSBQR" action of a push or of the home's booked order) opens as the smart-box summary.
     */
    private fun getOrderMode2() = when {
        // Only an explicit true counts; a missing flag or false moves on to the next case.
        savedStateHandle.get<Boolean>("isReorder") == true ->
            AppConstants.OrderType.REORDER
        savedStateHandle.get<Boolean>("isNorviNoReorder") == true ->
            AppConstants.OrderType.NORVINO_FM_REORDER
        savedStateHandle.get<Boolean>("isHistory") == true ->
            AppConstants.OrderType.HISTORY
        savedStateHandle.get<Boolean>("isOnProcess") == true ->
            AppConstants.OrderType.ON_PROCESS
        savedStateHandle.get<Boolean>("isWaitingForPayment") == true ->
            AppConstants.OrderType.WAITING_FOR_PAYMENT
        savedStateHandle.get<Boolean>("isDropoffOrderSummary") == true ->
            AppConstants.OrderType.DROPOFF_ORDER_SUMMARY
        // The smart-box summary is chosen either by its own flag or by the action result,
        // whichever is present.
        savedStateHandle.get<Boolean>("isNorviNoOrderSummary") == true ||
            savedStateHandle.get<String>("actionResult") == "goesToSBQR" ->
            AppConstants.OrderType.NORVINO_FM_ORDER_SUMMARY
        else -> AppConstants.OrderType.NORMAL
    }

    /**
     * Returns an empty list unless the item has a positive value, insurance is enabled and the
     * order mode passes the check; a failed or still-loading lookup also yields an empty list.
     */
    private suspend fun getInsuranceList(
        order: OrderTemporary,
        mOrderType: String,
        mProductType: String,
        isAutoCheckInsurance: Boolean,
    ): List<OrderInsurance> {
        // A missing item description or value counts as 0, so such orders get no insurance
        // options.
        if ((order.itemDescription?.itemValue ?: 0) <= 0) return emptyList()
        if (!isInsuranceEnabled) return emptyList()
        if (!showOrderInsuranceListUseCase.test(orderMode)) return emptyList()

        val itemCategoryCode = order.itemCategoryCode ?: ""
        // The third argument is true whenever the receiver has a Norvi number, so smart-box
        // receivers resolve through the same call.
        val orderInsuranceServiceType = getInsuranceServiceTypeUseCase.resolveServiceType(
            mOrderType, mProductType, order.receiverNorviNo != null,
            order.serviceType,
        )
        val result = getOrderInsuranceListUseCase.execute(
            itemCategoryCode, orderInsuranceServiceType,
            order.itemDescription?.itemValue ?: 0L,
        )
        // When nothing is chosen or auto-check is on, every item with a positive fee comes back
        // checked and each zero-fee item comes back unchecked; an item with a negative fee falls
        // through to the code match. For fees 5000 and 0 with no chosen code, the result is
        // [checked 5000, unchecked 0].
        return when (result) {
            is Resource.Success -> {
                result.data.map { insurance ->
                    // Without a chosen insurance (or when auto-checking), any paid insurance is preselected.
                    if (order.insuranceCode.isNullOrEmpty() || isAutoCheckInsurance) {
                        if (insurance.insuranceFee > 0) {
                            return@map insurance.copy(isChecked = true)
                        }
                        if (insurance.insuranceFee == 0) return@map insurance
                    }
                    // With a chosen code and auto-check off, only the item whose code matches is
                    // checked; for example chosen code B checks B and leaves A unchanged.
                    if (order.insuranceCode == insurance.insuranceCode) {
                        insurance.copy(isChecked = true)
                    } else {
                        insurance
                    }
                }
            }
            is Resource.Error -> emptyList()
            is Resource.Loading -> emptyList()
        }
    }

    /**
     * Returns null when no pickup time was requested or the lookup fails, and the caller then
     * keeps the order's existing range.
     */
    private suspend fun getPickupTime(order: OrderTemporary): String? {
        val requestPickupTime = order.requestPickupTime ?: return null
        if (requestPickupTime.isEmpty()) return null
        return when (
            val result = getPickupTimeUseCase.submitPickUp(
                order.shipperDistrict,
                order.receiverDistrict,
                order.serviceType,
            )
        ) {
            is Resource.Success -> {
                // The requested value is split positionally: its first 10 characters are compared
                // with each entry's date and its last 8 with each slot's time, so a value shorter
                // than that matches neither part correctly.
                val pickUpTimeList = result.data.filterIsInstance<PickUpData>()
                // Match on the requested date first, then on the time across all dates.
                pickUpTimeList
                    .find { it.date == requestPickupTime.take(10) }
                    ?.pickUpTimeList
                    ?.find { it.pickUpTime == requestPickupTime.takeLast(8) }
                    ?.timeRange
                    ?: pickUpTimeList
                        .flatMap { it.pickUpTimeList }
                        .find { it.pickUpTime == requestPickupTime.takeLast(8) }
                        ?.timeRange
            }
            is Resource.Error -> null
            else -> null
        }
    }

    /**
     * Fills a service only for orders that have a service type and no service yet, so an existing
     * service is never replaced.
     */
    private suspend fun getServiceType2(order: OrderTemporary): Service? {
        if (order.serviceType.isEmpty()) return null
        if (order.service != null) return null
        // A product whose code matches the order's service type is turned into a Service that uses
        // the order's own estimate and price; when none matches, null is returned.
        return when (val result = getServiceTypeUseCase.execute() as Resource<*>) {
            is Resource.Success -> (result.data as List<*>).filterIsInstance<ServiceType>()
                .firstOrNull { it.productCode == order.serviceType }
                ?.let {
                    // The price is truncated with toInt before formatting, so a total of 15000.9
                    // is shown and stored as 15000.
                    Service(
                        it.productCode, it.productName,
                        order.etd, order.totalPrice.toInt(),
                        FormatUtils.instance.formatThousands(order.totalPrice.toInt().toString(), ""),
                        it.imageUrl, "", null, null, true, it.info,
                        false, "0",
                    )
                }
            is Resource.Error -> null
            else -> null
        }
    }

    /**
     * Each order is paired with the response whose index equals its position; orders with no
     * matching response are returned unchanged.
     */
    private fun mergeOrderInfo(
        list: Array<OrderTemporary>,
        orderInfoList: List<OrderInfo>,
    ): Array<OrderTemporary> = list.mapIndexed { index, orderTemporary ->
        val orderInfo = orderInfoList.find { it.index == index } ?: return@mapIndexed orderTemporary
        // Both totalPrice and basePrice take the returned price, and the requested pickup time is
        // replaced by the returned one.
        orderTemporary.copy(
            serviceType = orderInfo.serviceType,
            totalPrice = orderInfo.price.toDouble(),
            weight = orderInfo.weight,
            basePrice = orderInfo.price.toDouble(),
            requestPickupTime = orderInfo.pickupTime,
        )
    }.toTypedArray()

    /**
     * Only orders with a positive total price are sent, each tagged with its position as a string.
     * In a list of three whose middle order costs 0, requests "0" and "2" are sent, and merging
     * later updates just those two.
     */
    private suspend fun updateOrderInfo(
        list: Array<OrderTemporary>,
        productType: String,
    ): Array<OrderTemporary> {
        val orderInfoRequest = ArrayList<OrderInfoRequest>()
        // Items without dimensions or a user weight are sent as 0.
        list.forEachIndexed { index, order ->
            if (order.totalPrice > 0) {
                // The product type becomes "SB" as soon as either side has a Norvi number;
                // otherwise the given productType is used.
                orderInfoRequest.add(
                    OrderInfoRequest(
                        index.toString(),
                        order.shipperDistrict,
                        order.receiverDistrict,
                        order.weight,
                        order.itemDescription?.userWeight ?: 0.0,
                        order.itemDescription?.itemLength ?: 0,
                        order.itemDescription?.itemWidth ?: 0,
                        order.itemDescription?.itemHeight ?: 0,
                        order.serviceType,
                        order.requestPickupTime,
                        order.totalPrice.toInt(),
                        order.pickupTimeRange.isNullOrEmpty().not(),
                        if (order.shipperNorviNo.isNullOrEmpty() &&
                            order.receiverNorviNo.isNullOrEmpty()
                        ) productType else "SB",
                        order.profile.profileCode ?: 0,
                    )
                )
            }
        }
        // Skips the remote call completely when no order has a price.
        if (orderInfoRequest.isEmpty()) return list
        // On any result other than Success, the input list is returned unchanged.
        return when (val result = updateOrderInfoUseCase.execute(orderInfoRequest) as Resource<*>) {
            is Resource.Success -> mergeOrderInfo(list, (result.data as List<*>).filterIsInstance<OrderInfo>())
            else -> list
        }
    }

    /**
     * Prefills the shipper side of a new drop-off order from the address found for id 0, or posts
     * a blank order when none is found.
     */
    fun createOrderDropOffNormal() {
        viewModelScope.launch {
            // Receiver fields are left as createEmptyOrder produced them.
            val addressDetails = getMainAddressUseCase.findById(0)
            dropOffTemporary.postValue(
                if (addressDetails != null) {
                    createEmptyOrder().copy(
                        shipperName = addressDetails.name,
                        shipperPhone = addressDetails.phone,
                        shipperProvince = addressDetails.provinceCode,
                        shipperCity = addressDetails.cityCode,
                        shipperDistrict = addressDetails.districtCode,
                        shipperSubdistrict = addressDetails.subdistrictCode,
                        shipperPostalCode = addressDetails.postalCode,
                        shipperAddress = addressDetails.address,
                        shipperAddressNote = addressDetails.notes,
                        shipperGeoloc = addressDetails.coordinate,
                        shipperIdAddressBook = addressDetails.id,
                        shipperIsMainAddress = addressDetails.isMainAddress,
                        shipperAlias = addressDetails.alias,
                        shipperAddressType = addressDetails.addressType,
                    )
                } else {
                    createEmptyOrder()
                }
            )
        }
    }

    /**
     * Does the same as createOrderDropOffNormal, but posts to the pickup holder.
     */
    fun createOrderPickupNormal() {
        viewModelScope.launch {
            val addressDetails = getMainAddressUseCase.findById(0)
            pickupTemporary.postValue(
                if (addressDetails != null) {
                    createEmptyOrder().copy(
                        shipperName = addressDetails.name,
                        shipperPhone = addressDetails.phone,
                        shipperProvince = addressDetails.provinceCode,
                        shipperCity = addressDetails.cityCode,
                        shipperDistrict = addressDetails.districtCode,
                        shipperSubdistrict = addressDetails.subdistrictCode,
                        shipperPostalCode = addressDetails.postalCode,
                        shipperAddress = addressDetails.address,
                        shipperAddressNote = addressDetails.notes,
                        shipperGeoloc = addressDetails.coordinate,
                        shipperIdAddressBook = addressDetails.id,
                        shipperIsMainAddress = addressDetails.isMainAddress,
                        shipperAlias = addressDetails.alias,
                        shipperAddressType = addressDetails.addressType,
                    )
                } else {
                    createEmptyOrder()
                }
            )
        }
    }

    /**
     * Loading runs in a fixed order: preferences first, because getInsuranceList reads
     * isInsuranceEnabled; then drafts; then payment methods, which must be set before the orders
     * are posted; then orders. Every exit path posts exactly one terminal result.
     */
    private fun getOrderDetails() {
        viewModelScope.launch {
            _userNameLiveData.postValue(getUserNameUseCase.execute())
            // Posting Loading before any lookup lets observers show progress for the whole
            // sequence.
            _orderResult.postValue(Resource.Loading())
            isInsuranceEnabled =
                getPrefsBooleanUseCase.isAvailable("IS_INSURANCE_ENABLED", false)
            isShowFrozenIntro = getPrefsBooleanUseCase.isAvailable("showFrozenIntro", true)
            isShowMiniCargoIntro = getPrefsBooleanUseCase.isAvailable("showMiniCargoIntro", true)

            // Drafts are handled only when drafts are allowed and the order mode passes the draft
            // check.
            if (canUseDraft && shouldGetDraftOrderUseCase.test(orderMode)) {
                // Drafts are fetched only when none are stored, so after a state restore the
                // stored drafts are reused and enriched again.
                if (getDraftOrderList().isEmpty()) {
                    val result = getDraftOrderUseCase.fetchOrderSummary()
                    if (result is Resource.Success) {
                        // The cast throws if a successful result carries any other type.
                        val data = result.data as DraftOrderInfo
                        // Drafts containing smart box orders are not restored.
                        val hasNorviNo = data.draftOrderList.any {
                            !it.shipperNorviNo.isNullOrBlank() || !it.receiverNorviNo.isNullOrBlank()
                        }
                        if (!hasNorviNo) {
                            // The draft product type is taken only from an accepted draft, so it
                            // stays unchanged when the draft is rejected.
                            draftProductType = data.productType
                            val draftOrders = data.draftOrderList
                            savedStateHandle["draftOrderList"] = draftOrders.toTypedArray()
                        }
                    }
                }
                // Each draft is enriched in its own async block; awaitAll keeps the original
                // order, so positions still match the indices.
                val updatedOrderList = getDraftOrderList().mapIndexed { index, order ->
                    async {
                        order.copy(
                            position = index,
                            insuranceList = getInsuranceList(order, orderType, draftProductType ?: "", false),
                            pickupTimeRange = getPickupTime(order) ?: order.pickupTimeRange,
                            service = getServiceType2(order) ?: order.service,
                        )
                    }
                }
                savedStateHandle["draftOrderList"] = updatedOrderList.awaitAll().toTypedArray()
            }

            // A failed or loading lookup leaves paymentMethod, walletDesc and walletPaymentMethod
            // unchanged.
            when (val result = getPaymentMethodUseCase.execute()) {
                is Resource.Success -> {
                    val paymentMethodList = result.data
                    // The stored default is the first method in the list whose group is not
                    // "WALLET".
                    val walletMethod = paymentMethodList.find { it.group != "WALLET" }
                    if (walletMethod != null) {
                        walletDesc = walletMethod.desc
                        walletPaymentMethod = walletMethod
                    }
                    // A code passed at launch is matched against each method's desc; with no
                    // match, paymentMethod becomes null.
                    if (paymentMethodCode.isNotEmpty()) {
                        paymentMethod = paymentMethodList.find { it.desc == paymentMethodCode }
                    } else {
                        // With no code passed, the default method found above is used, and its
                        // desc becomes the code.
                        paymentMethodCode = walletDesc
                        paymentMethod = walletPaymentMethod
                    }
                }
                is Resource.Error -> {}
                else -> {}
            }

            // A solrelix order wins over every saved or fetched order. It is posted as a
            // single-element result, and tariff, insurance and pickup enrichment are skipped.
            val solrelixOrderValue = solrelixOrder
            if (solrelixOrderValue != null) {
                // Only shipper, receiver, item, service and category fields are copied over; all
                // other fields keep their empty-order defaults.
                val order = createEmptyOrder().copy(
                    shipperName = solrelixOrderValue.shipperName,
                    shipperPhone = solrelixOrderValue.shipperPhone,
                    shipperProvince = solrelixOrderValue.shipperProvince,
                    shipperCity = solrelixOrderValue.shipperCity,
                    shipperDistrict = solrelixOrderValue.shipperDistrict,
                    shipperSubdistrict = solrelixOrderValue.shipperSubdistrict,
                    shipperPostalCode = solrelixOrderValue.shipperPostalCode,
                    shipperAddress = solrelixOrderValue.shipperAddress,
                    shipperGeoloc = solrelixOrderValue.shipperGeoloc,
                    receiverName = solrelixOrderValue.receiverName,
                    receiverPhone = solrelixOrderValue.receiverPhone,
                    receiverProvince = solrelixOrderValue.receiverProvince,
                    receiverCity = solrelixOrderValue.receiverCity,
                    receiverDistrict = solrelixOrderValue.receiverDistrict,
                    receiverSubdistrict = solrelixOrderValue.receiverSubdistrict,
                    receiverPostalCode = solrelixOrderValue.receiverPostalCode,
                    receiverAddress = solrelixOrderValue.receiverAddress,
                    receiverGeoloc = solrelixOrderValue.receiverGeoloc,
                    itemDescription = solrelixOrderValue.itemDescription,
                    serviceType = solrelixOrderValue.serviceType,
                    solrelixInfo = SolrelixInfo(
                        solrelixOrderValue.id,
                        solrelixOrderValue.solrelixCode,
                    ),
                    itemCategoryCode = solrelixOrderValue.itemCategoryCode,
                )
                _orderResult.postValue(Resource.Success(arrayOf(order)))
                // Orders stored in savedStateHandle are left untouched on this path.
                return@launch
            }

            // Saved orders take precedence over orderCode; they only get a fresh position and a
            // multi-order flag, which is true when more than one order exists.
            if (getOrderList().isNotEmpty()) {
                val orders = getOrderList().mapIndexed { index, order ->
                    order.copy(position = index, isMultiOrder = getOrderList().size > 1)
                }.toTypedArray()
                savedStateHandle["orderList"] = orders
            } else {
                // Without saved orders or a code there is nothing to load, and an empty Success
                // ends the run.
                if (orderCode.isNullOrEmpty()) {
                    _orderResult.postValue(Resource.Success(emptyArray()))
                    return@launch
                }
                // A code value such as "A1,B2" becomes the list ["A1", "B2"], and the orders are
                // fetched with the PERSONAL profile.
                when (val result = getOrdersByOrdersCodeUseCase.executeWithProfile(
                    orderCode.split(","),
                    ProfileType.PERSONAL,
                )) {
                    is Resource.Success -> {
                        savedStateHandle["orderList"] = result.data.toTypedArray()
                    }
                    is Resource.Error -> {
                        // An error ends the run with Error, so no Success is posted afterwards.
                        _orderResult.postValue(Resource.Error(result.exception))
                        return@launch
                    }
                    else -> {}
                }
            }

            // When no orders are available here (for example the order-code lookup returned
            // Loading, or Success with an empty list), an empty result is posted instead.
            val firstOrder = getOrderList().firstOrNull() ?: run {
                _orderResult.postValue(Resource.Success(emptyArray()))
                return@launch
            }
            // The first order's status decides for the whole list whether tariffs are refreshed.
            val getTariff = shouldUpdateTariffUseCase.test(orderMode, firstOrder.status)
            val updatedOrderList = if (getTariff) {
                // serviceMode is passed as the product type, so non-smart-box orders are sent as
                // NORMAL or ICE.
                updateOrderInfo(getOrderList(), serviceMode)
            } else {
                getOrderList()
            }.mapIndexed { index, order ->
                async {
                    // Passing getTariff as the auto-check flag means that after a tariff refresh
                    // every paid insurance is preselected, even when a code was already chosen.
                    order.copy(
                        position = index,
                        insuranceList = getInsuranceList(order, orderType, serviceMode, getTariff),
                        pickupTimeRange = getPickupTime(order) ?: order.pickupTimeRange,
                        service = getServiceType2(order) ?: order.service,
                    )
                }
            }
            // The enriched list must be stored before posting, because the next line reads it back
            // from savedStateHandle.
            savedStateHandle["orderList"] = updatedOrderList.awaitAll().toTypedArray()
            _orderResult.postValue(Resource.Success(getOrderList()))
        }
    }

    /**
     * Returns the value read from the launch arguments; it is never changed afterwards.
     */
    fun getSolrelixOrder(): SolrelixOrder? = solrelixOrder

    /**
     * Exposes the mutable holder itself, so the user id that createEmptyOrder reads comes from
     * whatever value it currently holds.
     */
    fun getUserNameLiveData(): MutableLiveData<UserName> = _userNameLiveData

    /**
     * Starts the load as soon as the ViewModel is constructed, after all property initializers
     * above have run; the work runs in viewModelScope and is cancelled when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            getOrderDetails()
        }
    }
}
