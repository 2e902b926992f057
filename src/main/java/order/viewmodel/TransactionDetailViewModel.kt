/*
 * Loads a list of transaction histories when created, marks where each date header goes, and
 * publishes the result through historyState. Selecting one history then fetches its orders into
 * orderState. Both loads run in viewModelScope and set a Loading value before their awaited call,
 * so observers see Loading first, then the outcome.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.order.service.GetBranchList
import app.order.service.OrderQuery
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import kotlinx.coroutines.launch

internal class TransactionDetailViewModel(
    private val getTransactionHistoriesUseCase: GetBranchList,
    private val getOrdersByOrdersCodeUseCase: OrderQuery
) : ViewModel() {

    val historyState = MutableLiveData<Resource<List<TransactionHistory>>>()
    val orderState = MutableLiveData<Resource<List<id.evdabex.aca.interactor_order.uimodel.OrderTemporary>>>()

    val loadingState = MutableLiveData<Boolean>()
    var selectedTransaction: TransactionHistory? = null

    private fun loadHistories() {
        viewModelScope.launch {
            historyState.value = Resource.Loading()
            when (val result = getTransactionHistoriesUseCase.fetchBranchList()) {
                is Resource.Error -> {
                    historyState.value = Resource.Error(result.exception)
                }

                is Resource.Success -> {
                    val list = result.data
                    // Headers are marked before publishing, so the UI receives the list with
                    // showTitle already set.
                    historyState.value = Resource.Success(markDateHeaders(list))
                }

                else -> {}
            }
        }
    }

    init {
        loadingState.postValue(false)
        selectedTransaction = null
        // The first load runs at construction, so no caller needs to start it.
        loadHistories()
    }

    // The first item of every run of equal dates carries the date header.
    private fun markDateHeaders(list: List<TransactionHistory>): List<TransactionHistory> {
        val copy = ArrayList<TransactionHistory>(list.size)
        list.forEachIndexed { index, item ->
            val result = if (index != 0 && list[index - 1].date == item.date) {
                item
            } else {
                // Only the previous item is compared, not all earlier ones, so dates A, A, B, A
                // get showTitle on items 0, 2 and 3. Items that do not start a run are kept as
                // they were.
                item.copy(showTitle = true)
            }
            copy.add(result)
        }
        return copy
    }

    fun selectTransaction(detail: TransactionHistory) {
        selectedTransaction = detail
        viewModelScope.launch {
            orderState.value = Resource.Loading()
            // The use case's Resource is stored as returned, whatever its state, and the profile
            // is always PERSONAL.
            orderState.value = getOrdersByOrdersCodeUseCase.executeWithProfile(
                detail.listOrder,
                ProfileType.PERSONAL
            )
        }
    }

}
