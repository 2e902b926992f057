/*
 * Drives a paged transaction history list, a counter of waiting payments, the order fetch for a
 * selected transaction, and two values loaded once at creation. reset cancels any running page
 * load through loadJob, clears the paging state, then calls loadWaitingCount. That call requests
 * the next page only when localeState holds a value whose isBusiness is false. Pages build up in a
 * private list, which is published in full after each successful page, and the open tab is kept in
 * the SavedStateHandle.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.order.service.GetCourierList
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.LoadCategories
import app.order.service.OrderQuery
import app.order.service.SubmitOrderDraft
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TransactionHistoryViewModel2(
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val getTransactionHistoryListUseCase: SubmitOrderDraft,
    private val waitingPaymentCounterUseCase: GetCourierList,
    private val getLocaleUseCase: LoadCategories,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object

    var waitingPaymentCount = 0
    var searchKeyword: String? = null
    var orderFilter: String? = null
    var statusFilter: String? = null
    var channelFilter: String? = null
    /**
     * Set when a page comes back short or fails, so callers can check it before asking for more.
     */
    var reachedEnd = false
    /**
     * Zero-based page index sent to submitOrderDraft. It only advances after a full page.
     */
    private var pageNumber = 0
    var selectedTransaction: TransactionHistory? = null
    var historyItems = ArrayList<TransactionHistory>()
    var orderItems = ArrayList<TransactionHistory>()
    var pendingItems = ArrayList<TransactionHistory>()
    /**
     * Grows with each page until reset clears it.
     */
    private val histories = ArrayList<TransactionHistory>()

    var savedTab: String?
        get() = savedStateHandle.get<String>("tab")
        set(value) {
            // Kept under the "tab" key so the value outlives recreation of the ViewModel through
            // the SavedStateHandle.
            savedStateHandle["tab"] = value
        }

    val waitingCountState = MutableLiveData<Resource<List<TransactionHistory>>>()
    val historyListState = MutableLiveData<Resource<List<TransactionHistory>>>()
    val orderState = MutableLiveData<Resource<List<WaitingPaymentCounter>>>()
    val paymentState = MutableLiveData<Any>()
    val localeState = MutableLiveData<UserName>()
    val userNameState = MutableLiveData<Any>()

    // A cancelled job is replaced so that paging can start again after a reset.
    var loadJob = Job()
        get() {
            if (field.isCancelled) {
                // A coroutine launched with a cancelled Job as its parent would be cancelled at
                // once. Reading loadJob after reset therefore hands out a fresh one.
                field = Job()
            }
            return field
        }
        private set

    fun loadNextPage() {
        // Making loadJob the parent lets reset cancel a page request that is still running.
        viewModelScope.launch(loadJob) {
            historyListState.value = Resource.Loading()
            when (val result = getTransactionHistoryListUseCase.submitOrderDraft(
                pageNumber,
                10,
                searchKeyword,
                historyItems,
                orderItems,
                orderFilter,
                statusFilter,
                channelFilter,
                null
            )) {
                is Resource.Error -> {
                    // An error also ends paging, so no further page is asked for until reset.
                    reachedEnd = true
                    historyListState.value = Resource.Error(result.exception)
                }

                is Resource.Success -> {
                    val list = result.data
                    // The page size is 10. A page of 10 moves pageNumber from 0 to 1, while a page
                    // of 7 sets reachedEnd and leaves pageNumber unchanged.
                    reachedEnd = list.size != 10
                    if (!reachedEnd) {
                        pageNumber++
                    }
                    histories.addAll(list)
                    historyListState.value = Resource.Success(histories)
                }

                else -> {}
            }
        }
    }

    fun loadWaitingCount() {
        viewModelScope.launch {
            orderState.value = Resource.Loading()
            when (val result = waitingPaymentCounterUseCase.fetchCourierList()) {
                is Resource.Error -> {
                    orderState.value = Resource.Error(result.exception)
                }

                is Resource.Success -> {
                    val list = result.data
                    orderState.value = Resource.Success(list)
                    // Adds up all counters, so counts 2 and 3 give 5. On error the previous count
                    // is kept.
                    waitingPaymentCount = list.sumOf { it.count }
                }

                else -> {}
            }
            // Runs after the counter request whatever its outcome. A null localeState value also
            // skips the page load, since null is not false.
            if (localeState.value?.isBusiness == false) {
                loadNextPage()
            }
        }
    }

    fun reset() {
        loadJob.cancel()
        pageNumber = 0
        reachedEnd = false
        histories.clear()
        // Paging restarts through loadWaitingCount rather than loadNextPage, so the counter is
        // refreshed before the first page.
        loadWaitingCount()
    }

    init {
        viewModelScope.launch {
            // Both calls run in order within one coroutine, so paymentState is set only after
            // localeState.
            localeState.value = getUserNameUseCase.getUserName()
            paymentState.value = getLocaleUseCase.loadCategories()
        }
    }

    fun selectTransaction(detail: TransactionHistory) {
        selectedTransaction = detail
        viewModelScope.launch {
            waitingCountState.value = Resource.Loading()
            // Only Error and Success are published. Any other result leaves waitingCountState at
            // Loading.
            when (val result = getOrdersByOrdersCodeUseCase.executeWithProfile(
                detail.listOrder,
                ProfileType.PERSONAL
            )) {
                is Resource.Error -> {
                    waitingCountState.value = Resource.Error(result.exception)
                }

                is Resource.Success -> {
                    val list = result.data
                    waitingCountState.value = Resource.Success(list)
                }

                else -> {}
            }
        }
    }

}
