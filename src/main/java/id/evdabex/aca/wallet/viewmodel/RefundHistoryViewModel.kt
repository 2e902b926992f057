/*
 * Loads refund history one page of PER_PAGE items at a time and publishes the accumulated list
 * through result. fetchRefundHistory appends each page to details, pairing every item with a flag
 * used for grouping by date. refresh resets the page counter and the list before fetching again.
 * Each fetch cancels the one before it, so only the latest run under the shared job keeps going.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetRefundHistoriesUseCase
import id.evdabex.aca.interactor_wallet.uimodel.TransactionDetail
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Resource

class RefundHistoryViewModel(
    private val getRefundHistoriesUseCase: GetRefundHistoriesUseCase
) : ViewModel() {

    companion object {
        /**
         * Page size sent to the use case; only a response of exactly this many items advances
         * page.
         */
        const val PER_PAGE = 10
    }

    private var page = 0
    var hasMore = false

    /**
     * Parent job for fetches. Once cancelled it is replaced in getOrCreateJob, so a later launch
     * runs under a live job.
     */
    private var job = SupervisorJob()
    /**
     * Holds every loaded page in order. Each item is paired with true when its date differs from
     * the item before it, including across page boundaries.
     */
    private val details = arrayListOf<Pair<TransactionDetail, Boolean>>()

    private fun getOrCreateJob(): CompletableJob {
        if (job.isCancelled) {
            job = SupervisorJob()
        }

        return job
    }

    val result = MutableLiveData<Resource<List<Pair<TransactionDetail, Boolean>>>>()

    fun fetchRefundHistory() {
        // Cancels any running fetch. The next call then sees the cancelled job and creates a new
        // one for the new launch.
        getOrCreateJob().cancel()
        viewModelScope.launch(getOrCreateJob()) {
            result.value = Resource.Loading()
            when (val getRefundHistoriesResult = getRefundHistoriesUseCase(
                page,
                PER_PAGE
            )) {
                is Resource.Success -> {
                    val data = getRefundHistoriesResult.data
                    // A shorter page leaves page unchanged, so the next fetch asks for the same
                    // page again.
                    if (data.size == PER_PAGE) {
                        page++
                        hasMore = false
                    } else {
                        hasMore = true
                    }

                    // Flags each item whose date differs from the item before it
                    data
                        .mapIndexed { index, detail ->
                            val isFirstItem = index == 0
                            val isFirstDate = if (isFirstItem) {
                                // The first item of a page is compared with the last item already
                                // held. For example, if the held list ends with date A and the new
                                // page has dates A, A, B, the flags are false, false, true.
                                val prevItem = details.lastOrNull()?.first
                                detail.date != prevItem?.date
                            } else {
                                val prevItem = data[index - 1]
                                detail.date != prevItem.date
                            }

                            detail to isFirstDate
                        }
                        .let {
                            details.addAll(it)
                        }

                    result.value = Resource.Success(details)
                }
                is Resource.Error -> {
                    hasMore = true
                    result.value = Resource.Error(getRefundHistoriesResult.exception)
                }
            }
        }
    }

    fun refresh() {
        // With details cleared, the first item fetched has no earlier item and compares against
        // null.
        page = 0
        hasMore = false
        details.clear()
        fetchRefundHistory()
    }
}
