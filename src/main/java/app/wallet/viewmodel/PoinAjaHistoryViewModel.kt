/*
 * Loads point history in pages of ten and exposes the accumulated entries through historyState.
 * Each loadHistory call cancels any earlier load, posts Loading, asks the use case for the current
 * page and appends whatever comes back. State persists between calls until reset clears it and
 * starts over.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetPoinAjaHistoryUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PoinAjaHistoryViewModel(
    private val getPoinAjaHistoryUseCase: GetPoinAjaHistoryUseCase,
) : ViewModel() {
    private var page: Int = 0
    var isEndOfList = false
    private val histories: MutableList<Any> = mutableListOf()
    private var historyJob = Job()
    /**
     * Replaces the Job once it has been cancelled, because a cancelled Job cannot parent a new
     * launch.
     */
    private fun getOrCreateJob(): Job {
        if (historyJob.isCancelled) {
            historyJob = Job()
        }
        return historyJob
    }

    val historyState = MutableLiveData<Resource<List<Any>>>()

    fun reset() {
        page = 0
        isEndOfList = false
        histories.clear()
        loadHistory()
    }

    fun loadHistory() {
        // Cancelling first drops an unfinished request, so two pages are not appended at once.
        getOrCreateJob().cancel()
        viewModelScope.launch(getOrCreateJob()) {
            historyState.value = Resource.Loading()
            getPoinAjaHistoryUseCase.execute(page, size = 10).let { res ->
                if (res is Resource.Success) {
                    val newHistories = res.data
                    // Ten items means another page may exist. For example, 10 items moves page 0
                    // to 1, while 4 items ends the list.
                    if (newHistories.size == 10) {
                        page += 1
                        isEndOfList = false
                    } else {
                        isEndOfList = true
                    }

                    histories.addAll(newHistories)
                    historyState.value = Resource.Success(histories)
                }

                if (res is Resource.Error) {
                    val throwable = res.exception
                    val response = res.data
                    // An error also blocks further paging until reset is called.
                    isEndOfList = true
                    historyState.value = Resource.Error(throwable)
                }
            }
        }
    }

    companion object
}
