package app.order.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.IsAvailable
import app.common.usecase.LoadSettings
import app.order.service.GetShippingQuote
import app.order.service.OrderValidator
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.navigation_param.OrderDetailV2Param
import kotlinx.coroutines.launch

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
}
