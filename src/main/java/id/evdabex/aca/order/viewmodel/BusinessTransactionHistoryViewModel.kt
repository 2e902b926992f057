/*
 * Drives a paged transaction history screen. fetch asks the use case for one page of ten entries
 * using the current search and filter fields, appends the rows to an accumulated list and
 * publishes it through historyLiveData; refresh cancels running loads and restarts from page zero.
 * getOrders separately loads the orders behind a chosen history entry into ordersLiveData, and
 * each fetch also reloads the locale. Only refresh resets the shared page, endReached and
 * loadedHistory state.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.OrderQuery
import app.order.service.SubmitOrderDraft
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.common.usecase.LoadCategories
import app.result.Resource
import java.util.Locale

class BusinessTransactionHistoryViewModel(
    private val getTransactionHistoryListUseCase: SubmitOrderDraft,
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val getLocaleUseCase: LoadCategories
): ViewModel() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    // Replaced with a fresh job once cancelled so that paging can restart
    var job: CompletableJob = SupervisorJob()
        get() {
            if (field.isCancelled) field = SupervisorJob()
            return field
        }
        private set
    private var page = 0
    var searchQuery: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var orderType: String? = null
    var endReached: Boolean = false
        get() = field
    var selectedHistory: TransactionHistory? = null
    var statusFilters = ArrayList<String>()
    var typeFilters = ArrayList<String>()
    var orderCodeFilters = ArrayList<String>()
    private val loadedHistory = ArrayList<TransactionHistory>()
    val ordersLiveData = MutableLiveData<Resource<List<OrderTemporary>>>()
    val historyLiveData = MutableLiveData<Resource<List<TransactionHistory>>>()
    val localeLiveData = MutableLiveData<Locale>()

    fun refresh() {
        // Cancelling stops any fetch still running, so its page cannot land in the list cleared
        // below; the job getter then gives fetch a new job.
        job.cancel()
        page = 0
        endReached = false
        loadedHistory.clear()
        fetch()
    }

    fun fetch() {
        getLocale()
        viewModelScope.launch(job) {
            historyLiveData.value = Resource.Loading()
            when(val result = getTransactionHistoryListUseCase.execute(page, PAGE_SIZE, searchQuery, statusFilters, typeFilters, startDate, endDate, orderType, 1)) {
                is Resource.Success -> {
                    val data = result.data
                    // A full page means more may follow: ten rows move page from 0 to 1, while
                    // seven rows set endReached and leave page unchanged.
                    if (data.size == PAGE_SIZE) {
                        page++
                        endReached = false
                    } else endReached = true
                    loadedHistory.addAll(data)
                    // The same accumulating list is published each time, so observers see every
                    // loaded page, not just the latest one.
                    historyLiveData.value = Resource.Success(loadedHistory)
                }
                is Resource.Error -> {
                    val throwable = result.exception
                    // A failed load also marks the end, so paging stays stopped until refresh
                    // resets it.
                    endReached = true
                    historyLiveData.value = Resource.Error(throwable)
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun getOrders(detail: TransactionHistory) {
        selectedHistory = detail
        // Launched outside job, so refresh does not cancel this lookup.
        viewModelScope.launch {
            ordersLiveData.value = Resource.Loading()
            when(val result = getOrdersByOrdersCodeUseCase.executeWithProfile(detail.listOrder, ProfileType.PRO)) {
                is Resource.Success -> ordersLiveData.value = Resource.Success(result.data)
                is Resource.Error -> ordersLiveData.value = Resource.Error(result.exception)
                is Resource.Loading -> {}
            }
        }
    }

    private fun getLocale() {
        viewModelScope.launch {
            localeLiveData.value = getLocaleUseCase.loadCategories()
        }
    }
}
