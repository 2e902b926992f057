/*
 * Loads the transaction history once at creation, flags each item where a new date begins, and
 * loads the orders of a transaction the user picks. Both loads run in viewModelScope and publish
 * Resource states through public LiveData. getOrders also remembers which transaction was picked.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.OrderQuery
import app.order.service.GetBranchList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory

import kotlinx.coroutines.launch

import app.result.Resource

class TransactionHistoryViewModel(
    private val transactionHistoriesUseCase: GetBranchList,
    private val ordersByCodeUseCase: OrderQuery
) : ViewModel() {

    private fun fetchTransactionHistory() {
        viewModelScope.launch {
            historiesLiveData.postValue(Resource.Loading())
            // Only Success and Error are handled, and any other result leaves Loading as the last
            // value.
            when (val response = transactionHistoriesUseCase.fetchBranchList()) {
                is Resource.Success -> {
                    historiesLiveData.postValue(
                        Resource.Success(response.data.markDateChanges()))
                }
                is Resource.Error -> {
                    historiesLiveData.postValue(Resource.Error(exception = response.exception))
                }
                else -> {}
            }
        }
    }

    // Flags the first item and every item whose date differs from the previous item's date.
    private fun List<TransactionHistory>.markDateChanges(): List<TransactionHistory> =
        mapIndexed { index, history ->
            if (index == 0) {
                history.copy(isFirst = true)
            } else {
                // For dates A, A, B, items one and three get isFirst set. Item two is returned
                // unchanged and keeps whatever isFirst it already had.
                if (this[index - 1].date != history.date) {
                    history.copy(isFirst = true)
                } else {
                    history
                }
            }
        }

    val historiesLiveData = MutableLiveData<Resource<List<TransactionHistory>>>()
    val ordersLiveData = MutableLiveData<Resource<List<OrderTemporary>>>()
    /**
     * Starts false, and nothing in this class changes it.
     */
    private val loadingLiveData = MutableLiveData<Boolean>().apply { value = false }
    fun getOrders(detail: TransactionHistory) {
        // Set before the coroutine starts, so it holds the picked item even while its orders are
        // still loading.
        selectedTransaction = detail
        viewModelScope.launch {
            ordersLiveData.postValue(Resource.Loading())
            // The use case's result is posted as it is, so its Resource state replaces Loading
            // directly.
            ordersLiveData.postValue(
                ordersByCodeUseCase(
                    detail.listOrder,
                    ProfileType.PERSONAL
                ))
        }
    }

    val loadingState: MutableLiveData<Boolean>
        get() = loadingLiveData
    var selectedTransaction: TransactionHistory? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below historiesLiveData, which would otherwise still be null when the launched coroutine
     * posts Loading.
     */
    init {
        selectedTransaction = null
        fetchTransactionHistory()
    }
}
