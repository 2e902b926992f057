/*
 * Pages through history orders for a filtered list screen, keeping fetched pages in one growing
 * list that is published through orderListState. Filters and the page cursor are privately
 * settable properties that loadPage reads when it calls the use case. A shared Job scopes each
 * load, so search, retry and refresh can cancel an in-flight request before starting another, and
 * getJob replaces that Job once it is cancelled. Search and refresh reset the cursor, the loaded
 * orders, the selection and the recipient count before loading again.
 */
package id.evdabex.aca.order.viewmodel.historyorder

import app.order.service.GetHistoryOrderUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class HistoryOrderViewModel(
    private val getHistoryorderUseCase: GetHistoryOrderUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var status: String? = null
        private set
    var searchText: String? = null
        private set
    var startDate: String? = null
        private set
    var endDate: String? = null
        private set
    var hasMore: Boolean = false
        private set
    var page: Int = 0
        private set
    var selectedIds: ArrayList<String> = arrayListOf()
        private set

    /**
     * position and remainingRecipient are read once from the saved state and default to 0 and 1
     * when absent.
     */
    val position = savedStateHandle.get<Int>("position") ?: 0
    private val remainingRecipient: Int = savedStateHandle.get<Int>("remainingRecipient") ?: 1
    val remainingRecipientLiveData: MutableLiveData<Int> = MutableLiveData(remainingRecipient)
    /**
     * Holds the orders from every page loaded since the last reset, and each Success publishes
     * this whole list rather than only the newest page.
     */
    private val orders: ArrayList<HistoryOrder> = arrayListOf()

    val orderListState: MutableLiveData<Resource<List<HistoryOrder>>> = MutableLiveData()

    val selectedOrder: MutableLiveData<HistoryOrder?> = MutableLiveData()

    private var job: Job = Job()

    // Recreates the job once it has been cancelled so new loads can run
    fun getJob(): Job {
        if (job.isCancelled)
            job = Job()

        return job
    }

    /**
     * Loading starts at construction, so page 0 is requested with null filters before any setter
     * can run.
     */
    init {
        loadPage()
    }

    fun search(text: String) {
        // Passing the current text again does nothing, so no request is made and the loaded pages
        // are kept.
        if (text == this.searchText) return

        // Cancelling before the reset keeps a pending load from appending old results to the
        // cleared list, and the next getJob call then makes a fresh Job for loadPage.
        getJob().cancel()
        this.page = 0
        this.hasMore = false
        this.orders.clear()
        this.searchText = text
        selectedOrder.value = null
        remainingRecipientLiveData.value = remainingRecipient
        loadPage()
    }

    fun retryLoad() {
        getJob().cancel()
        loadPage()
    }

    fun refreshList() {
        // The reset does not check the search text, so the current filters are reloaded from page
        // 0.
        viewModelScope.launch {
            getJob().cancel()
            page = 0
            hasMore = false
            orders.clear()
            selectedOrder.value = null
            remainingRecipientLiveData.value = remainingRecipient
            loadPage()
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun setEndDate(endDate: String?) {
        this.endDate = endDate
    }

    fun setSelectedIds(selectedIds: ArrayList<String>) {
        this.selectedIds = selectedIds
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    fun setStartDate(startDate: String?) {
        this.startDate = startDate
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun decrementRemainingRecipient() {
        remainingRecipientLiveData.value = remainingRecipient - 1
    }

    private fun loadPage() {
        viewModelScope.launch(getJob()) {
            orderListState.value = Resource.Loading()
            when (val historyOrderResource = getHistoryorderUseCase.getHistoryOrders(startDate, endDate, searchText, ITEMS_PER_PAGE, page, status)) {
                is Resource.Success -> {
                    val historyOrder: List<HistoryOrder> = historyOrderResource.data
                    // The flag is cleared only for a full page; the next page is requested then
                    setHasMore(historyOrder.size != ITEMS_PER_PAGE)
                    // For example, 10 returned items leave hasMore false and move page from 0 to
                    // 1, while 7 items set hasMore true and keep page, so a later load asks for
                    // the same page.
                    if (!hasMore)
                        setPage(page + 1)
                    orders.addAll(historyOrder)
                    orderListState.value = Resource.Success(orders)
                }
                is Resource.Error -> {
                    val e: Exception = historyOrderResource.exception
                    val data: List<HistoryOrder> = historyOrderResource.data
                    // On error the cursor and the loaded orders stay unchanged, so retryLoad
                    // requests the same page again.
                    setHasMore(true)
                    orderListState.value = Resource.Error(e)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Page size that is passed to the use case and compared with the size of each result.
         */
        const val ITEMS_PER_PAGE = 10
    }
}
