/*
 * Loads a user's transaction history page by page, a waiting-payment count, and the orders behind
 * a chosen history entry, and publishes each as a Resource through LiveData. At creation it loads
 * the user name and a Locale. fetchData then fetches the waiting-payment list and chains into
 * loadTransactionHistory, but only for a non-business user. Paging state (pageNumber, endReached
 * and the accumulated histories) is shared by reset and loadTransactionHistory. reset cancels the
 * paging job before clearing that state, so a page still being fetched is cancelled rather than
 * appended to the new list.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.OrderQuery
import app.order.service.SubmitOrderDraft
import app.order.service.GetCourierList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.usecase.LoadCategories
import app.common.usecase.GetUserNameUseCase
import app.result.Resource
import java.util.Locale

internal class TransactionNewViewModel(
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val getTransactionHistoryListUseCase: SubmitOrderDraft,
    private val waitingPaymentCounterUseCase: GetCourierList,
    private val getLocaleUseCase: LoadCategories,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Sum of count over every entry from the last successful waiting-payment fetch; counts 2 and 3
     * give 5. It keeps its previous value on error.
     */
    internal var waitingPaymentCount: Int = 0
    internal var keyword: String? = null
    internal var filter: String? = null
    internal var category: String? = null
    internal var locationFilter: String? = null
    internal var endReached: Boolean = false
    /**
     * Next page to request, starting at 0; it advances only when a full page of 10 arrives.
     */
    internal var pageNumber: Int = 0
    internal var selectedDetail: TransactionHistory? = null
    internal var orderCodes: ArrayList<String>? = arrayListOf()
    internal var statusFilters: ArrayList<String>? = arrayListOf()
    internal var serviceTypes: ArrayList<String>? = arrayListOf()
    /**
     * Accumulates every loaded page; the published Success wraps this same list.
     */
    private val histories: ArrayList<TransactionHistory> = arrayListOf()

    internal val ordersResult = MutableLiveData<Resource<List<OrderTemporary>>>()
    internal val transactionHistoryResult = MutableLiveData<Resource<List<TransactionHistory>>>()
    internal val waitingPaymentResult = MutableLiveData<Resource<List<WaitingPaymentCounter>>>()
    internal val localeLiveData = MutableLiveData<Locale>()
    internal val userNameLiveData = MutableLiveData<UserName>()
    internal val loadingState = MutableLiveData<Boolean>()
    /**
     * Parent of the history coroutines, so cancelling it in reset stops paging that is in
     * progress.
     */
    private var _job: CompletableJob = Job()

    // A cancelled job is replaced so that history paging can start again.
    internal val job: CompletableJob
        get() {
            if (_job.isCancelled) _job = Job()
            return _job
        }


    /**
     * Both values load in sequence in one coroutine; fetchData's business check depends on the
     * user name having arrived.
     */
    init {
        viewModelScope.launch {
            userNameLiveData.value = getUserNameUseCase.execute()
            localeLiveData.value = getLocaleUseCase.loadCategories()
        }
    }

    internal val savedTab: String?
        get() = savedStateHandle.get("tab")

    internal fun setTab(tag: String?) = savedStateHandle.set("tab", tag)

    /**
     * The job getter swaps in a fresh Job after this cancel, so the fetchData call below can page
     * again.
     */
    internal fun reset() {
        job.cancel()
        pageNumber = 0
        endReached = false
        histories.clear()
        fetchData()
    }

    /**
     * Queries by the entry's listOrder with the PERSONAL profile; a result that is neither Success
     * nor Error leaves ordersResult at Loading.
     */
    internal fun loadOrders(detail: TransactionHistory) {
        selectedDetail = detail
        viewModelScope.launch {
            ordersResult.value = Resource.Loading()
            val result = getOrdersByOrdersCodeUseCase.executeWithProfile(detail.listOrder, ProfileType.PERSONAL)
            if (result is Resource.Success) ordersResult.value = Resource.Success(result.data)
            if (result is Resource.Error) ordersResult.value = Resource.Error(result.exception)
        }
    }

    internal fun loadTransactionHistory() {
        // Launched as a child of job, which is what lets reset cancel it.
        viewModelScope.launch(job) {
            transactionHistoryResult.value = Resource.Loading()
            val result = getTransactionHistoryListUseCase.execute(
                page = pageNumber,
                pageSize = 10,
                keyword = keyword,
                orderCodes = orderCodes,
                statusFilters = statusFilters,
                services = filter,
                category = category,
                location = locationFilter,
                null
            )
            if (result is Resource.Success) {
                // A page of 10 leaves endReached false and moves pageNumber from 0 to 1; a page of
                // 7 sets endReached and keeps pageNumber.
                endReached = (result.data.size != 10).also {
                    if (!it) pageNumber++
                }
                histories.addAll(result.data)
                transactionHistoryResult.value = Resource.Success(histories)
            }
            if (result is Resource.Error) {
                // An error also ends paging until reset is called.
                endReached = true
                transactionHistoryResult.value = Resource.Error(result.exception)
            }
        }
    }

    internal fun fetchData() {
        viewModelScope.launch {
            waitingPaymentResult.value = Resource.Loading()
            val result = waitingPaymentCounterUseCase.fetchCourierList()
            if (result is Resource.Success) {
                waitingPaymentResult.value = Resource.Success(result.data)
                waitingPaymentCount = result.data.fold(0) { acc, curr -> acc + curr.count }
            }
            if (result is Resource.Error) waitingPaymentResult.value = Resource.Error(result.exception)
            // Runs after either result; a null user name or a business user skips the history
            // load.
            if (userNameLiveData.value?.isBusiness == false) loadTransactionHistory()
        }
    }

    companion object
}
