/*
 * Holds the order list screen's data and its delete actions. The list is kept in SavedStateHandle
 * under "orderList" as an array and is exposed as a List through map, so writing a new array there
 * updates observers. A single delete needs selectedIndex set first: deleteOrder sends one code,
 * removes that order from saved state on success and clears the selection. deleteOrders sends
 * every code in one call and leaves the list as it is. Each action reports Loading, then Success
 * or Error, through its own LiveData.
 */
package app.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.order.service.FetchOrdersByList
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.launch

class OrderListViewModel: ViewModel {
    val orderBundle: OrderBundle
    val orderList: LiveData<List<OrderTemporary>>
    private val getUserNameUseCase: GetUserNameUseCase
    private val deleteOrderUseCase: FetchOrdersByList
    private val savedStateHandle: SavedStateHandle
    val userName = MutableLiveData<UserName>()
    val deleteOrderResult = MutableLiveData<Resource<Boolean>>()
    val deleteAllResult = MutableLiveData<Resource<Boolean>>()
    // index of the order chosen for deletion, NO_POSITION when none
    var selectedIndex: Int = RecyclerView.NO_POSITION
    constructor(
        getUserNameUseCase: GetUserNameUseCase,
        deleteOrderUseCase: FetchOrdersByList,
        savedStateHandle: SavedStateHandle): super() {
        this.getUserNameUseCase = getUserNameUseCase
        this.deleteOrderUseCase = deleteOrderUseCase
        this.savedStateHandle = savedStateHandle
        // Throws IllegalStateException when the navigation argument is missing.
        orderBundle = checkNotNull(savedStateHandle.get<OrderBundle>("orderBundle"))
        orderList = savedStateHandle.getLiveData<Array<OrderTemporary>>("orderList").map { it.toList() }
        viewModelScope.launch {
            userName.value = getUserNameUseCase.execute()
        }
    }
    fun deleteOrders() {
        viewModelScope.launch {
            deleteAllResult.value = Resource.Loading()
            // Needs orderList to hold a value, which the mapped LiveData has only while it is
            // observed and the saved list is set. Otherwise the !! throws.
            orderList.value!!.map {
                it.code
            }.apply {
                when(val result = deleteOrderUseCase.execute(this)) {
                    is Resource.Success -> {
                        deleteAllResult.value = Resource.Success(true)
                    }
                    is Resource.Error -> {
                        deleteAllResult.value = Resource.Error(result.exception)
                    }
                    else -> {}
                }
            }
        }
    }
    fun deleteOrder() {
        // Returns when nothing is selected. Because NO_POSITION is -1, any negative index also
        // returns.
        if(selectedIndex <= RecyclerView.NO_POSITION) return
        viewModelScope.launch {
            deleteOrderResult.value = Resource.Loading()
            // The order is taken now, as the selection may change while the request runs.
            val order = orderList.value!![selectedIndex]
            listOf(order.code).apply{
                when(val result = deleteOrderUseCase.execute(this)) {
                    is Resource.Success -> {
                        // Removes the captured order by equality, not by index, then writes a new
                        // array so the mapped orderList emits the shorter list.
                        savedStateHandle["orderList"] = orderList.value!!.toMutableList().apply {
                            remove(order)
                        }.toTypedArray()
                        deleteOrderResult.value = Resource.Success(true)
                    }
                    is Resource.Error -> {
                        deleteOrderResult.value = Resource.Error(result.exception)
                    }
                    else -> {}
                }
                // Runs after both success and error, so the user must pick again before another
                // single delete.
                selectedIndex = RecyclerView.NO_POSITION
            }
        }
    }
}
