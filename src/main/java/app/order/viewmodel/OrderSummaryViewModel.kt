/*
 * Holds the order summary screen's state. It reads navigation arguments from SavedStateHandle,
 * then on construction loads the user, preference flags, drafts, payment methods and orders in one
 * coroutine. The result is published through stateLiveData as Loading, then Success or Error.
 * Draft and order lists live in the saved state and are read back and overwritten at each step, so
 * the handle is the store those steps share. Per-order work goes to InsuranceSelector and
 * OrderItemUpdater, which call back through the internal call methods and getters. Insurance lists
 * stay empty until insuranceEnabled has been read from preferences.
 */
package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.result.getData
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.IsAvailable
import app.customer.adapter.IdLookup
import app.order.service.FetchOrderBalance
import app.order.service.FetchOrderCount
import app.order.service.FetchOrdersByIdList
import app.order.service.GetOrderInsuranceListUseCase
import app.order.service.GetOrderSummary
import app.order.service.IsOrderActionable
import app.order.service.IsTrackableTransaction
import app.order.service.ItemValidator
import app.order.service.NormalTransactionPredicate
import app.order.service.OrderQuery
import app.order.service.OrderValidator
import app.order.service.PickUpScheduler
import app.order.service.ServiceTypeResolver
import app.util.AppConstants
import app.util.FormatUtils
import app.util.SizeLabels
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderInfo
import id.evdabex.aca.interactor_order.uimodel.OrderInfoRequest
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.Service
import id.evdabex.aca.interactor_order.uimodel.SolrelixInfo
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class OrderSummaryViewModel(
    private val userNameUseCase: GetUserNameUseCase,
    private val mainAddressUseCase: IdLookup,
    private val ordersByCodeUseCase: OrderQuery,
    private val insuranceServiceTypeUseCase: ServiceTypeResolver,
    private val orderInsuranceListUseCase: GetOrderInsuranceListUseCase,
    private val showOrderInsuranceListUseCase: IsTrackableTransaction,
    private val updateOrderInfoUseCase: FetchOrdersByIdList,
    private val shouldUpdateTariffUseCase: IsOrderActionable,
    private val pickupTimeUseCase: PickUpScheduler,
    private val paymentMethodUseCase: FetchOrderCount,
    private val prefsBooleanUseCase: IsAvailable,
    private val shouldGetDraftOrderUseCase: NormalTransactionPredicate,
    private val draftOrderUseCase: GetOrderSummary,
    private val serviceTypeUseCase: FetchOrderBalance,
    private val savedStateHandle: SavedStateHandle,
    private val itemValidationUseCase: ItemValidator,
    private val orderValidationUseCase: OrderValidator
) : ViewModel() {

    private val userNameLiveData = MutableLiveData<UserName>()
    private val receiverAddressLiveData = MutableLiveData<OrderTemporary>()
    private val senderAddressLiveData = MutableLiveData<OrderTemporary>()
    /**
     * Set to Loading near the start of loading, then to a Success or Error when loading ends; a
     * solrelix order yields a one-element array.
     */
    private val stateLiveData = MutableLiveData<Resource<Array<OrderTemporary>>>()

    /**
     * Assigned an empty string in init, and later the desc of the first payment method whose group
     * is not WALLET; it becomes paymentMethodCode when none was passed in.
     */
    private var paymentDesc: String
    private var draftProductType: String?
    private var walletPaymentMethod: PaymentMethod? = null
    private var selectedPaymentMethod: PaymentMethod? = null

    /**
     * Stays false until loadOrderData reads the preference, so resolveInsuranceList returns an
     * empty list before that.
     */
    private var insuranceEnabled = false
    /**
     * Starts from the paymentMethod argument, or empty; an empty value is replaced by paymentDesc
     * once payment methods load.
     */
    private var paymentMethodCode: String
    private var itemValid = true
    private var orderValid = true

    /**
     * A comma-separated list of order codes, split before lookup.
     */
    private val orderCode: String? = savedStateHandle["orderCode"]
    /**
     * Property initializers run in declaration order, and this one only needs savedStateHandle,
     * which as a constructor property is already set.
     */
    private val orderMode: AppConstants.OrderType = resolveOrderMode()
    private val pickupType: String
    private val serviceTypeCode: String
    private val productCategory: String
    private val canUseDraft: Boolean = savedStateHandle["canUseDraft"] ?: false
    private val hasDraftCode: Boolean
    private val transactionNo: String = savedStateHandle["transactionNo"] ?: ""
    private val solrelixOrder: SolrelixOrder? = savedStateHandle["solrelixOrder"]
    private val remainTime: Long = savedStateHandle["remainTime"] ?: 0L
    private val enableReceipt: Boolean = savedStateHandle["enableReceipt"] ?: false
    private val promo: Double = savedStateHandle["promo"] ?: 0.0
    private val promoCode: String = savedStateHandle["promoCode"] ?: ""
    private val promoName: String = savedStateHandle["promoName"] ?: ""
    private val handlePay: Int = savedStateHandle["handlePay"] ?: 0

    /**
     * Reads the saved array on every call, so it reflects the latest write; a missing key gives an
     * empty array, and an element that is not an OrderTemporary makes the cast throw.
     */
    fun getDraftOrderList(): Array<OrderTemporary> =
        (savedStateHandle.get<Array<Parcelable>>("draftOrderList") ?: emptyArray())
            .map { it as OrderTemporary }.toTypedArray()

    fun getOrderList(): Array<OrderTemporary> =
        (savedStateHandle.get<Array<Parcelable>>("orderList") ?: emptyArray())
            .map { it as OrderTemporary }.toTypedArray()

    /**
     * Null when there is no draft; otherwise built from the first draft only, with PICKUP when it
     * has no pickup method and ICE as the fifth argument only when draftProductType is exactly
     * ICE.
     */
    fun createOrderBundle(): OrderBundle? = getDraftOrderList().firstOrNull()?.let { draftOrder ->
        OrderBundle(
            "",
            0L,
            AppConstants.OrderType.NORMAL,
            draftOrder.pickupMethod ?: "PICKUP",
            if (draftProductType == "ICE") "ICE" else "",
            draftProductType ?: "",
            0,
            false,
            "",
            0.0,
            "",
            null,
            paymentDesc,
            walletPaymentMethod,
            draftOrder.draftCode,
            canUseDraft
        )
    }

    /**
     * Returns an empty list when the item value is missing or not positive, insurance is disabled,
     * the tracking predicate rejects the order mode, or the insurance use case gives no data;
     * otherwise it returns the raw list with isChecked set per item as below.
     */
    private suspend fun resolveInsuranceList(
        order: OrderTemporary,
        pickUpMethod: String,
        paymentMethod: String,
        showSpeedLoadPage: Boolean
    ): List<OrderInsurance> {
        if ((order.itemDescription?.itemValue ?: 0L) <= 0L
            || !insuranceEnabled
            || !showOrderInsuranceListUseCase.invoke(orderMode)
        ) return emptyList()
        val itemCategoryCode = order.itemCategoryCode ?: ""
        // The resolver also gets whether receiverNorviNo is set.
        val serviceType = insuranceServiceTypeUseCase.invoke(
            pickUpMethod,
            paymentMethod,
            order.receiverNorviNo != null,
            order.serviceType
        )
        val rawList = orderInsuranceListUseCase.invoke(
            itemCategoryCode, serviceType, order.itemDescription?.itemValue ?: 0L
        ).getData() ?: return emptyList()

        return rawList.map { insurance ->
            // Without a selection to keep, every paid insurance is preselected
            val keepSelection = !order.insuranceCode.isNullOrEmpty() && !showSpeedLoadPage
            // With keepSelection, only the item whose code equals the order's is checked. Without
            // it, an item with fee 5000 is checked, fee 0 stays unchecked, and a negative fee is
            // checked only if its code matches. Items that are not forced to checked keep their
            // own isChecked.
            if (keepSelection || insurance.insuranceFee <= 0) {
                if ((keepSelection || insurance.insuranceFee != 0)
                    && order.insuranceCode == insurance.insuranceCode
                ) {
                    insurance.copy(isChecked = true)
                } else {
                    insurance
                }
            } else {
                insurance.copy(isChecked = true)
            }
        }
    }

    /**
     * Flags are tested in this order and the first true one wins, so isReorder and isHistory both
     * true give REORDER; no flag set gives NORMAL.
     */
    private fun resolveOrderMode() = when {
        savedStateHandle.get<Boolean>("isReorder") == true -> AppConstants.OrderType.REORDER
        savedStateHandle.get<Boolean>("isNorviNoReorder") == true -> AppConstants.OrderType.NORVINO_FM_REORDER
        savedStateHandle.get<Boolean>("isHistory") == true -> AppConstants.OrderType.HISTORY
        savedStateHandle.get<Boolean>("isOnProcess") == true -> AppConstants.OrderType.ON_PROCESS
        savedStateHandle.get<Boolean>("isWaitingForPayment") == true -> AppConstants.OrderType.WAITING_FOR_PAYMENT
        savedStateHandle.get<Boolean>("isDropoffOrderSummary") == true -> AppConstants.OrderType.DROPOFF_ORDER_SUMMARY
        savedStateHandle.get<Boolean>("isNorviNoOrderSummary") == true -> AppConstants.OrderType.NORVINO_FM_ORDER_SUMMARY
        else -> AppConstants.OrderType.NORMAL
    }

    /**
     * Returns null when the order has no requested time or the scheduler does not succeed. The
     * first 10 characters of requestPickupTime are matched to a date and the last 8 to a slot's
     * pickUpTime. The non-null assertions below rely on the emptiness check on this method's first
     * line.
     */
    private suspend fun fetchPickupTime(order: OrderTemporary): String? {
        if (order.requestPickupTime.isNullOrEmpty()) return null
        val result = pickupTimeUseCase.invoke(order.shipperDistrict, order.receiverDistrict, order.serviceType)
        if (result !is Resource.Success) return null
        val pickUpDates = result.data
        pickUpDates.firstOrNull { it.date == order.requestPickupTime!!.take(10) }
            ?.pickUpTimeList?.firstOrNull { it.pickUpTime == order.requestPickupTime!!.takeLast(8) }
            ?.timeRange?.let { return it }
        // Fall back to a matching time slot on any date
        return pickUpDates.flatMap { it.pickUpTimeList }
            .firstOrNull { it.pickUpTime == order.requestPickupTime!!.takeLast(8) }
            ?.timeRange
    }

    /**
     * Returns null when the order has no service type, already has a service, or its type is not
     * in the catalogue.
     */
    private suspend fun fetchService(order: OrderTemporary): Service? {
        if (order.serviceType.length <= 0 || order.service != null) return null
        val service = serviceTypeUseCase.execute().getData()
            ?.firstOrNull { it.productCode == order.serviceType } ?: return null
        // Price fields come from totalPrice cut to an Int, so 12500.7 becomes 12500 and is
        // formatted from the text 12500. Name, image and info come from the catalogue entry, and
        // etd comes from the order.
        return Service(
            service.productCode,
            service.productName,
            order.etd,
            order.totalPrice.toInt(),
            FormatUtils.formatThousands(order.totalPrice.toInt().toString()),
            service.imageUrl,
            "",
            null,
            null,
            true,
            service.info,
            false,
            "0"
        )
    }

    /**
     * Updates the order whose array position equals an info's index, setting totalPrice to the
     * returned price; orders without a matching info are returned as they are.
     */
    private fun applyOrderInfos(
        orders: Array<OrderTemporary>,
        orderInfos: List<OrderInfo>
    ): Array<OrderTemporary> = orders.mapIndexed { index, order ->
        orderInfos.find { it.index == index }?.let { info ->
            order.copy(
                serviceType = info.serviceType,
                price = info.price,
                weight = info.weight,
                totalPrice = info.price,
                requestPickupTime = info.pickupTime
            )
        } ?: order
    }.toTypedArray()

    /**
     * accountId is null if the user name has not loaded yet; pickupMethod is the pickup type
     * derived from the navigation arguments.
     */
    fun createEmptyDraftOrder(): OrderTemporary = OrderTemporary.createEmptyOrder(
        accountId = userNameLiveData.value?.id,
        weight = 0,
        pickupMethod = pickupType
    )

    /**
     * Uses the address found for id 0; when none is found, the empty draft is returned without
     * shipper fields.
     */
    suspend fun fetchDefaultOrder(): OrderTemporary {
        val addr = mainAddressUseCase.findById(0)
        val base = createEmptyDraftOrder()
        return if (addr != null) base.copy(
            shipperName = addr.name,
            shipperPhone = addr.phone,
            shipperProvince = addr.provinceCode,
            shipperCity = addr.cityCode,
            shipperDistrict = addr.districtCode,
            shipperSubdistrict = addr.subdistrictCode,
            shipperPostalCode = addr.postalCode,
            shipperAddress = addr.address,
            shipperNotes = addr.notes,
            shipperGeoloc = addr.coordinate,
            addressId = addr.id,
            isMainAddress = addr.isMainAddress,
            alias = addr.alias,
            addressType = addr.addressType
        ) else base
    }

    /**
     * Each call launches its own load, and the sender and receiver loaders both fill their
     * LiveData from the same default order.
     */
    fun loadSenderAddress() {
        viewModelScope.launch {
            senderAddressLiveData.value = fetchDefaultOrder()
        }
    }

    fun loadReceiverAddress() {
        viewModelScope.launch {
            receiverAddressLiveData.value = fetchDefaultOrder()
        }
    }

    /**
     * Steps run in order in one coroutine: user and flags, then drafts, payment methods, and
     * finally the solrelix order or the order list. Flags come first because the insurance lookups
     * below depend on insuranceEnabled.
     */
    private fun loadOrderData() {
        viewModelScope.launch {
            userNameLiveData.value = userNameUseCase.invoke()
            stateLiveData.value = Resource.Loading()
            insuranceEnabled = prefsBooleanUseCase.invoke("IS_INSURANCE_ENABLED", false)
            setItemValid(prefsBooleanUseCase.invoke("introduction_ice", true))
            setOrderValid(prefsBooleanUseCase.invoke("introduction_mic", true))

            if (canUseDraft && shouldGetDraftOrderUseCase.invoke(orderMode)) {
                // Drafts are fetched only when none were passed in; a failed fetch leaves the list
                // empty.
                if (getDraftOrderList().isEmpty()) {
                    val draftResult = draftOrderUseCase.fetchOrderSummary()
                    if (draftResult is Resource.Success) {
                        val draftInfo = draftResult.data
                        // Drafts involving a smart box are not restored
                        val hasNorviNo = draftInfo.draftOrderList.any {
                            !it.shipperNorviNo.isNullOrBlank() || !it.receiverNorviNo.isNullOrBlank()
                        }
                        if (!hasNorviNo) {
                            // draftProductType is set only when the drafts are kept, and it later
                            // serves as the payment method in draft insurance lookups.
                            draftProductType = draftInfo.productType
                            savedStateHandle["draftOrderList"] = draftInfo.draftOrderList.toTypedArray()
                        }
                    }
                }
                // Drafts are processed in parallel, staggered by index, and awaitAll returns the
                // results in the original order.
                val draftOrders = getDraftOrderList().mapIndexed { index, draftOrder ->
                    async { InsuranceSelector(index, draftOrder, this@OrderSummaryViewModel).select() }
                }.awaitAll()
                // Overwrites the saved drafts with their insurance-updated copies, even when the
                // list is empty.
                savedStateHandle["draftOrderList"] = draftOrders.toTypedArray()
            }

            // A failed payment lookup leaves paymentDesc, walletPaymentMethod and the selection
            // unchanged.
            val paymentResult = paymentMethodUseCase.execute()
            if (paymentResult is Resource.Success) {
                val paymentMethods = paymentResult.data
                paymentMethods.firstOrNull { it.group != "WALLET" }?.let { method ->
                    paymentDesc = method.desc
                    walletPaymentMethod = method
                }
                // A passed-in code selects the method whose desc equals it, or null if none does;
                // an empty code takes paymentDesc and the method found above.
                if (paymentMethodCode.length > 0) {
                    setSelectedPaymentMethod(paymentMethods.firstOrNull { it.desc == paymentMethodCode })
                } else {
                    paymentMethodCode = paymentDesc
                    setSelectedPaymentMethod(walletPaymentMethod)
                }
            }

            // A solrelix order replaces any order list: exactly one draft is built from it and
            // loading stops here.
            if (solrelixOrder != null) {
                // Both NorviNo fields are cleared, and this draft gets no insurance or service
                // update before it is published.
                val solrelixDraft = createEmptyDraftOrder().copy(
                    shipperName = solrelixOrder.shipperName,
                    shipperPhone = solrelixOrder.shipperPhone,
                    shipperProvince = solrelixOrder.shipperProvince,
                    shipperCity = solrelixOrder.shipperCity,
                    shipperDistrict = solrelixOrder.shipperDistrict,
                    shipperSubdistrict = solrelixOrder.shipperSubdistrict,
                    shipperPostalCode = solrelixOrder.shipperPostalCode,
                    shipperAddress = solrelixOrder.shipperAddress,
                    receiverName = solrelixOrder.receiverName,
                    receiverPhone = solrelixOrder.receiverPhone,
                    receiverProvince = solrelixOrder.receiverProvince,
                    receiverCity = solrelixOrder.receiverCity,
                    receiverDistrict = solrelixOrder.receiverDistrict,
                    receiverSubdistrict = solrelixOrder.receiverSubdistrict,
                    receiverPostalCode = solrelixOrder.receiverPostalCode,
                    receiverAddress = solrelixOrder.receiverAddress,
                    itemDescription = solrelixOrder.itemDescription,
                    serviceType = solrelixOrder.serviceType,
                    shipperGeoloc = solrelixOrder.shipperGeoloc,
                    receiverGeoloc = solrelixOrder.receiverGeoloc,
                    solrelixInfo = SolrelixInfo(solrelixOrder.id, solrelixOrder.solrelixCode),
                    itemCategoryCode = solrelixOrder.itemCategoryCode,
                    shipperNorviNo = null,
                    receiverNorviNo = null
                )
                stateLiveData.value = Resource.Success(arrayOf(solrelixDraft))
                return@launch
            }

            // Existing orders are re-indexed by position, so three orders get indices 0 to 2 and
            // isMultipleOrder true, while a single order gets false.
            if (getOrderList().isNotEmpty()) {
                savedStateHandle["orderList"] = getOrderList().mapIndexed { index, order ->
                    order.copy(index = index, isMultipleOrder = getOrderList().size > 1)
                }.toTypedArray()
            } else {
                if (orderCode.isNullOrEmpty()) {
                    stateLiveData.value = Resource.Success(emptyArray<OrderTemporary>())
                    return@launch
                }
                // The code text A,B is looked up as the codes A and B under the personal profile.
                val ordersResult = ordersByCodeUseCase.getOrders(orderCode.split(","), ProfileType.PERSONAL)
                // A result that is neither Success nor Error leaves orderList unset and ends in
                // the empty check below.
                if (ordersResult is Resource.Success) {
                    savedStateHandle["orderList"] = ordersResult.data.toTypedArray()
                }
                if (ordersResult is Resource.Error) {
                    stateLiveData.value = Resource.Error(ordersResult.exception)
                    return@launch
                }
            }

            // An empty order list, from an empty lookup result or one that left "orderList" unset,
            // ends as an empty success, as when no code is given.
            if (getOrderList().isEmpty()) {
                stateLiveData.value = Resource.Success(emptyArray<OrderTemporary>())
                return@launch
            }
            // Only the first order's status decides whether tariffs are refreshed for all orders.
            val shouldUpdateTariff = shouldUpdateTariffUseCase.invoke(orderMode, getOrderList().first().status)
            // The product category is passed as the token used for requests without a smart box.
            val currentOrders = if (shouldUpdateTariff) {
                updateOrderInfo(getOrderList(), getProductCategory())
            } else {
                getOrderList()
            }
            // A tariff refresh also sets showSpeedLoadPage, so refreshed orders get paid
            // insurances preselected instead of keeping their previous one.
            val updatedOrders = currentOrders.mapIndexed { index, order ->
                async { OrderItemUpdater(index, this@OrderSummaryViewModel, order, shouldUpdateTariff).update() }
            }.awaitAll()
            // Publishing the list read back from the saved state keeps observers and later reads
            // in line.
            savedStateHandle["orderList"] = updatedOrders.toTypedArray()
            stateLiveData.value = Resource.Success(getOrderList())
        }
    }

    /**
     * Sends requests only for orders with a positive totalPrice, each tagged with its array
     * position as a string, so orders priced 0.0 and 15000.0 produce one request with id 1. With
     * no request, or no data back, the input array is returned unchanged; otherwise
     * applyOrderInfos merges the results.
     */
    private suspend fun updateOrderInfo(
        orders: Array<OrderTemporary>,
        token: String
    ): Array<OrderTemporary> = orders.mapIndexedNotNull { index, order ->
        if (order.totalPrice > 0.0) {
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
                !order.pickupTimeRange.isNullOrEmpty(),
                // Smart box orders are always requested as "SB"
                if (order.shipperNorviNo.isNullOrEmpty() && order.receiverNorviNo.isNullOrEmpty()) token else "SB",
                order.profile.profileCode ?: 0
            )
        } else null
    }.takeIf { it.isNotEmpty() }?.let { requests ->
        updateOrderInfoUseCase.execute(requests).getData()?.let { applyOrderInfos(orders, it) }
    } ?: orders

    internal fun getDraftProductType(): String? = draftProductType

    internal fun getOrderValidationUseCase(): OrderValidator = orderValidationUseCase

    fun getOrderStateLiveData(): MutableLiveData<Resource<Array<OrderTemporary>>> = stateLiveData

    fun getSolrelixOrder(): SolrelixOrder? = solrelixOrder

    fun getOrderMode(): AppConstants.OrderType = orderMode

    /**
     * Computed once in init from the drafts passed in, so drafts fetched later do not change it.
     */
    fun getDraftOrderCount(): Boolean = hasDraftCode

    fun getReceiverAddressLiveData(): MutableLiveData<OrderTemporary> = receiverAddressLiveData

    /**
     * Runs after every field initializer above it and assigns the remaining fields before loading
     * is launched.
     */
    init {
        val pickupRaw = savedStateHandle.get<String>("CREATEORDER") ?: ""
        // Any other or missing value maps to PICKUP.
        pickupType = when (pickupRaw) {
            "CREATEORDER_drop_off" -> "DROPOFF"
            "CREATEORDER_smart_box_fm" -> "SB"
            else -> "PICKUP"
        }
        serviceTypeCode = savedStateHandle.get<String>("serviceType")
            ?.let { SizeLabels.normalizeSize(it) } ?: ""
        draftProductType = savedStateHandle["draftProductType"]
        paymentDesc = ""
        // ICE only when the normalized service type is exactly ICE; anything else, including
        // empty, gives NORMAL.
        productCategory = if (serviceTypeCode != "ICE") "NORMAL" else "ICE"
        val draftCodes = savedStateHandle.get<Array<Parcelable>>("draftOrderList") ?: emptyArray()
        hasDraftCode = draftCodes.any { (it as OrderTemporary).draftCode.length > 0 }
        paymentMethodCode = savedStateHandle["paymentMethod"] ?: ""

        // Loading starts as soon as the view model is built, and loadOrderData launches its own
        // coroutine in viewModelScope.
        viewModelScope.launch { loadOrderData() }
    }

    fun isItemValid(): Boolean = itemValid

    fun isOrderValid(): Boolean = orderValid

    fun setSelectedPaymentMethod(value: PaymentMethod?) { selectedPaymentMethod = value }

    fun setItemValid(value: Boolean) { itemValid = value }

    fun setOrderValid(value: Boolean) { orderValid = value }

    fun getPickupType(): String = pickupType

    fun getProductCategory(): String = productCategory

    fun getServiceTypeCode(): String = serviceTypeCode

    fun getUserNameLiveData(): MutableLiveData<UserName> = userNameLiveData

    fun getSenderAddressLiveData(): MutableLiveData<OrderTemporary> = senderAddressLiveData

    /**
     * Internal bridges let InsuranceSelector and OrderItemUpdater reach the private helpers.
     */
    internal suspend fun callFetchPickupTime(order: OrderTemporary): String? = fetchPickupTime(order)

    internal suspend fun callFetchService(order: OrderTemporary): Service? = fetchService(order)

    internal suspend fun callResolveInsuranceList(
        order: OrderTemporary, pickUpMethod: String, paymentMethod: String, showSpeedLoadPage: Boolean
    ): List<OrderInsurance> = resolveInsuranceList(order, pickUpMethod, paymentMethod, showSpeedLoadPage)

    /**
     * Rebuilt on each read, so it carries the current paymentMethodCode and selected method; the
     * slot that createOrderBundle fills with the draft code is empty here.
     */
    val orderBundle: OrderBundle
        get() = OrderBundle(
            transactionNo,
            remainTime,
            orderMode,
            pickupType,
            serviceTypeCode,
            productCategory,
            handlePay,
            enableReceipt,
            promoCode,
            promo,
            promoName,
            null,
            paymentMethodCode,
            selectedPaymentMethod,
            "",
            canUseDraft
        )
}
