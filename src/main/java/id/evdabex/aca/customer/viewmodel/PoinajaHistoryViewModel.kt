/*
 * Loads a paged point history and accumulates every loaded page into one list published through
 * historyResult. Each getPoinajaHistoryList call cancels the running request, emits Loading, then
 * fetches currentPage with a fixed page size. A full page advances the page counter, while a
 * shorter page or an error sets endReached.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory
import app.customer.adapter.GetPoinajaHistoryListUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PoinajaHistoryViewModel(
    private val getPoinajaHistoryListUseCase: GetPoinajaHistoryListUseCase
) : ViewModel() {
    private var currentPage = 0
    var endReached = false
    private val poinajaHistories = ArrayList<PoinajaHistory>()
    val historyResult = MutableLiveData<Resource<List<PoinajaHistory>>>()
    private var job: Job = Job()

    /**
     * Replaces a cancelled Job with a fresh one so that later launches do not start inside a dead
     * parent.
     */
    private fun getActiveJob(): Job {
        if (job.isCancelled) job = Job()
        return job
    }

    init {
        getPoinajaHistoryList()
    }

    fun getPoinajaHistoryList() {
        // Cancels the pending request; the second getActiveJob call then supplies a new Job for
        // this launch.
        getActiveJob().cancel()
        viewModelScope.launch(getActiveJob()) {
            historyResult.value = Resource.Loading()
            when (val result =
                getPoinajaHistoryListUseCase.execute(currentPage, PAGE_SIZE)) {
                is Resource.Success -> {
                    val item = result.data
                    // With PAGE_SIZE 10, a page of 10 items moves currentPage forward, while 7
                    // items mark the last page.
                    if (item.size == PAGE_SIZE) {
                        currentPage++
                        endReached = false
                    } else {
                        endReached = true
                    }
                    poinajaHistories.addAll(item)
                    // Publishes the same growing list instance each time rather than a snapshot.
                    historyResult.value = Resource.Success(poinajaHistories)
                }
                is Resource.Error -> {
                    val (error, item) = result
                    endReached = true
                    historyResult.value = Resource.Error(error)
                }
            }
        }

    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
