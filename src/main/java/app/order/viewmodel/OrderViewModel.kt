package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import app.order.OrderApi
import app.order.service.GetOrderInsuranceListUseCase
import app.order.service.ServiceTypeResolver
import app.order.service.GetShippingQuote
import app.order.service.SubmitTemporaryOrders
import app.result.Resource
import app.result.getData
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.sumTotalInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import kotlinx.coroutines.launch
import app.util.AppConstants
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_common.uimodel.TargetedPromo
import id.evdabex.aca.interactor_order.uimodel.CreateOrderPushPay
import id.evdabex.aca.interactor_order.uimodel.OrderSenderRecipientInfo
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.ReceiptData
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.interactor_order.uimodel.ResultService

/**
 * The order-details screen's state (OrderDetailsFragment): the order bundle and the temporary orders
 * it was opened with, and their submission. Written where the tree had no class of this name; it
 * holds the members of the submit step, the screen's other members are still to come.
 */
class OrderViewModel(
    private val submitTemporaryOrdersUseCase: SubmitTemporaryOrders,
    private val orderRepository: OrderApi,
    private val getInsuranceServiceTypeUseCase: ServiceTypeResolver,
    private val getOrderInsuranceListUseCase: GetOrderInsuranceListUseCase,
    private val getPrefsBooleanUseCase: IsAvailable,
    internal val getUpdateIntroductionUseCase: GetShippingQuote,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** The bundle the screen was opened with ("orderBundle"); required. */
    val editable = MutableLiveData<OrderBundle>(savedStateHandle.get<OrderBundle>("orderBundle")!!)

    /** The temporary orders ("orderList", restored as a Parcelable array); after a submit, as the backend created them. */
    val orderTemporaries = MutableLiveData<Array<OrderTemporary>>(
        savedStateHandle.get<Array<Parcelable>>("orderList")?.map { it as OrderTemporary }?.toTypedArray() ?: emptyArray()
    )

    /** The order's totals: the items' prices and insurance fees and the bundle's promo (OrderAmount.totalInvoice after the promo). */
    val orderAmountLive = MutableLiveData(
        OrderAmount(orderTemporaries.value!!.sumTotalPrice(), orderTemporaries.value!!.sumTotalInsurance(), editable.value!!.promoValue)
    )

    /** Loading while submitting, then Success(true) or Error; the screen sets it back to null once handled. */
    val orderSubmitState = MutableLiveData<Resource<Boolean>?>()

    /** The row the sender/recipient, pickup-time and service-type screens act on: -1 is the sender, else a recipient's index. */
    private var selectedPosition = -1

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** True when the order was opened with its service type already chosen (the bundle's selectedServiceType). */
    fun hasServiceType(): Boolean = !editable.value?.selectedServiceType.isNullOrEmpty()

    /** Whether the screen shows its loading dialog. */
    @get:JvmName("getLoadingStateLive")
    val loadingState = MutableLiveData(false)

    /** The payment code (phone number) typed for a payment method that asks for one. */
    val paymentCodeLive = MutableLiveData("")

    /** A message to show once (the screen sets it back to null after showing it). */
    val errorMessage = MutableLiveData<String?>()

    /** A message resource to show once; set back to null after showing. */
    val errorMessageRes = MutableLiveData<Int?>()

    /** An event the screen handles once; set back to null before handling. */
    val eventCode = MutableLiveData<String?>()

    /** Set to ask the screen for its order action, and the confirmation after it; each is set back to false once handled. */
    val actionTrigger = MutableLiveData(false)

    val confirmTrigger = MutableLiveData(false)

    /** The payment countdown in milliseconds; at 0 the screen closes. */
    val countdownMillis = MutableLiveData<Long>()

    /** Whether the subscription screen was asked for and is still to be opened. */
    private var subscriptionRequested = false

    fun isSubscriptionRequested(): Boolean = subscriptionRequested

    fun setSubscriptionRequested(requested: Boolean) {
        subscriptionRequested = requested
    }

    /** True once every order has the code the backend gave it. */
    fun isOrderCreated(): Boolean = orderTemporaries.value!!.let { it.isNotEmpty() && it.all { order -> order.code.isNotEmpty() } }

    fun submitPickupOrder() = submitOrders()

    fun submitDropOffOrder() = submitOrders()

    private fun submitOrders() {
        viewModelScope.launch {
            orderSubmitState.value = Resource.Loading()
            when (val result = submitTemporaryOrdersUseCase.submitTemporaryOrders(orderTemporaries.value!!)) {
                is Resource.Success -> {
                    // The answer names each order's service by its code only and its pickup by the time only: the service and
                    // the pickup slot's range chosen for it stay.
                    val sent = orderTemporaries.value!!
                    orderTemporaries.value = result.data.mapIndexed { i, o -> o.copy(service = o.service ?: sent.getOrNull(i)?.service,
                        pickupTimeRange = o.pickupTimeRange.takeUnless { it.isNullOrEmpty() } ?: sent.getOrNull(i)?.pickupTimeRange) }.toTypedArray()
                    orderSubmitState.value = Resource.Success(true)
                    // A pickup order is paid for as soon as it is created; a drop-off one at the counter.
                    if (editable.value!!.orderType == "PICKUP") payOrders()
                }
                is Resource.Error -> orderSubmitState.value = Resource.Error(result.exception)
                else -> {}
            }
        }
    }

    /** The orders as the screen was opened with them, to tell whether anything was edited since. */
    private val initialOrders = orderTemporaries.value!!.toList()

    /** The draft the screen was opened with ("draftOrderList"): while one is pending the toolbar shows no title. */
    val orderTemporaryValues: List<OrderTemporary> =
        savedStateHandle.get<Array<Parcelable>>("draftOrderList")?.map { it as OrderTemporary }.orEmpty()

    /** The app language ("en" or "id"), for the point messages. */
    val language = MutableLiveData(java.util.Locale.getDefault().language)

    /** The service type the order was opened with, for the terms sheet. */
    val selectedServiceType: String get() = editable.value!!.selectedServiceType

    /** A pickup order may be split to several recipients (at most 5). */
    val canSplitOrder: Boolean get() = editable.value!!.orderType == "PICKUP"

    /** How many more recipients may still be added. */
    val remainingRecipient: Int get() = 5 - orderTemporaries.value!!.size

    /** Whether insurance can be chosen for the items: true unless the backend said otherwise. */
    val insuranceEnabled: Boolean get() = (insuranceEnabledValue.value as? Resource.Success)?.data ?: true

    val insuranceEnabledValue = MutableLiveData<Resource<Boolean>>(Resource.Success(true))

    /** The pay step's answer for the created orders (its payment URL and transaction number); null once handled. */
    val isProfileChanged = MutableLiveData<Resource<CreateOrderPushPay>?>()

    /** The pay step's answer when an order in process is paid again; null once handled. */
    val estimatedDelivery = MutableLiveData<Resource<CreateOrderPushPay>?>()

    /** The receipt of a paid order (whether it can be downloaded and its URL); null once handled. */
    val receiptState = MutableLiveData<Resource<ReceiptData>?>()

    val receiptLive: MutableLiveData<Resource<ReceiptData>?> get() = receiptState

    /** The answer to cancelling the order: the screen closes on success. */
    val promoLive = MutableLiveData<Resource<Boolean>?>()

    /** The answer to saving the order as a draft: the screen leaves on success. */
    val progressLive = MutableLiveData<Resource<Boolean>?>()

    /** The answer to a status refresh of a smart-box order. */
    val promoStatus = MutableLiveData<Resource<Boolean>?>()

    /** Set once a promo was checked valid, so the screen refreshes its payment state. */
    val promoValidLive = MutableLiveData(false)

    /** The promo suggested to this user, shown as a banner on the promo list. */
    private val targetedPromo = MutableLiveData<TargetedPromo?>()

    fun getTargetedPromo(): MutableLiveData<TargetedPromo?> = targetedPromo

    /** The promo the order was opened with is the one the promo list shows as its banner. */
    fun loadTargetedPromoDefault() {
        val bundle = editable.value!!
        targetedPromo.value = bundle.selectedPromo?.let { TargetedPromo(bundle.selectedServiceType, it.title, it.code) }
    }

    /** The phone number a payment method asks for (OVO). */
    private val msisdnSender = MutableLiveData("")

    fun getMsisdnSender(): MutableLiveData<String> = msisdnSender

    fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    private var userPickInsurance = false

    fun isUserPickInsurance(): Boolean = userPickInsurance

    fun setIsUserPickInsurance(picked: Boolean) {
        userPickInsurance = picked
    }

    private var profileUpdated = false

    fun setProfileUpdated(updated: Boolean) {
        profileUpdated = updated
    }

    /** The screen has its orders to show. */
    fun isInitialized(): Boolean = orderTemporaries.value!!.isNotEmpty()

    /**
     * The user has no order yet (LoadTemporaryOrders finds none): an empty recipient opens the address picker at once;
     * until then, the screen first offers a new recipient or one from the past orders.
     */
    private var noOrderYet = false

    fun isEditable(): Boolean = noOrderYet

    fun setEditable(editable: Boolean) {
        noOrderYet = editable
    }

    init {
        viewModelScope.launch { LoadTemporaryOrders() }
    }

    /** The order can still be changed: it is neither paid nor in process and has not been created yet. */
    fun isChangeable(): Boolean = editable.value!!.transactionType !in
        listOf(AppConstants.OrderType.HISTORY, AppConstants.OrderType.ON_PROCESS) && !isOrderCreated()

    /** A solrelix order (it can be deleted from the menu). */
    fun isSubmitting(): Boolean = orderTemporaries.value!!.firstOrNull()?.solrelixInfo != null

    fun isOrderChanged(): Boolean = orderTemporaries.value!!.toList() != initialOrders

    fun hasInsuranceSelected(): Boolean = orderTemporaries.value!!.any { !it.insuranceCode.isNullOrEmpty() }

    fun hasSelectedProfile(): Boolean = orderTemporaries.value!!.any { it.profile != ProfileType.NONE }

    /** Pay now is chosen when a payment method is set, and enabled when nothing is missing for it. */
    fun isPayNowSelected(): Boolean = editable.value!!.paymentMethod != null

    fun isPayNowEnabled(): Boolean = editable.value!!.paymentMethod?.let { !it.requiredPhone || msisdnSender.value!!.isNotBlank() } ?: false

    fun setTemporarySelected(position: Int) = setSelectedPosition(position)

    private fun updateOrders(transform: (Int, OrderTemporary) -> OrderTemporary) {
        orderTemporaries.value = orderTemporaries.value!!.mapIndexed(transform).toTypedArray()
        orderAmountLive.value = OrderAmount(orderTemporaries.value!!.sumTotalPrice(), orderTemporaries.value!!.sumTotalInsurance(),
            editable.value!!.promoValue)
    }

    fun setProfileType(profileType: ProfileType) = updateOrders { _, order -> order.copy(profile = profileType) }

    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        editable.value = editable.value!!.copy(paymentMethod = paymentMethod, paymentMethodDesc = paymentMethod?.desc ?: "")
    }

    /** The sender goes into every order. */
    fun updateSender(info: OrderSenderRecipientInfo) = updateOrders { _, order ->
        order.copy(shipperName = info.name, shipperPhone = info.phone, shipperProvince = info.provinceCode, shipperCity = info.cityCode,
            shipperDistrict = info.districtCode, shipperPostalCode = info.postalCode, shipperAddress = info.address,
            shipperAddressNote = info.note, shipperGeoloc = info.geoloc, shipperNorviNo = info.norviNoCode, shipperInfo = info.norviNoInfo,
            shipperIdAddressBook = info.idAddressBook, shipperIsMainAddress = info.isMainAddress, shipperAlias = info.alias,
            shipperAddressType = info.addressType, shipperTitleAddress = info.title)
    }

    /** The recipient goes into the order at its position. */
    fun updateRecipient(info: OrderSenderRecipientInfo) = updateOrders { index, order ->
        if (index != info.position) order else order.copy(receiverName = info.name, receiverPhone = info.phone,
            receiverProvince = info.provinceCode, receiverCity = info.cityCode, receiverDistrict = info.districtCode,
            receiverPostalCode = info.postalCode, receiverAddress = info.address, receiverAddressNote = info.note, receiverGeoloc = info.geoloc,
            receiverNorviNo = info.norviNoCode, receiverInfo = info.norviNoInfo, receiverIdAddressBook = info.idAddressBook,
            receiverIsMainAddress = info.isMainAddress, receiverAlias = info.alias, receiverAddressType = info.addressType,
            receiverTitleAddress = info.title)
    }

    fun updatePackageDetail(result: ResultPackageDetailNormal) {
        updateOrders { index, order ->
            if (index != result.position) order else order.copy(itemDescription = result.itemDescription, itemCategoryCode = result.categoryCode)
        }
        loadInsuranceList(result.position)
    }

    /** The chosen service sets the order's service type and its price. */
    fun updateService(result: ResultService) {
        updateOrders { index, order ->
            if (index != result.position) order else order.copy(serviceType = result.service.productCode, service = result.service,
                basePrice = result.service.rates.toDouble(), totalPrice = result.service.rates.toDouble(), weight = result.calculatedWeight)
        }
        loadInsuranceList(result.position)
    }

    /**
     * The insurances offered for the order at the position (its insuranceList, which the checkout's recommendation
     * sheet offers): once it has a service and an item of some value, while the config enables insurance.
     */
    private fun loadInsuranceList(position: Int) = viewModelScope.launch {
        val order = orderTemporaries.value!!.getOrNull(position) ?: return@launch
        val itemValue = order.itemDescription?.itemValue ?: 0L
        if (itemValue <= 0 || order.serviceType.isEmpty() || !getPrefsBooleanUseCase.isAvailable("IS_INSURANCE_ENABLED", false)) return@launch
        val bundle = editable.value!!
        val serviceType = getInsuranceServiceTypeUseCase.resolveServiceType(bundle.orderType, bundle.productType,
            order.receiverNorviNo != null, order.serviceType)
        val insurances = getOrderInsuranceListUseCase.execute(order.itemCategoryCode ?: "", serviceType, itemValue).getData() ?: return@launch
        updateOrders { index, o -> if (index != position) o else o.copy(insuranceList = insurances) }
    }

    /** The chosen pickup time (date and time, "yyyy-MM-dd HH:mm:ss") goes into the order at its position. */
    fun updatePickUpTime(result: PickUpTimeOrder) = updateOrders { index, order ->
        if (index != result.position) order else order.copy(requestPickupTime = "${result.date} ${result.pickUpTime}",
            pickupTimeRange = result.timeRange, isPickUpTime2Hour = result.isPickUpTime2Hour)
    }

    fun updateInsurance(position: Int, insurance: OrderInsurance) = updateInsuranceAt(position, insurance)

    fun updateInsuranceAt(position: Int, insurance: OrderInsurance) = updateOrders { index, order ->
        if (index != position) order else order.copy(insuranceCode = insurance.insuranceCode, insuranceName = insurance.insuranceName,
            insuranceFee = insurance.insuranceFee.toDouble())
    }

    fun resetInsurance() = updateOrders { _, order -> order.copy(insuranceCode = null, insuranceName = null, insuranceFee = null) }

    /** A new recipient row: the sender's details, no recipient, no item yet. */
    fun addRecipient() {
        val sender = orderTemporaries.value!!.first()
        // Every row of an order of several recipients is a multi order (the checkout reads the first row's flag).
        orderTemporaries.value = orderTemporaries.value!!.map { it.copy(isMultiOrder = true) }.toTypedArray() + sender.copy(id = "", code = "", waybill = null, receiverName = "",
            receiverPhone = "", receiverProvince = "", receiverCity = "", receiverDistrict = "", receiverSubdistrict = null,
            receiverPostalCode = "", receiverAddress = "", receiverAddressNote = "", receiverGeoloc = null, receiverNorviNo = null,
            receiverInfo = null, itemDescription = null, itemCategoryCode = null, serviceType = "", service = null, basePrice = 0.0,
            totalPrice = 0.0, insuranceCode = null, insuranceName = null, insuranceFee = null, position = orderTemporaries.value!!.size,
            isMultiOrder = true)
    }

    /** Removes the recipient row chosen with setSelectedPosition. */
    fun removeOrderAt() = orderTemporaries.value!!.let { orders ->
        val left = orders.filterIndexed { index, _ -> index != selectedPosition }
        orderTemporaries.value = left.mapIndexed { index, order -> order.copy(position = index, isMultiOrder = left.size > 1) }.toTypedArray()
        orderAmountLive.value = OrderAmount(orderTemporaries.value!!.sumTotalPrice(), orderTemporaries.value!!.sumTotalInsurance(),
            editable.value!!.promoValue)
    }

    /**
     * Posts the orders as the user's draft (order/saveUpdateOrderDraft, as OrderDetailViewModel.saveDraft does); the draft
     * code the backend gives goes into the orders, so a later save updates the same draft.
     */
    fun saveDraftOrder() = viewModelScope.launch {
        val result = orderRepository.submitTemporaryOrders(orderTemporaries.value!!, editable.value!!.productType, null)
        draftSaved = result is Resource.Success
        if (result is Resource.Success) orderTemporaries.value = orderTemporaries.value!!.map { it.copy(draftCode = result.data.draftCode) }.toTypedArray()
        else if (result is Resource.Error) progressLive.value = Resource.Error(result.exception)
    }

    /** Whether the last draft save was kept by the backend. */
    private var draftSaved = false

    /** The pending draft was offered once (the screen offers it when opened with one). */
    var isDraftOffered = false

    /** Saving the draft and leaving: the screen closes once it is kept. */
    fun cancelLive() {
        viewModelScope.launch {
            saveDraftOrder().join()
            if (draftSaved) progressLive.value = Resource.Success(true)
        }
    }

    /** Leaving without the draft: the orders go back to those the screen was opened with. */
    fun createOrder() {
        orderTemporaries.value = initialOrders.toTypedArray()
        progressLive.value = Resource.Success(true)
    }

    /** Takes the pending draft's orders in place of the current ones. */
    fun commitDraftOrder() {
        if (orderTemporaryValues.isNotEmpty()) {
            orderTemporaries.value = orderTemporaryValues.toTypedArray()
            orderAmountLive.value = OrderAmount(orderTemporaries.value!!.sumTotalPrice(), orderTemporaries.value!!.sumTotalInsurance(),
                editable.value!!.promoValue)
        }
    }

    /** Keeps the orders the screen was opened with, dropping the pending draft. */
    fun reloadOrders() {
        orderTemporaries.value = initialOrders.toTypedArray()
    }

    /** The smart box is booked: the orders are created, as a drop-off's are (the answer comes in orderSubmitState). */
    fun orderStatusLive() = submitOrders()

    /** A solrelix order is deleted: the screen closes with the orders reloaded by its caller. */
    fun deleteSolrelix() {
        promoLive.value = Resource.Success(true)
    }

    /** Counts the payment window down (the bundle's remaining time in seconds) to 0, once a second. */
    fun startCountDown() {
        val remain = editable.value!!.remainTime
        if (remain <= 0 || countdownStarted) return
        countdownStarted = true
        viewModelScope.launch {
            var left = remain * 1000L
            while (left >= 0) {
                countdownMillis.value = left
                if (left == 0L) break
                kotlinx.coroutines.delay(1000L)
                left -= 1000L
            }
        }
    }

    private var countdownStarted = false

    /** Asks the backend to pay for the created orders: its answer names the transaction and, if any, the payment page. */
    private fun payOrders() {
        viewModelScope.launch {
            isProfileChanged.value = Resource.Loading()
            val orders = orderTemporaries.value!!
            val result = pushPayment(orders)
            isProfileChanged.value = when (result) {
                is Resource.Success -> Resource.Success(CreateOrderPushPay(orders.toList(), orderAmountLive.value!!.totalInvoice.toInt(),
                    result.data.transNo, result.data.urlPayment, result.data.remainTime))
                is Resource.Error -> Resource.Error(result.exception)
                is Resource.Loading -> Resource.Loading()
            }
        }
    }

    /** Pays for the orders as PayOrderViewModel does: their codes, the bundle's promo and payment method, and the amounts. */
    private suspend fun pushPayment(orders: Array<OrderTemporary>): Resource<id.evdabex.aca.interactor_order.uimodel.PushPayApp> {
        val bundle = editable.value!!
        val amount = orderAmountLive.value!!
        return orderRepository.createShipment(orders.map { it.code }, bundle.promoCode, amount.totalPrice.toInt(), amount.totalPromo.toInt(),
            amount.totalInvoice.toInt(), bundle.paymentMethod?.code ?: "", amount.totalInsurance.toInt(), bundle.productType,
            bundle.selectedServiceType, msisdnSender.value!!.ifBlank { paymentCodeLive.value!! }, "", orders.first().profile.profileCode ?: 0)
    }

    /** The pay button of an order in process (handlePay): its created orders are paid for again; the answer goes to estimatedDelivery. */
    fun payOrderInProcess() {
        viewModelScope.launch {
            estimatedDelivery.value = Resource.Loading()
            val orders = orderTemporaries.value!!
            estimatedDelivery.value = when (val result = pushPayment(orders)) {
                is Resource.Success -> Resource.Success(CreateOrderPushPay(orders.toList(), orderAmountLive.value!!.totalInvoice.toInt(),
                    result.data.transNo, result.data.urlPayment, result.data.remainTime))
                is Resource.Error -> Resource.Error(result.exception)
                is Resource.Loading -> Resource.Loading()
            }
        }
    }

    init {
        // A paid order shows whether its receipt can be downloaded.
        val bundle = editable.value!!
        if (bundle.enableReceipt && bundle.transactionNo.isNotEmpty()) {
            viewModelScope.launch { receiptState.value = orderRepository.getOrderTracking(bundle.transactionNo) }
        }
    }
}
