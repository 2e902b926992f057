/*
 * Loads transaction history ten items per page, appends each page to one held list and publishes
 * it through historyState, pairing each item with a flag that marks a change of date. refresh
 * clears the page, the end flag and the list before fetching again from page zero.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSakuAjaHistoryUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SakuAjaTransaction
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Resource

class SakuAjaTransactionViewModel(
    private val historyUseCase: GetSakuAjaHistoryUseCase
) : ViewModel() {

    private var page: Int = 0
    var isEndReached: Boolean = false
    private var fetchJob = SupervisorJob()

    private fun obtainJob(): CompletableJob {
        if (fetchJob.isCancelled) fetchJob = SupervisorJob()
        return fetchJob
    }

    private val items: ArrayList<Pair<SakuAjaTransaction, Boolean>> = ArrayList()

    val historyState = MutableLiveData<Resource<List<Pair<SakuAjaTransaction, Boolean>>>>()

    fun fetchSakuHistory() {
        // Cancelling and then calling obtainJob again gives a new job, so a fetch still running
        // stops before it can write its result.
        obtainJob().cancel()
        viewModelScope.launch(obtainJob()) {
            historyState.value = Resource.Loading()
            historyUseCase(page, PAGE_SIZE).also { result ->
                if (result is Resource.Success) {
                    // Only a full page advances the index; a page of 7 items leaves it unchanged
                    // and sets isEndReached.
                    if (result.data.size == PAGE_SIZE) page++
                    isEndReached =
                        result.data.size != PAGE_SIZE
                    var currentDate: String?
                    // The flag marks an item whose date differs from the one before it
                    items.addAll(result.data.mapIndexed { index, item ->
                        currentDate = if (index == 0) {
                            // The first new item compares with the last item already held, so a
                            // date running across two pages is flagged only once.
                            items.lastOrNull()?.first?.date
                        } else {
                            result.data[index - 1].date
                        }
                        item to (item.date != currentDate)
                    })
                    historyState.value = Resource.Success(items)
                }
                if (result is Resource.Error) {
                    isEndReached = true
                    historyState.value = Resource.Error(result.exception)
                }
            }
        }
    }

    fun refresh() {
        page = 0
        isEndReached = false
        items.clear()
        this.fetchSakuHistory()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
