/*
 * Supports a drop-off order summary screen. At creation it loads the user's name. It exposes the
 * order array saved under "orderList" in SavedStateHandle as LiveData. It sends order codes to the
 * injected use case to remove either the selected order or every order. Callers set selectedIndex
 * before calling deleteOrder. Each action reports Loading and then Success or Error through
 * deleteResult or cancelResult.
 */
package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.FetchOrdersByList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.launch
import app.common.usecase.GetUserNameUseCase
import app.result.Resource

@Suppress("unused")
class DropOffOrderSummaryViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val deleteOrderUseCase: FetchOrdersByList,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val userName = MutableLiveData<UserName>()
    val orderBundle: OrderBundle = savedStateHandle["orderBundle"]!!
    /**
     * A value of -1 means nothing is selected, and deleteOrder does nothing while the index is
     * negative.
     */
    var selectedIndex: Int = -1
    /**
     * The list is derived from the handle, so writing a new array under "orderList" makes this
     * re-emit without any separate list state.
     */
    val orders: LiveData<List<OrderTemporary>> =
        savedStateHandle.getLiveData<Array<OrderTemporary>>("orderList").map(OrderListMapper()::apply)
    val deleteResult = MutableLiveData<Resource<Boolean>>()
    val cancelResult = MutableLiveData<Resource<Boolean>>()

    init {
        viewModelScope.launch {
            userName.value = getUserNameUseCase.execute()
        }
    }

    fun deleteOrder() {
        if (selectedIndex >= 0) {
            viewModelScope.launch {
                deleteResult.value = Resource.Loading()
                // The order at selectedIndex is taken now, and that order is removed once the delete
                // succeeds, even if the selection changed meanwhile.
                val order = orders.value!![selectedIndex]
                // Only the selected order's code is sent, as a one-element list.
                val result = deleteOrderUseCase.execute(listOf(order.code))
                when (result) {
                    is Resource.Success -> {
                        // update order list
                        val oldList = orders.value!!.toMutableList()
                        // The order is removed by equality rather than by index, so the captured
                        // order goes even if positions shifted while the call ran.
                        oldList.remove(order)
                        val newList = oldList.toTypedArray()
                        // Saving the shortened array back under the key makes orders emit the new
                        // list to observers.
                        savedStateHandle["orderList"] = newList
                        deleteResult.value = Resource.Success(data = true)
                    }
                    is Resource.Error -> {
                        // Any result that is neither Success nor Error leaves deleteResult at
                        // Loading.
                        deleteResult.value = Resource.Error(result.exception)
                    }
                    else -> {}
                }
                // The selection is reset after both success and error, so every further delete
                // needs a new selection.
                selectedIndex = -1
            }
        }
    }

    fun cancelOrders() {
        viewModelScope.launch {
            cancelResult.value = Resource.Loading()
            // All codes go out in one call, and unlike deleteOrder the saved list is left as it is
            // on success.
            val result = deleteOrderUseCase.execute(orders.value!!.map { it.code })
            when (result) {
                is Resource.Success -> {
                    cancelResult.value = Resource.Success(data = true)
                }
                is Resource.Error -> {
                    cancelResult.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }
}
