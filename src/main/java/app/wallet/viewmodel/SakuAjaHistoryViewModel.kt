/*
 * Fetches SakuAja transaction history in pages of ten, accumulates the transactions with a flag
 * marking the first one of each date, and reports through result as Loading, then Success or
 * Error. loadPage cancels the running load before starting, and reset clears the counter, flag and
 * list and then reloads from page 0.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetSakuAjaHistoryUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SakuAjaTransaction
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SakuAjaHistoryViewModel(
    private val getSakuAjaHistoryUseCase: GetSakuAjaHistoryUseCase
) : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 10
    }
    private var page = 0
    var hasMore = false
    private var job = Job()
    private val transactions: ArrayList<Pair<SakuAjaTransaction, Boolean>> = ArrayList()
    val result = MutableLiveData<Resource<List<Pair<SakuAjaTransaction, Boolean>>>>()

    private fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun loadPage() {
        // Cancelling here drops any earlier load; getJob inside launch then supplies a fresh job.
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            result.value = Resource.Loading()
            when (val resource = getSakuAjaHistoryUseCase.execute(page, PAGE_SIZE)) {
                is Resource.Success -> {
                    // Shadows the page counter, so the increment uses the class qualifier; only a
                    // full page of ten moves the counter on.
                    val page = resource.data
                    if (page.size == PAGE_SIZE) {
                        this@SakuAjaHistoryViewModel.page++
                        hasMore = false
                    } else {
                        hasMore = true
                    }
                    // The flag is true when the transaction starts a new date compared with the one before it
                    transactions.addAll(page.mapIndexed { index, transaction ->
                        Pair(transaction, if (index == 0) transaction.date != transactions.lastOrNull()?.first?.date else transaction.date != page[index - 1].date)
                    })
                    // For instance, with a stored last date A, incoming dates B, B, A are flagged
                    // true, false, true.
                    result.value = Resource.Success(transactions)
                }
                is Resource.Error -> {
                    // A failed page leaves the counter as it was, so retrying requests that page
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
        transactions.clear()
        loadPage()
    }
}
