/*
 * Pages through personal transaction history using the current filter fields, appends each page to
 * one list and publishes it, and separately loads the orders for a chosen entry and a locale. The
 * paging state (page, isLastPage, historyList) is shared by loadTransactions and refresh, and
 * refresh resets it before reloading. History loads run under job, so cancelling job stops a fetch
 * in progress, while order and locale loads run on the plain viewModelScope.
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

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.common.usecase.LoadCategories

import app.result.Resource

class PersonalTransactionHistoryViewModel(
    private val transactionHistoryUseCase: SubmitOrderDraft,
    private val ordersByCodeUseCase: OrderQuery,
    private val localeUseCase: LoadCategories
): ViewModel() {
    var orderCode: String? = null
    private var page = 0
    var endDate: String? = null
    var startDate: String? = null
    var isLastPage: Boolean = false
    private val historyList = arrayListOf<TransactionHistory>()
    val orderLiveData = MutableLiveData<Resource<List<OrderTemporary>>>()
    val historyLiveData = MutableLiveData<Resource<List<TransactionHistory>>>()
    val localeLiveData = MutableLiveData<Locale>()

    var keyword: String? = null
    var statuses: ArrayList<String>? = arrayListOf()
    var types: ArrayList<String>? = arrayListOf()
    var orderCodes: ArrayList<String>? = arrayListOf()
    var selectedItem: TransactionHistory? = null

    // A cancelled job is replaced so later loads can still run
    var job: CompletableJob = Job()
        get() {
            if (field.isCancelled) {
                field = Job()
            }
            return field
        }
        private set

    fun refresh() {
        // Cancelling first keeps a pending page fetch from appending stale rows after the list is
        // cleared, and the next read of job yields a fresh Job.
        job.cancel()
        page = 0
        isLastPage = false
        historyList.clear()
        loadTransactions()
    }

    fun loadTransactions() {
        // The locale is reloaded on every page request, including each refresh.
        loadLocale()
        viewModelScope.launch(job) {
            historyLiveData.postValue(Resource.Loading())
            // The filters are read when the request runs, so keyword, statuses, types, orderCode
            // and the dates must be set before calling.
            val resource = transactionHistoryUseCase.execute(
                page,
                10,
                keyword,
                statuses,
                types,
                orderCode,
                endDate,
                startDate,
                0
            )

            if (resource is Resource.Success) {
                val data = resource.data
                // A full page of 10 means another page may follow
                isLastPage = data.size != 10
                // Example: page 0 returning 10 rows sets page to 1, and a following call returning
                // 4 rows marks the last page and leaves page at 1.
                page = if (isLastPage) page else page.inc()
                historyList.addAll(data)
                // The whole accumulated list is posted, not just the new page.
                historyLiveData.postValue(Resource.Success(historyList))
            }

            if (resource is Resource.Error) {
                // Treating an error as the last page stops callers that check isLastPage from
                // requesting more.
                isLastPage = true
                historyLiveData.postValue(Resource.Error(resource.exception))
            }
        }
    }

    fun loadOrders(detail: TransactionHistory) {
        selectedItem = detail
        // This runs outside job, so refresh does not cancel an order load.
        viewModelScope.launch {
            orderLiveData.postValue(Resource.Loading())
            val resource = ordersByCodeUseCase.executeWithProfile(detail.listOrder, ProfileType.PERSONAL)
            if (resource is Resource.Success) {
                orderLiveData.postValue(Resource.Success(resource.data))
            }
            if (resource is Resource.Error) {
                orderLiveData.postValue(Resource.Error(resource.exception))
            }
        }
    }

    private fun loadLocale() {
        viewModelScope.launch {
            val locale = localeUseCase.loadCategories()
            localeLiveData.postValue(locale)
        }
    }

    companion object
}
