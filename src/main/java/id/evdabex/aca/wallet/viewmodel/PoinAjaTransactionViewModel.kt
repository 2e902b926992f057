/*
 * Loads PoinAja transaction history in pages and publishes it through transactionsState.
 * fetchPoinHistory cancels any running request through a replaceable Job and emits Loading. It
 * then either appends a successful page to the accumulated transactions list or emits Error.
 * refresh clears page, hasMore and the list first, so the following fetch starts again from page
 * 0.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetPoinAjaHistoryUseCase
import id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class PoinAjaTransactionViewModel(
    private val getPoinAjaHistoryUseCase: GetPoinAjaHistoryUseCase
) : ViewModel() {

    companion object {

        private const val PAGE_SIZE = 10

    }

    private var job: Job = Job()
    private var page = 0

    private val transactions = ArrayList<PoinAjaTransaction>()

    val transactionsState = MutableLiveData<Resource<List<PoinAjaTransaction>>>()

    var hasMore = false

    private fun ensureJob() = if (job.isCancelled) {
        Job().also { job = it }
    } else job

    fun fetchPoinHistory() {
        ensureJob().cancel()

        viewModelScope.launch(ensureJob()) {
            transactionsState.value = Resource.Loading()
            val result = getPoinAjaHistoryUseCase.invoke(page, PAGE_SIZE)
            if (result is Resource.Success) {
                hasMore = when {
                    // A full page of 10 moves page forward and sets hasMore false. A shorter page,
                    // such as 4 items, sets hasMore true and leaves page unchanged, so the next
                    // fetch repeats it.
                    result.data.size == PAGE_SIZE -> {
                        page++
                        false
                    }
                    else -> {
                        true
                    }
                }
                transactions.addAll(result.data)
                transactionsState.value = Resource.Success(transactions)
            }

            if (result is Resource.Error) {
                hasMore = true
                transactionsState.value = Resource.Error(result.exception)
            }

        }
    }

    fun refresh() {
        page = 0
        hasMore = false
        transactions.clear()
        fetchPoinHistory()
    }

}
