package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetPoinajaHistoryListUseCase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PoinajaHistoryViewModel(
        private val getPoinajaHistoryListUseCase: GetPoinajaHistoryListUseCase
) : ViewModel() {
    /**
     * Page size; a full page of 10 items means the next call should ask for the following page.
     */
    private val limit = 10
    private var page = 0

    var hasMore = false
    private val items = mutableListOf<id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory>()
    private var loadJob = Job()

    // A cancelled job cannot start new children, so it is replaced by a fresh one
    private fun ensureLoadJob(): CompletableJob {
        if (loadJob.isCancelled) {
            loadJob = Job()
        }
        return loadJob
    }

    val historyResult = MutableLiveData<Resource<List<id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory>>>()

    init {
        loadNextPage()
    }

    fun loadNextPage() {
        // Cancelling before relaunching means only the latest request can post results;
        // ensureLoadJob then swaps in a live job.
        ensureLoadJob().cancel()
        viewModelScope.launch(ensureLoadJob()) {
            historyResult.postValue(Resource.Loading())
            when (val result = getPoinajaHistoryListUseCase.invoke(page, limit)) {
                is Resource.Success -> {
                    val list = result.data
                    if (list.size == limit) {
                        // The page index advances only after a full page, so a short page is
                        // requested again with the same index.
                        page++
                        hasMore = false
                    } else {
                        hasMore = true
                    }
                    // Results are appended to the same list, so each success posts the accumulated
                    // items, not just the new page; a copy, as the adapter's differ ignores the same
                    // list submitted again.
                    items.addAll(list)

                    historyResult.postValue(Resource.Success(items.toList()))
                }
                is Resource.Error -> {
                    val error = result.exception
                    hasMore = true

                    historyResult.postValue(Resource.Error(error))
                }
                else -> {}
            }
        }
    }

    companion object
}
