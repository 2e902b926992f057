package app.order.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.IsAvailable
import app.common.usecase.LoadSettings
import app.order.OrderApi
import app.order.service.GetShippingQuote
import app.order.service.OrderValidator
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderSenderRecipientInfo
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.navigation_param.OrderDetailV2Param
import app.result.Resource
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import id.evdabex.aca.interactor_order.uimodel.CreateOrderPushPay
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import viewmodel.toOrderList

/**
 * The state of the create-order v2 screen (OrderDetailV2Fragment): the orders and the bundle it was
 * opened with ("param"), the user's phone number, the app language and the page's flags. Written
 * where the tree had no class of this name; it holds the members its loaders (this package) use.
 */
class OrderDetailViewModel(
    internal val getHistoryOrderUseCaseOf: GetShippingQuote,
    internal val getPrefsBooleanUseCaseOf: IsAvailable,
    internal val tncUseCase: GetTncUseCase,
    internal val getLanguageUseCaseOf: LoadSettings,
    internal val getUserNameUseCaseOf: GetUserNameUseCase,
    val orderValidator: OrderValidator,
    /** The order repository: it creates and pays for the orders, and saves (order/saveUpdateOrderDraft) and deletes (order/deleteDraft) the draft. */
    private val orderRepository: OrderApi,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** What the screen was opened with ("param"); required. */
    private val orderDetailParam: OrderDetailV2Param = savedStateHandle.get<OrderDetailV2Param>("param")!!

    fun getOrderDetailParam(): OrderDetailV2Param = orderDetailParam

    /** The orders of the transaction (the draft's when one was given). */
    @get:JvmName("orderListLive")
    val orderList = MutableLiveData<Array<OrderTemporary>>()

    fun getOrderList(): MutableLiveData<Array<OrderTemporary>> = orderList

    /** The transaction's bundle (the draft's when one was given). */
    @get:JvmName("orderBundleLive")
    val orderBundle = MutableLiveData<OrderBundle>()

    fun getOrderBundle(): MutableLiveData<OrderBundle> = orderBundle

    /** True once a draft was loaded, so the screen offers it. */
    @get:JvmName("submitEnabledLive")
    val submitEnabled = MutableLiveData(false)

    fun getSubmitEnabled(): MutableLiveData<Boolean> = submitEnabled

    /** The user's phone number (empty when unknown). */
    @get:JvmName("phoneNumberLive")
    val phoneNumber = MutableLiveData<String>()

    fun getPhoneNumber(): MutableLiveData<String> = phoneNumber

    /** The app language ("en" or "id"); the screen builds itself once it is known. */
    val loadingOrders = MutableLiveData<String?>()

    val getLoadingOrders: MutableLiveData<String?> get() = loadingOrders

    /** The "view more" note of the order details page. */
    val note = MutableLiveData<String>()

    fun setNote(text: String) {
        note.value = text
    }

    var paymentMethod: PaymentMethod? = null

    var paymentMethodDesc: String = ""

    var isInsuranceEnabled = false

    private var firstLoad = false

    /** True when the user has no order yet (the first page of the history is empty). */
    val isFirstLoad: Boolean get() = firstLoad

    fun setFirstLoad(empty: Boolean) {
        firstLoad = empty
    }

    /** True while a draft is saved or deleted; the screen shows its progress dialog. */
    val processing = MutableLiveData(false)

    /** The payment of the order: Loading, then Success with the created order (CreateOrderPushPay) or Error; the screen sets it back to null once handled. */
    val payState = MutableLiveData<Resource<*>?>()

    /** Saving or deleting the draft: Loading, then Success (the screen closes) or Error. */
    val draftResult = MutableLiveData<Resource<*>?>()

    /** Whether the subscription card is hidden (Success(true)), or Error. */
    val insuranceSheet = MutableLiveData<Resource<*>?>()

    /** A message the screen shows in its snackbar. */
    val errorMessage = MutableLiveData<String?>()

    /** The profile the order is made for (personal or business); the screen restyles itself on each value. */
    val selectedProfileType = MutableLiveData<ProfileType>()

    fun setProfileType(profileType: ProfileType) {
        selectedProfileType.value = profileType
    }

    private var submitting = false

    /** True when the business profile has no first recipient address yet (the header takes the white tint). */
    val isSubmitting: Boolean get() = submitting

    fun setSubmitting(value: Boolean) {
        submitting = value
    }

    private var nonDraft = false

    /** True once the screen has checked the draft on its first build. */
    val isNonDraft: Boolean get() = nonDraft

    fun setNonDraft(value: Boolean) {
        nonDraft = value
    }

    fun updateOrderList(orders: Array<OrderTemporary>) {
        orderList.value = orders
    }

    /** Removes the order at the position; the rest keep their order and are numbered again from 0 (position is the order's index). */
    fun removeOrderAt(position: Int) {
        updateOrderList(
            orderList.value!!.filterIndexed { index, _ -> index != position }
                .mapIndexed { index, order -> order.copy(position = index) }
                .toTypedArray()
        )
    }

    /** The totals of the orders whose recipient is complete, with the bundle's promo. */
    fun calculateOrderAmount(): OrderAmount =
        orderValidator.calculateOrderAmount(orderBundle.value!!, orderList.value!!.toList())

    /** How many orders have a complete recipient. */
    fun countValidOrders(): Int = orderList.value!!.count { orderValidator.validateRecipient(it).isValid }

    private fun updateOrders(transform: (Int, OrderTemporary) -> OrderTemporary) {
        updateOrderList(orderList.value!!.mapIndexed(transform).toTypedArray())
    }

    /** The sender goes into every order. */
    fun updateSenderInfo(info: OrderSenderRecipientInfo) = updateOrders { _, order ->
        order.copy(shipperName = info.name, shipperPhone = info.phone, shipperProvince = info.provinceCode, shipperCity = info.cityCode,
            shipperDistrict = info.districtCode, shipperPostalCode = info.postalCode, shipperAddress = info.address,
            shipperAddressNote = info.note, shipperGeoloc = info.geoloc, shipperNorviNo = info.norviNoCode, shipperInfo = info.norviNoInfo,
            shipperIdAddressBook = info.idAddressBook, shipperIsMainAddress = info.isMainAddress, shipperAlias = info.alias,
            shipperAddressType = info.addressType, shipperTitleAddress = info.title)
    }

    /** The chosen pickup time (date and time, "yyyy-MM-dd HH:mm:ss") goes into the order at its position. */
    fun setPickUpTime(result: PickUpTimeOrder) = updateOrders { index, order ->
        if (index != result.position) order else order.copy(requestPickupTime = "${result.date} ${result.pickUpTime}",
            pickupTimeRange = result.timeRange, isPickUpTime2Hour = result.isPickUpTime2Hour)
    }

    /** The insurance chosen for the order at the position. */
    fun selectInsurance(position: Int, insurance: OrderInsurance) = updateOrders { index, order ->
        if (index != position) order else order.copy(insuranceCode = insurance.insuranceCode, insuranceName = insurance.insuranceName,
            insuranceFee = insurance.insuranceFee.toDouble())
    }

    /** Every order is made for the chosen profile. */
    fun changeProfileType(profileType: ProfileType) = updateOrders { _, order -> order.copy(profile = profileType) }

    /** The payment method goes into the bundle. */
    fun changePaymentMethod(method: PaymentMethod?) {
        orderBundle.value = orderBundle.value!!.copy(paymentMethod = method, paymentMethodDesc = method?.desc ?: "")
        paymentMethod = method
        paymentMethodDesc = method?.desc ?: ""
    }

    /** A new recipient row: the first order's sender, nothing else yet, at the next position. */
    val senderOrder: OrderTemporary get() = orderList.value!!.first().copySender(orderList.value!!.size)

    /** The service type the terms sheet shows the terms of. */
    val orderTnc: String get() = orderBundle.value!!.selectedServiceType

    /** A pickup order may be split to several recipients (the screen allows at most 5). */
    fun canAddNewOrderRecipient(): Boolean = orderBundle.value!!.orderType == "PICKUP"

    init {
        viewModelScope.launch {
            OrderListRefresher(this@OrderDetailViewModel).invokeSuspend(this)
            InsuranceFlagLoader(this@OrderDetailViewModel).invokeSuspend(this)
            DraftListLoader(this@OrderDetailViewModel).invokeSuspend(this)
            OrderDetailsViewTracker(this@OrderDetailViewModel).invokeSuspend(this)
            // Last: the language is what the screen waits for before it builds itself.
            PhoneNumberLoader(this@OrderDetailViewModel).invokeSuspend(this)
        }
    }

    /** Keeps the orders as the user's draft before the screen leaves for the subscriptions; the draft code the backend gives goes into the orders and the bundle, so a later save updates the same draft. */
    fun saveDraftBeforeSubscription() {
        val orders = orderList.value!!
        viewModelScope.launch {
            val result = orderRepository.submitTemporaryOrders(orders, "", null)
            if (result is Resource.Success) {
                val draftCode = result.data.draftCode
                updateOrderList(orderList.value!!.map { it.copy(draftCode = draftCode) }.toTypedArray())
                orderBundle.value = orderBundle.value!!.copy(draftCode = draftCode)
            }
        }
    }

    /**
     * Creates the orders and pays for them (a pickup order is paid for as soon as it is created): [payState] goes to
     * Loading, then Success with the transaction (CreateOrderPushPay) or Error.
     */
    fun recalculateOrder() {
        viewModelScope.launch {
            payState.value = Resource.Loading<CreateOrderPushPay>()
            val sent = orderList.value!!
            when (val created = orderRepository.createTemporaryOrders(sent)) {
                is Resource.Success -> {
                    // The answer names each order's service by its code only and its pickup by the time only: the service and
                    // the pickup slot's range chosen for it stay.
                    updateOrderList(created.data.mapIndexed { i, o -> o.copy(service = o.service ?: sent.getOrNull(i)?.service,
                        pickupTimeRange = o.pickupTimeRange.takeUnless { it.isNullOrEmpty() } ?: sent.getOrNull(i)?.pickupTimeRange) }.toTypedArray())
                    val orders = orderList.value!!
                    // As PayOrderViewModel pays: the codes, the promo, the amounts, the payment method, product and service type.
                    val bundle = orderBundle.value!!
                    val amount = calculateOrderAmount()
                    val paid = orderRepository.createShipment(orders.map { it.code }, bundle.promoCode, amount.totalPrice.toInt(),
                        amount.totalPromo.toInt(), amount.totalInvoice.toInt(), bundle.paymentMethod?.code ?: "", amount.totalInsurance.toInt(),
                        bundle.productType, bundle.selectedServiceType, phoneNumber.value ?: "", "", orders.first().profile.profileCode ?: 0)
                    payState.value = when (paid) {
                        is Resource.Success -> Resource.Success(CreateOrderPushPay(orders.toList(), calculateOrderAmount().totalInvoice.toInt(),
                            paid.data.transNo, paid.data.urlPayment, paid.data.remainTime))
                        is Resource.Error -> Resource.Error<CreateOrderPushPay>(paid.exception)
                        is Resource.Loading -> Resource.Loading<CreateOrderPushPay>()
                    }
                }
                is Resource.Error -> payState.value = Resource.Error<CreateOrderPushPay>(created.exception)
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * The promo list for the given orders: their subtotal and items, the profile, the bundle's promo code, payment
     * method and selected promo, and as banner the selected promo's title (none when empty).
     */
    fun createPromoIntent(context: Context, orders: Array<OrderTemporary>): Intent {
        val bundle = orderBundle.value!!
        return Intent().setClassName(context, "id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite")
            .putExtra("subTotal", orders.sumTotalPrice())
            .putExtra("isUsingBusiness", orderList.value!!.first().profile.profileCode)
            .putExtra("orderList", orders.toOrderList())
            .putExtra("promoCode", bundle.promoCode)
            .putExtra("paymentMethodCode", bundle.paymentMethod?.code.orEmpty())
            .putExtra("selectedPromo", bundle.selectedPromo)
            .putExtra("bannerPromo", bundle.selectedPromo?.title?.takeIf { it.isNotEmpty() })
    }

    /** The order the recipient form hands back takes the place of the order at its position; a new position is added last. */
    fun saveOrder(order: OrderTemporary) {
        val orders = orderList.value!!
        updateOrderList(
            if (order.position in orders.indices) orders.copyOf().also { it[order.position] = order } else orders + order
        )
    }

    /** The user keeps the draft: its orders and bundle are the screen's. */
    fun useDraft() {
        showOrders(orderDetailParam.draftOrderList, orderDetailParam.draftTransactionInfo!!)
    }

    /** The user starts afresh instead of the draft: the orders and bundle the screen was opened with. */
    fun setNonDraftUse() {
        showOrders(orderDetailParam.orderList, orderDetailParam.transactionInfo)
    }

    /** As OrderListRefresher does: an order without a created timestamp gets the current time. */
    private fun showOrders(orders: List<OrderTemporary>, bundle: OrderBundle) {
        updateOrderList(orders.map {
            if (it.createdTimestamp.isNotBlank()) it
            else it.copy(createdTimestamp = app.util.FormatUtils.instance.formatDate(java.util.Date(), "yyyy-MM-dd HH:mm:ss", null))
        }.toTypedArray())
        orderBundle.value = bundle
        paymentMethod = bundle.paymentMethod
        paymentMethodDesc = bundle.paymentMethodDesc
    }

    /** Saves the orders as the user's draft (under the bundle's draft code, a new one when empty); the answer goes to draftResult. */
    fun saveDraft() {
        viewModelScope.launch {
            draftResult.value = Resource.Loading<Any>()
            draftResult.value = orderRepository.submitTemporaryOrders(orderList.value!!, orderBundle.value!!.productType, null)
        }
    }

    /** Deletes the draft the bundle names (repository's getCartItem posts order/deleteDraft); the answer goes to draftResult. */
    fun deleteDraft() {
        viewModelScope.launch {
            draftResult.value = Resource.Loading<Any>()
            draftResult.value = orderRepository.getCartItem(orderBundle.value!!.draftCode)
        }
    }

    /**
     * An order of a past shipment as a new row: the first order's sender with the history's recipient (its address
     * split at "|| Detail:" into address and note, as the stored address holds both) and item.
     */
    fun createOrderFromHistory(history: HistoryOrder): OrderTemporary {
        val address = history.receiverAddress.split("|| Detail:")
        return senderOrder.copy(
            receiverName = history.receiverName, receiverPhone = history.receiverPhone,
            receiverProvince = history.receiverProvince, receiverCity = history.receiverCity,
            receiverDistrict = history.receiverDistrict, receiverSubdistrict = history.receiverSubdistrict,
            receiverPostalCode = history.receiverPostalCode, receiverAddress = address[0].trim(),
            receiverAddressNote = address.getOrNull(1)?.trim() ?: "", receiverGeoloc = history.receiverGeoloc,
            itemDescription = history.itemDescription, itemCategoryCode = history.itemCategoryCode, weight = history.weight
        )
    }

    /** Where the screen reports failures it caught: CrashLoggerImpl, the crash logger AppModule provides. */
    val errorReporter: logging.CrashLogger = home.CrashLoggerImpl()
}
