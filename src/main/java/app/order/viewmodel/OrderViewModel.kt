package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.service.SubmitTemporaryOrders
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.sumTotalInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import kotlinx.coroutines.launch

/**
 * The order-details screen's state (OrderDetailsFragment): the order bundle and the temporary orders
 * it was opened with, and their submission. Written where the tree had no class of this name; it
 * holds the members of the submit step, the screen's other members are still to come.
 */
class OrderViewModel(
    private val submitTemporaryOrdersUseCase: SubmitTemporaryOrders,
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
                    orderTemporaries.value = result.data.toTypedArray()
                    orderSubmitState.value = Resource.Success(true)
                }
                is Resource.Error -> orderSubmitState.value = Resource.Error(result.exception)
                else -> {}
            }
        }
    }
}
