/*
 * Manages paged order history results for a screen. Each load calls fetchShippingQuote with the
 * current filters, keyword, search text, page size and page index, appends the page to an
 * accumulated list and posts that list through resultLiveData. Loads run under one shared Job,
 * which refresh, restart and search cancel before loading again, and getJob replaces it once it is
 * cancelled. refresh and search reset paging first, while restart keeps it. Setters only change
 * state, so new filters or a new keyword apply at the next load.
 */
package feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource
import app.order.service.GetShippingQuote
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder

class OrderHistoryViewModel
    (
    private val getHistoryorderUseCase: GetShippingQuote,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var items: ArrayList<String>? = ArrayList()
    private val initialPosition = savedStateHandle.get<Int>("position") ?: 0
    // Defaults to 1 when saved state holds no value; refresh and search post it back to
    // remainingLiveData as the starting count.
    private val remainingRecipient = savedStateHandle.get<Int?>("remainingRecipient") ?: 1
    private var remainingLiveData = MutableLiveData<Int>(remainingRecipient)
    private var searchText: String? = null
    private var keyword: String? = null
    private var pageIndex = 0
    // Holds every page loaded since the last reset; the same list instance is posted on each
    // success.
    private val loadedItems = ArrayList<Any>()
    private var endReached = false
    private val resultLiveData = MutableLiveData<Resource<ArrayList<Any>>>()
    private val errorLiveData = MutableLiveData<HistoryOrder?>()
    private var job = Job()
    private var filterTo: String? = null
    private var filterFrom: String? = null

    init {
        // The first page is requested at construction, before any setter can supply filters or a
        // keyword.
        loadData()
    }

    private fun loadData() {
        // Runs under the shared Job, so cancelling that Job through getJob stops this load.
        viewModelScope.launch(getJob()) {
            resultLiveData.postValue(Resource.Loading())
            val response = getHistoryorderUseCase.fetchShippingQuote(
                filterTo,
                keyword,
                searchText,
                PAGE_SIZE,
                pageIndex,
                filterFrom
            )
            if (response is Resource.Success) {
                val shippingQuotes = response.data

                // A full page means more pages may follow
                if (shippingQuotes.size == PAGE_SIZE) {
                    // With PAGE_SIZE 10, a page of 10 items moves pageIndex from 0 to 1 for the
                    // next load, while a page of 7 sets endReached and leaves pageIndex at 0.
                    pageIndex += 1
                    endReached = false
                } else {
                    endReached = true
                }
                loadedItems.addAll(shippingQuotes)
                resultLiveData.postValue(Resource.Success(loadedItems))
            }

            if (response is Resource.Error) {
                val exception = response.exception
                val data = response.data
                // After an error, endReached stays true until refresh, search or setEndReached
                // clears it, because restart leaves it unchanged.
                endReached = true
                resultLiveData.postValue(Resource.Error(exception))
            }
        }
    }

    fun refresh() {
        // Runs in its own coroutine outside the shared Job, so cancelling that Job does not stop
        // this reset, and loadData then gets a fresh Job.
        viewModelScope.launch {
            getJob().cancel()
            pageIndex = 0
            endReached = false
            loadedItems.clear()
            errorLiveData.postValue(null)
            remainingLiveData.postValue(remainingRecipient)
            loadData()
        }
    }

    fun restart() {
        // Unlike refresh and search, this keeps pageIndex and loadedItems, so the reload requests
        // the current page and appends its results to the existing list.
        getJob().cancel()
        loadData()
    }

    fun search(text: String) {
        // Repeating the current search text does nothing and keeps the pages already loaded.
        if (text == searchText) return
        getJob().cancel()
        pageIndex = 0
        endReached = false
        loadedItems.clear()
        searchText = text
        errorLiveData.postValue(null)
        remainingLiveData.postValue(remainingRecipient)
        loadData()
    }

    fun setPageIndex(pageIndex: Int) {
        // Only changes which page the next load requests; no load starts here.
        this.pageIndex = pageIndex
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setItems(items: ArrayList<String>?) {
        this.items = items
    }

    fun setEndReached(endReached: Boolean) {
        this.endReached = endReached
    }

    fun setSearchText(searchText: String?) {
        this.searchText = searchText
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun getKeyword(): String? {
        return keyword
    }

    fun getItems(): ArrayList<String>? {
        return items
    }

    fun getResultLiveData(): MutableLiveData<Resource<ArrayList<Any>>> {
        return resultLiveData
    }

    // Recreates the job once cancelled so that new loads can start
    fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun getInitialPosition(): Int {
        return initialPosition
    }

    fun getRemainingLiveData(): MutableLiveData<Int> {
        return remainingLiveData
    }

    fun getSearchText(): String? {
        return searchText
    }

    fun getErrorLiveData(): MutableLiveData<HistoryOrder?> {
        return errorLiveData
    }

    fun setFilterTo(to: String?) {
        filterTo = to
    }

    fun getFilterTo(): String? {
        return filterTo
    }

    fun setFilterFrom(from: String?) {
        filterFrom = from
    }

    fun getFilterFrom(): String? {
        return filterFrom
    }

    fun isEndReached(): Boolean {
        return endReached
    }

    fun decrementRemaining() {
        // Always posts remainingRecipient minus one, so with a saved value of 3 every call posts 2
        // rather than counting down further.
        remainingLiveData.postValue(remainingRecipient - 1)
    }

    companion object {
        /**
         * Also the size that marks a full page, which decides whether pageIndex advances.
         */
        const val PAGE_SIZE = 10
    }
}
