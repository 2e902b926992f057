/*
 * Pages through cash-out history ten entries at a time and adds each page to one list. Each entry
 * is paired with a flag that is true when its date differs from the entry before it. Every fetch
 * cancels the previous one through a shared parent job. refresh resets the page, the end flag and
 * the list before fetching again.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetCashoutHistoriesUseCase
import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class CashoutHistoryViewModel(
    private val useCase: GetCashoutHistoriesUseCase
) : ViewModel() {
    private var page = 0
    private var endReached = false

    /**
     * The getter swaps in a fresh Job once the current one is cancelled. This lets
     * fetchCashoutHistory cancel the running fetch and then launch under a live parent.
     */
    private var job = Job()
        get() {
            if (field.isCancelled) {
                field = Job()
            }
            return field
        }

    private val histories = ArrayList<Pair<CashoutHistory, Boolean>>()

    val historiesLiveData =
        MutableLiveData<Resource<List<Pair<CashoutHistory, Boolean>>>>()

    var isEndReached: Boolean
        get() = endReached
        set(value) {
            endReached = value
        }

    fun fetchCashoutHistory() {
        job.cancel()
        viewModelScope.launch(job) {
            historiesLiveData.value = Resource.Loading()
            val res = useCase.execute(page, 10)
            if (res is Resource.Success) {
                // A full page of 10 means more may follow, so the page advances. For example, a
                // page of 7 items leaves page unchanged and sets isEndReached.
                if (res.data.size == 10) {
                    page++
                    isEndReached = false
                } else isEndReached = true

                // The first new item is compared with the last stored entry, or with null when the
                // list is empty. Every later item is compared with the item before it on this
                // page.
                histories.addAll(res.data.mapIndexed { index, history ->
                    if (index == 0) history to (history.date != histories.lastOrNull()?.first?.date)
                    else history to (history.date != res.data[index-1].date)
                })

                historiesLiveData.value = Resource.Success(histories)
            }
            if (res is Resource.Error) {
                // An error also sets the end flag, which refresh resets.
                isEndReached = true
                historiesLiveData.value = Resource.Error(res.exception)
            }
        }
    }

    fun refresh() {
        page = 0
        isEndReached = false
        histories.clear()
        fetchCashoutHistory()
    }

    companion object
}
