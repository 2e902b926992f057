/*
 * Pages through transaction history in PAGE_SIZE chunks, adding each page to one list that
 * observers receive whole. The public filter fields are read on every request, so a caller sets
 * them and then calls reset to start again from page 0. History loads run under a shared parent
 * job that reset cancels; the locale load started with each page and the order detail load are not
 * tied to that job.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadCategories
import app.order.service.OrderQuery
import app.order.service.SubmitOrderDraft
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionHistoryViewModel(
    private val getTransactionHistoryListUseCase: SubmitOrderDraft,
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val getLocaleUseCase: LoadCategories
) : ViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Filter values sent with every history request.
     */
    var orderCode: String? = null
    var orderList: ArrayList<String> = arrayListOf()
    var itemList: ArrayList<String> = arrayListOf()
    var extraList: ArrayList<String> = arrayListOf()
    var trackingNumber: String? = null
    var orderStatus: String? = null
    var receiverName: String? = null

    /* Store current page number */
    private var page = 0
    /**
     * Parent of history loads only, so cancelling it stops in-flight paging without touching other
     * work.
     */
    private var pendingJob = Job()
    /**
     * Collects every page and is cleared only by reset.
     */
    private val historyList = arrayListOf<TransactionHistory>()
    /* True once a short page or an error ends paging */
    var isLastPage = false

    var selectedDetail: TransactionHistory? = null

    val ordersLiveData = MutableLiveData<Resource<List<Order>>>()
    val historyLiveData = MutableLiveData<Resource<List<TransactionHistory>>>()
    val localeLiveData = MutableLiveData<List<Locale>>()

    fun getPendingJob(): Job {
        // A cancelled parent would cancel new children at once, so a fresh Job takes its place.
        if (pendingJob.isCancelled)
            pendingJob = Job()
        return pendingJob
    }

    fun reset() = getPendingJob().run {
        // Cancels the in-flight load first, so a stale page cannot be added after the list is
        // cleared.
        cancel()
        page = 0
        isLastPage = false
        historyList.clear()
        loadTransactionHistory()
    }

    private fun fetchLocale() {
        viewModelScope.launch {
            localeLiveData.value = getLocaleUseCase.loadCategories()
        }
    }

    fun loadTransactionHistory() {
        fetchLocale()
        viewModelScope.launch(getPendingJob()) {
            historyLiveData.value = Resource.Loading()
            val result = getTransactionHistoryListUseCase.invoke(
                page, PAGE_SIZE, orderCode, orderList, itemList,
                trackingNumber, orderStatus, receiverName, 0
            )
            if (result is Resource.Success) {
                // With 10 items the page moves to 1 and more can load; with 7 the page stays and
                // isLastPage becomes true.
                if (result.data.size == PAGE_SIZE) page += 1
                isLastPage = result.data.size != PAGE_SIZE
                historyList.addAll(result.data)
                // Posts the shared list itself, holding every page loaded so far.
                historyLiveData.value = Resource.Success(historyList)
            }
            if (result is Resource.Error) {
                // An error also ends paging until reset.
                isLastPage = true
                historyLiveData.value = Resource.Error(result.exception)
            }
        }
    }

    fun loadDetail(detail: TransactionHistory) {
        // Set before the launch so the selection is available at once.
        selectedDetail = detail
        viewModelScope.launch {
            ordersLiveData.value = Resource.Loading()
            val result = getOrdersByOrdersCodeUseCase.getOrdersByOrdersCode(
                detail.listOrder, ProfileType.PERSONAL
            )
            if (result is Resource.Success) {
                ordersLiveData.value = Resource.Success(result.data)
            }
            if (result is Resource.Error) {
                ordersLiveData.value = Resource.Error(result.exception)
            }
        }
    }
}
