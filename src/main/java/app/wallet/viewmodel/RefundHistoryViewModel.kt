/*
 * Fetches refund history in pages of ten, keeps every loaded entry paired with a flag marking
 * where a new date begins, and publishes the list through result as Loading, then Success or
 * Error. Each loadPage cancels the running load first, and reset clears the counter, flag and list
 * before fetching page 0.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetRefundHistoriesUseCase
import id.evdabex.aca.interactor_wallet.uimodel.TransactionDetail
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefundHistoryViewModel(
    private val getRefundHistoriesUseCase: GetRefundHistoriesUseCase
) : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 10
    }
    private var page = 0
    var hasMore = false
    private var job = Job()
    private val histories: ArrayList<Pair<TransactionDetail, Boolean>> = ArrayList()
    val result = MutableLiveData<Resource<List<Pair<TransactionDetail, Boolean>>>>()

    /**
     * Swaps in a new job once the old one is cancelled, so each launch gets a live parent instead
     * of a cancelled one.
     */
    private fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun loadPage() {
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            result.value = Resource.Loading()
            when (val resource = getRefundHistoriesUseCase.execute(page, PAGE_SIZE)) {
                is Resource.Success -> {
                    // This local shadows the page counter, hence the qualified increment below;
                    // the counter advances only when a full page of PAGE_SIZE items arrives.
                    val page = resource.data
                    if (page.size == PAGE_SIZE) {
                        this@RefundHistoryViewModel.page++
                        hasMore = false
                    } else {
                        hasMore = true
                    }
                    // The flag is true when the entry starts a new date compared with the entry before it
                    histories.addAll(page.mapIndexed { index, detail ->
                        Pair(detail, if (index == 0) detail.date != histories.lastOrNull()?.first?.date else detail.date != page[index - 1].date)
                    })
                    // Example of the flags: after a stored entry dated A, a page dated A, A, B
                    // gets false, false, true, since the first item is compared with the last
                    // stored entry.
                    result.value = Resource.Success(histories)
                }
                is Resource.Error -> {
                    // The page counter is left unchanged, so the next load asks for the same page
                    // again.
                    hasMore = true
                    result.value = Resource.Error(resource.exception)
                }
                else -> {}
            }
        }
    }

    fun reset() {
        page = 0
        hasMore = false
        histories.clear()
        loadPage()
    }
}
