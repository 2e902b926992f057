/*
 * Keeps a growing, paged list of transaction history. loadNextPage requests page currentPage of
 * PAGE_SIZE items using the search, filter, sort and code fields. It appends the items to an
 * accumulated list and publishes that list in listState. reset cancels the running page load,
 * clears the paging state and starts again from page 0. loadDetail fetches the orders of one
 * chosen entry into detailState, and every page load also refreshes localeState.
 */
package order.viewmodel

import app.result.Resource
import app.common.usecase.LoadCategories
import app.order.service.OrderQuery
import app.order.service.SubmitOrderDraft
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionHistoryViewModel3(
    private val getTransactionHistoryListUseCase: SubmitOrderDraft,
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val getLocaleUseCase: LoadCategories
) : ViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    private var currentPage: Int = 0
    var searchKeyword: String? = null
    var filterStatus: String? = null
    var pickupCode: String? = null
    var sortBy: String? = null
    var selectedTransaction: TransactionHistory? = null
    var isLastPage: Boolean = false

    var orderList: ArrayList<String>? = arrayListOf()
    var originList: ArrayList<String>? = arrayListOf()
    var archivedOrders: ArrayList<String>? = arrayListOf()

    private val allLoadedOrders = arrayListOf<TransactionHistory>()

    val listState = MutableLiveData<Resource<MutableList<TransactionHistory>>>()
    val detailState = MutableLiveData<Resource<List<Order>>>()

    val localeState = MutableLiveData<Resource<AppLocale>>()

    // A cancelled job is replaced by a fresh one so that paging can start again after reset()
    var loadJob = Job()
        get() {
            if (field.isCancelled)
                field = Job()
            return field
        }
        private set

    fun reset() {
        // Cancelling here stops an in-flight page request, so its items cannot be appended after
        // the list is cleared below.
        loadJob.cancel()
        currentPage = 0
        isLastPage = false
        allLoadedOrders.clear()
        loadNextPage()
    }

    private fun fetchLocale() {
        viewModelScope.launch {
            localeState.value = getLocaleUseCase.loadCategories()
        }
    }

    fun loadNextPage() {
        // The locale is fetched in its own coroutine under viewModelScope, so reset does not
        // cancel it.
        fetchLocale()
        // Passing loadJob makes it the parent of this coroutine, which is what lets reset cancel a
        // page load.
        viewModelScope.launch(loadJob) {
            listState.value = Resource.Loading()

            when (
                val resource = getTransactionHistoryListUseCase.submitOrderDraft(
                    currentPage,
                    PAGE_SIZE,
                    searchKeyword,
                    originList,
                    orderList,
                    sortBy,
                    filterStatus,
                    pickupCode,
                    1
                )
            ) {

                is Resource.Success -> {
                    val newItems = resource.data

                    // A full page means more data may follow. With PAGE_SIZE 10, a page of 10
                    // items moves currentPage from 0 to 1, while a page of 7 items marks the last
                    // page and leaves currentPage unchanged.
                    if (newItems.size == PAGE_SIZE) {
                        currentPage++
                        isLastPage = false
                    } else {
                        isLastPage = true
                    }

                    allLoadedOrders.addAll(newItems)
                    // The same accumulated list instance is posted each time, and it grows by one
                    // page per success.
                    listState.value = Resource.Success(allLoadedOrders)
                }

                is Resource.Error -> {
                    // An error also marks the last page. loadNextPage does not check isLastPage
                    // itself, so callers must read it before asking for more.
                    isLastPage = true
                    listState.value = Resource.Error(resource.exception)
                }

                else -> Unit
            }
        }
    }

    fun loadDetail(detail: TransactionHistory) {
        selectedTransaction = detail

        viewModelScope.launch {
            detailState.value = Resource.Loading()

            // Orders are looked up by the entry's listOrder, always with ProfileType.PRO.
            when (
                val resource = getOrdersByOrdersCodeUseCase.execute(
                    detail.listOrder,
                    ProfileType.PRO
                )
            ) {
                is Resource.Success -> {
                    detailState.value = Resource.Success(resource.data)
                }

                is Resource.Error -> {
                    detailState.value = Resource.Error(resource.exception)
                }

                else -> Unit
            }
        }
    }
}
